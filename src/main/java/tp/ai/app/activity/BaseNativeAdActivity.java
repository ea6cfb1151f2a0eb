/*
 * Subclasses supply the ad container. initViews shows the mini MREC there unless autoLoadNativeAd
 * is false. loadNativeAd shows a ready ad at once, or loads one and shows it on success. onDestroy
 * hides the last requested type.
 */
package tp.ai.app.activity;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import tp.ai.common.msg.impl.AdType;
import tp.ai.common.msg.impl.NativeAdUIType;
import tp.ai.common.ui.base.BaseActivity;
import tp.ai.red.ad.core.AdManager;

/** A screen with a native ad in getAdContainer(); loads the mini ad by itself unless told not to. */
public abstract class BaseNativeAdActivity<T extends ViewBinding> extends BaseActivity<T> {
    protected boolean autoLoadNativeAd = true;
    /**
     * Only the last type passed to loadNativeAd is kept, so only that one is hidden on destroy.
     */
    private AdType shownAd;

    protected abstract ViewGroup getAdContainer();

    @Override
    protected void initViews() {
        if (autoLoadNativeAd) loadNativeAd(AdType.MREC_Dialog_Mini, NativeAdUIType.layout_mrec_mini);
    }

    protected void loadNativeAd(AdType adType, NativeAdUIType uiType) {
        shownAd = adType;
        if (AdManager.GetSingleton().IsNativeReady(adType)) {
            AdManager.GetSingleton().ShowNative(this, adType, uiType, getAdContainer());
        } else {
            AdManager.GetSingleton().LoadNative(this, adType, uiType, loaded -> {
                // A load that finishes after the screen has started closing is not shown.
                if (loaded && !isFinishing()) AdManager.GetSingleton().ShowNative(this, adType, uiType, getAdContainer());
            });
        }
    }

    @Override
    protected void onDestroy() {
        if (shownAd != null) AdManager.GetSingleton().HideNative(this, shownAd);
        super.onDestroy();
    }
}
