package tp.ai.common.msg.impl;

/** Native ad positions; the name is the SDK position name. */
public enum AdType {
    MREC_Main, MREC_Detail, MREC_Dialog_Mini, MREC_Lang, MREC_Intro_1, MREC_Intro_2, MREC_Intro_3
}
