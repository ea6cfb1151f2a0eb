package com.chartboost.heliumsdk.impl;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;

import java.util.Map;

import t.sdk.tp.ad.InitListener;

/** Stands in for the ad SDK's internal initializer (ad SDK internals, not rebuilt): reads the init config. */
public class tp000O000ooo0 {
    private static final tp000O000ooo0 instance = new tp000O000ooo0();

    public static tp000O000ooo0 tp0000O000000o() {
        return instance;
    }

    public void tp0000O000000o(Context context, InitListener listener, String customConfig, String userId) {
        tp00O000o config;
        try {
            config = tp000O000oO0.tp0000O000000o(customConfig) ? new tp00O000o() : GsonUtils.fromJson(customConfig, tp00O000o.class);
        } catch (RuntimeException e) {
            tp00O000Oo0.tp0000O000000o("init config unreadable: " + e);
            if (listener != null) listener.onInitFinish(false);
            return;
        }
        if (config.CustomMap == null) config.CustomMap = tp00O000o.tp0000O000000o().CustomMap;
        config.inited = true;
        tp00O000o.set(config);
        if (listener != null) listener.onInitFinish(true);
    }

    @SuppressWarnings("unchecked")
    public void tp0000O000000o(String params) {
        Map<String, String> map = GsonUtils.fromJson(params, Map.class);
        if (map != null) tp00O000o.tp0000O000000o().CustomMap.putAll(map);
    }
}
