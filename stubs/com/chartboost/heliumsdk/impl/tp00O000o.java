// Stand-in for the ad SDK's internal config; see the class comment.
package com.chartboost.heliumsdk.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the ad SDK's internal config (ad SDK internals, not rebuilt): the values of the
 * init config (TpApi.Init's customConfig, JSON) and the custom position ids (TpApi.initCustomMap).
 */
public class tp00O000o {
    private static tp00O000o current = new tp00O000o();

    public String TenjinKey;
    public Map<String, String> CustomMap = new HashMap<>();
    transient boolean inited;

    public static tp00O000o tp0000O000000o() {
        return current;
    }

    static void set(tp00O000o config) {
        current = config;
    }

    /** The ad unit id of a position: its custom id, else the position name. */
    String unitId(String adPosName) {
        String id = CustomMap == null ? null : CustomMap.get(adPosName);
        return tp000O000oO0.tp0000O000000o(id) ? adPosName : id;
    }
}
