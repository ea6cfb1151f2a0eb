package com.chartboost.heliumsdk.impl;

import t.sdk.tp.logic.model.AdLibType;

/** Stands in for the ad SDK's internal integration check and pause state (ad SDK internals, not rebuilt). */
public class tp000O0000OOo {
    static boolean paused;

    /** Logs whether the network library's classes are on the class path. */
    public static void tp0000O000000o(AdLibType type) {
        boolean present;
        try {
            Class.forName(type.className);
            present = true;
        } catch (ClassNotFoundException e) {
            present = false;
        }
        tp00O000Oo0.tp0000O000000o("IntegrationChecking " + type + ": " + (present ? "ok" : "missing"));
    }

    public static void tp000O00000o0() {
        paused = true;
    }

    public static void tp000O00000o() {
        paused = false;
    }
}
