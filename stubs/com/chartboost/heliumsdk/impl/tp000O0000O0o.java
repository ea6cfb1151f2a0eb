// Stand-in for the ad SDK's internal ad manager (ad networks are not rebuilt); see the class comment.
package com.chartboost.heliumsdk.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.anythink.core.api.ATAdInfo;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import t.sdk.api.ITpAdListener;
import t.sdk.api.R;
import t.sdk.tp.ad.TenjinSDK;
import t.sdk.tp.ad.admob.AdmobInterstitialNativeActivity;
import t.sdk.tp.ad.admob.NativeAdCache;

/**
 * Stands in for the ad SDK's internal ad manager (ad SDK internals; the ad networks are not rebuilt).
 * Formats (adSourceTypeStr): Interstitial (served as an AppLovin MaxAd), Rewarded (a TopOn ATAdInfo),
 * Native and InterNative (an AdMob NativeAd). A load is ready at once and reported to the position's
 * listener. A show reports shown and the impression (TenjinSDK.reportAdImpression with the network's
 * ad object; these ads earn nothing), then: an interstitial or rewarded ad closes (a rewarded one
 * rewards first); a native ad is drawn into the given layout until Close; an interstitial-native ad
 * is cached in NativeAdCache and shown by AdmobInterstitialNativeActivity until its Skip.
 */
public class tp000O0000O0o {
    private static final List<String> FORMATS = Arrays.asList("Interstitial", "Rewarded", "Native", "InterNative");
    private static final tp000O0000O0o instance = new tp000O0000O0o();

    private static class Ad {
        String format;
        String unitId;
        Object networkAd;
        AdValue value;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Ad> loaded = new HashMap<>();
    private final Map<String, NativeAdView> drawnViews = new HashMap<>();
    private final Map<String, ITpAdListener> listeners = new HashMap<>();

    public static tp000O0000O0o tp0000O000000o() {
        return instance;
    }

    /** Price of the position's loaded ad. */
    public synchronized double tp0000O000000o(String adPosName) {
        Ad ad = loaded.get(adPosName);
        return ad == null ? 0 : ad.value.getValueMicros() / 1e6;
    }

    /** Load. */
    public void tp0000O000000o(Activity activity, String adPosName, String format, ViewGroup container) {
        ITpAdListener listener = listeners.get(adPosName);
        tp00O000o config = tp00O000o.tp0000O000000o();
        if (!config.inited || !tp000O00000Oo(format)) {
            if (listener != null) listener.onAdLoadFail(adPosName, config.inited ? "unsupported format " + format : "not initialized");
            return;
        }
        Ad ad = new Ad();
        ad.format = format;
        ad.unitId = config.unitId(adPosName);
        ad.value = new AdValue(0, "USD", 0);
        if (format.equals("Interstitial")) ad.networkAd = new MaxAd() { };
        else if (format.equals("Rewarded")) ad.networkAd = new ATAdInfo();
        else ad.networkAd = new NativeAd("Ad", adPosName, "Open",
                new ResponseInfo(UUID.randomUUID().toString(), "com.google.ads.mediation.admob.AdMobAdapter"));
        synchronized (this) {
            loaded.put(adPosName, ad);
        }
        if (listener != null) listener.onAdLoaded(adPosName);
    }

    /** Show. */
    public void tp0000O000000o(Activity activity, String adPosName, ViewGroup desLayout) {
        ITpAdListener listener = listeners.get(adPosName);
        Ad ad;
        synchronized (this) {
            ad = loaded.remove(adPosName);
        }
        if (ad == null || tp000O0000OOo.paused) {
            if (listener != null) listener.onAdShowFail(adPosName, ad == null ? "no ad loaded" : "paused");
            return;
        }
        if (ad.format.equals("Native")) {
            NativeAdView adView = desLayout instanceof NativeAdView ? (NativeAdView) desLayout
                    : desLayout == null ? null : desLayout.findViewById(R.id.native_root);
            if (adView == null) {
                if (listener != null) listener.onAdShowFail(adPosName, "no native_root to draw into");
                return;
            }
            tp00O0000o0O.tp0000O000000o(activity, adView, (NativeAd) ad.networkAd, adView.findViewById(R.id.native_info_root), false, false);
            drawnViews.put(adPosName, adView);
        } else if (ad.format.equals("InterNative")) {
            NativeAdCache.getInstance().putAd(ad.unitId, (NativeAd) ad.networkAd, listener);
            activity.startActivity(new Intent(activity, AdmobInterstitialNativeActivity.class)
                    .putExtra("InterNativeAdUnitId", ad.unitId)
                    .putExtra("InterNativeAdPosName", adPosName)
                    .putExtra("InterNativeAdHasSkip", true));
        }
        if (listener != null) listener.onAdShow(adPosName);
        if (ad.networkAd instanceof NativeAd) TenjinSDK.reportAdImpression(ad.networkAd, ad.value, ad.unitId);
        else TenjinSDK.reportAdImpression(ad.networkAd);
        if (ad.format.equals("Interstitial") || ad.format.equals("Rewarded")) {
            handler.post(() -> {
                if (listener == null) return;
                if (ad.format.equals("Rewarded")) listener.onAdReward(adPosName);
                listener.onAdClose(adPosName);
            });
        }
    }

    /** Close: takes a shown native ad off its layout, or closes an interstitial-native screen. */
    public void tp0000O000000o(Activity activity, String adPosName) {
        String unitId = tp00O000o.tp0000O000000o().unitId(adPosName);
        if (NativeAdCache.getInstance().getCachedAd(unitId) != null) {
            NativeAdCache.getInstance().CloseAD(unitId, adPosName);
            return;
        }
        NativeAdView adView = drawnViews.remove(adPosName);
        if (adView == null) return;
        adView.setNativeAd(null);
        ITpAdListener listener = listeners.get(adPosName);
        if (listener != null) listener.onAdClose(adPosName);
    }

    /** Is an ad loaded for the position. */
    public synchronized boolean tp000O00000o0(String adPosName) {
        return loaded.containsKey(adPosName);
    }

    public void tp0000O000000o(String adPosName, ITpAdListener listener) {
        listeners.put(adPosName, listener);
    }

    /** Is the ad format served. */
    public boolean tp000O00000Oo(String format) {
        return FORMATS.contains(format);
    }

    /** Logs the position's state. */
    public synchronized void tp000O00000o(String adPosName) {
        Ad ad = loaded.get(adPosName);
        tp00O000Oo0.tp0000O000000o("pos " + adPosName + ": " + (ad == null ? "empty" : ad.format + " " + ad.unitId)
                + (drawnViews.containsKey(adPosName) ? ", drawn" : ""));
    }
}
