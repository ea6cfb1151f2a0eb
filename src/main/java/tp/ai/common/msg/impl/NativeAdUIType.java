package tp.ai.common.msg.impl;

import com.animechat.ai.gp.R;

/** Native ad layouts: each constant is the layout the ad is drawn into. */
public enum NativeAdUIType {
    layout_mrec_chat(R.layout.layout_mrec_chat),
    layout_mrec_lang(R.layout.layout_mrec_lang),
    layout_mrec_mini(R.layout.layout_mrec_mini);

    public final int layoutId;

    NativeAdUIType(int layoutId) {
        this.layoutId = layoutId;
    }
}
