package com.chartboost.heliumsdk.impl;

import android.util.Log;

/** Stands in for the ad SDK's internal logger (ad SDK internals, not rebuilt): logs while enabled. */
public class tp00O000Oo0 {
    public static boolean tp000O00000Oo;

    public static void tp0000O000000o(String msg) {
        tp0000O000000o("TpSdk", msg);
    }

    public static void tp0000O000000o(String tag, String msg) {
        if (tp000O00000Oo) Log.d(tag, msg);
    }
}
