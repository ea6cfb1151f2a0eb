// Stand-in for the ad SDK's internal AdMob native renderer; see the class comment.
package com.chartboost.heliumsdk.impl;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import t.sdk.api.R;
import t.sdk.tp.ad.admob.AdmobInterstitialNativeActivity;

/**
 * Stands in for the ad SDK's internal AdMob native renderer (ad SDK internals, not rebuilt): writes
 * the ad's texts into ad_headline, ad_body and ad_call_to_action under infoRoot. Once the ad is on
 * an interstitial-native screen, its skip countdown starts.
 */
public class tp00O0000o0O {
    public static void tp0000O000000o(Activity activity, NativeAdView adView, NativeAd ad, View infoRoot, boolean hasMedia, boolean hasSkip) {
        setText(infoRoot, R.id.ad_headline, ad.getHeadline());
        setText(infoRoot, R.id.ad_body, ad.getBody());
        setText(infoRoot, R.id.ad_call_to_action, ad.getCallToAction());
        adView.setNativeAd(ad);
        if (activity instanceof AdmobInterstitialNativeActivity) {
            adView.post(((AdmobInterstitialNativeActivity) activity)::startCountdown);
        }
    }

    private static void setText(View root, int id, String text) {
        TextView view = root == null ? null : root.findViewById(id);
        if (view != null) view.setText(text);
    }
}
