/*
 * Holds one native ad and its listener per unit id in a process-wide singleton. putAd replaces any
 * earlier entry for that id, and getCachedAd reads without removing. CloseAD removes the entry,
 * closes the full-screen activity when one is open, then reports the close. Map access is
 * synchronized on the instance.
 */
package t.sdk.tp.ad.admob;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;
import java.util.Map;

import t.sdk.api.ITpAdListener;

/** AdMob native ads waiting to be shown full screen by AdmobInterstitialNativeActivity, by unit id. */
public class NativeAdCache {
    public static class CachedAd {
        public final NativeAd nativeAd;
        final ITpAdListener listener;

        CachedAd(NativeAd nativeAd, ITpAdListener listener) {
            this.nativeAd = nativeAd;
            this.listener = listener;
        }
    }

    private static final NativeAdCache instance = new NativeAdCache();
    private final Map<String, CachedAd> ads = new HashMap<>();

    public static NativeAdCache getInstance() {
        return instance;
    }

    public synchronized void putAd(String unitId, NativeAd nativeAd, ITpAdListener listener) {
        ads.put(unitId, new CachedAd(nativeAd, listener));
    }

    public synchronized CachedAd getCachedAd(String unitId) {
        return ads.get(unitId);
    }

    /** Closes the interstitial-native screen and tells the position's listener. */
    public void CloseAD(String unitId, String posName) {
        CachedAd cachedAd;
        synchronized (this) {
            // Removal happens under the lock, so two closes of the same unit notify the listener
            // at most once.
            cachedAd = ads.remove(unitId);
        }
        AdmobInterstitialNativeActivity activity = AdmobInterstitialNativeActivity.getInstance();
        if (activity != null) activity.closeActivity();
        if (cachedAd != null && cachedAd.listener != null) cachedAd.listener.onAdClose(posName);
    }
}
