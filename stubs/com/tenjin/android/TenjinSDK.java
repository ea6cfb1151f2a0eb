// Stand-in for the Tenjin attribution client (com.tenjin:android-sdk, not served here).
package com.tenjin.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Tenjin attribution client (com.tenjin:android-sdk, not served): one client per
 * process, created with the app's API key; it keeps what it is sent instead of sending it.
 */
public class TenjinSDK {
    private static TenjinSDK instance;

    public final String apiKey;
    public int connectCount;
    /** Event names, in the order sent. */
    public final List<String> events = new ArrayList<>();
    /** Ad impressions, in the order sent: the report (JSON or ad object) or {value, ad} for the AdMob pair. */
    public final List<Object> adImpressions = new ArrayList<>();

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) instance = new TenjinSDK(apiKey);
        return instance;
    }

    public void connect() { connectCount++; }

    public void eventWithName(String name) { events.add(name); }

    public void eventAdImpressionAdMob(String json) { adImpressions.add(json); }

    public void eventAdImpressionAdMob(Object adValue, Object ad) { adImpressions.add(new Object[]{adValue, ad}); }

    public void eventAdImpressionAppLovin(Object maxAd) { adImpressions.add(maxAd); }

    public void eventAdImpressionTopOn(Object atAdInfo) { adImpressions.add(atAdInfo); }

    public void eventAdImpressionIronSource(Object adInfo) { adImpressions.add(adInfo); }
}
