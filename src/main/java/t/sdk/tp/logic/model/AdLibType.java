package t.sdk.tp.logic.model;

/** Ad network libraries the SDK mediates, each with a class that is present when it is integrated. */
public enum AdLibType {
    Admob("com.google.android.gms.ads.nativead.NativeAd"),
    Max("com.applovin.mediation.MaxAd"),
    TopOn("com.anythink.core.api.ATAdInfo"),
    IronSource("com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo");

    public final String className;

    AdLibType(String className) {
        this.className = className;
    }
}
