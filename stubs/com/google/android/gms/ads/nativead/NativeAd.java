package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.ResponseInfo;

/** Stands in for AdMob's NativeAd (play-services-ads, an ad service): an ad's texts and its response. */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final ResponseInfo responseInfo;

    /**
     * AdMob's real NativeAd is abstract and comes from an AdLoader; this stub is built directly
     * from texts.
     */
    public NativeAd(String headline, String body, String callToAction, ResponseInfo responseInfo) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.responseInfo = responseInfo;
    }

    public String getHeadline() { return headline; }

    public String getBody() { return body; }

    public String getCallToAction() { return callToAction; }

    public ResponseInfo getResponseInfo() { return responseInfo; }
}
