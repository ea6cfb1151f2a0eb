/*
 * Reports ad impressions to Tenjin. On first use it creates a Tenjin SDK instance from the
 * TenjinKey held by the tp00O000o singleton and caches it in a static field. It then picks the
 * Tenjin event by the runtime type of the ad object and by whether an AdMob value was passed. The
 * shorter overloads pass a null value and an empty ad unit id.
 */
package t.sdk.tp.ad;

import com.anythink.core.api.ATAdInfo;
import com.applovin.mediation.MaxAd;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.chartboost.heliumsdk.impl.tp000O000oO0;
import com.chartboost.heliumsdk.impl.tp00O000o;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import t.sdk.tp.tool.ProguardKeep;

public abstract class TenjinSDK {

    /**
     * This stays null until the key check passes. Until then each report tries to create the
     * instance again, and it returns early when it still cannot.
     */
    private static com.tenjin.android.TenjinSDK tenjinSdk;

    /**
     * GsonUtils serializes this object, so the field names become JSON keys. Renaming a field
     * changes the payload that Tenjin receives.
     */
    public static class ReportInfo implements ProguardKeep {
        public String ad_unit_id;
        public int precision_type;
        public String response_id;
        public String currency_code;
        public long value_micros;
        public String mediation_adapter_class_name;
    }


    public static void reportAdImpression(Object adInfo) {
        reportAdImpression(adInfo, null);
    }

    public static void reportAdImpression(Object adInfo, Object valueMicros) {
        // The empty ad unit id is used only in the NativeAd branch, where it is copied into the
        // JSON.
        reportAdImpression(adInfo, valueMicros, "");
    }

    /**
     * 上传点
     *
     * @param adInfo
     * @param valueMicros
     */
    public static void reportAdImpression(Object adInfo, Object valueMicros, String ad_unit_id) {
        // The instance is created only when the field is still null and
        // tp000O000oO0.tp0000O000000o returns false for the configured key.
        if (tenjinSdk == null && !tp000O000oO0.tp0000O000000o(tp00O000o.tp0000O000000o().TenjinKey)) {
            tenjinSdk = com.tenjin.android.TenjinSDK.getInstance(Utils.getApp(), tp00O000o.tp0000O000000o().TenjinKey);
        }
        if (tenjinSdk == null) {
            LogUtils.dTag("AdImpression", "Tenjin API is null, returning from eventAdImpression");
            return;
        }
        // Admob 会传入valueMicros
        if (valueMicros != null) {
            LogUtils.dTag("AdImpression", "Recording ad impression for Admob");
            // For a native ad, the response info and the AdValue are flattened into JSON. Any
            // other AdMob object is passed to Tenjin together with the raw value.
            if (adInfo instanceof NativeAd) {
                NativeAd nativeAd = (NativeAd) adInfo;
                ReportInfo reportInfo = new ReportInfo();
                reportInfo.ad_unit_id = ad_unit_id;
                reportInfo.response_id = nativeAd.getResponseInfo().getResponseId();
                // valueMicros is cast to AdValue here, so any other non-null type throws
                // ClassCastException.
                reportInfo.precision_type = ((AdValue) valueMicros).getPrecisionType();
                reportInfo.currency_code = ((AdValue) valueMicros).getCurrencyCode();
                reportInfo.value_micros = ((AdValue) valueMicros).getValueMicros();
                reportInfo.mediation_adapter_class_name = nativeAd.getResponseInfo().getMediationAdapterClassName();
                tenjinSdk.eventAdImpressionAdMob(GsonUtils.toJson(reportInfo));
            } else {
                tenjinSdk.eventAdImpressionAdMob(valueMicros, adInfo);
            }
        }

        // Applovin
        if (adInfo instanceof MaxAd) {
            LogUtils.dTag("AdImpression", "Recording ad impression for MaxAd");
            tenjinSdk.eventAdImpressionAppLovin(adInfo);
        }

        // Topon
        if (adInfo instanceof ATAdInfo) {
            LogUtils.dTag("AdImpression", "Recording ad impression for ATAdInfo");
            tenjinSdk.eventAdImpressionTopOn(adInfo);
        }

        // IS
        if (adInfo instanceof AdInfo) {
            LogUtils.dTag("AdImpression", "Recording ad impression for AdInfo");
            tenjinSdk.eventAdImpressionIronSource(adInfo);
        }

    }

}
