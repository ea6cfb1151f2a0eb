package com.chartboost.heliumsdk.impl;

/** Stands in for the ad SDK's internal string check (ad SDK internals, not rebuilt). */
public class tp000O000oO0 {
    /** True when the text is null or empty. */
    public static boolean tp0000O000000o(String text) {
        return text == null || text.isEmpty();
    }
}
