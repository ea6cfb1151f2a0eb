package tp.ai.red.ad.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.animechat.ai.gp.R;
import com.anythink.core.api.ATAdInfo;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import tp.ai.app.remote.model.AdConfig;
import tp.ai.common.msg.impl.AdType;
import tp.ai.common.msg.impl.NativeAdUIType;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdManager ads = AdManager.GetSingleton();

    private static com.tenjin.android.TenjinSDK tenjin() {
        return com.tenjin.android.TenjinSDK.getInstance(RuntimeEnvironment.getApplication(), "");
    }

    private static Object lastImpression() {
        List<Object> list = tenjin().adImpressions;
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    @Test
    public void interstitialAndRewardedRunTheirCallbacksAfterTheAdWithImpressionReported() {
        List<String> log = new ArrayList<>();
        ads.LoadAll(activity);
        ads.ShowIntAll(activity, "TestPlace", () -> log.add("done"), log::add);
        assertTrue("onDone waits for the close", log.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals("[done]", log.toString());
        assertTrue(lastImpression() instanceof MaxAd);
        assertEquals("app-tenjin-key", tenjin().apiKey);

        ads.ShowReward(activity, "TestReward", rewarded -> log.add("rewarded=" + rewarded));
        ShadowLooper.idleMainLooper();
        assertEquals("[done, rewarded=true]", log.toString());
        assertTrue(lastImpression() instanceof ATAdInfo);
    }

    @Test
    public void nativeAdIsDrawnIntoTheContainerAndHidden() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ads.ShowNative(activity, AdType.MREC_Main, NativeAdUIType.layout_mrec_chat, container);
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals("MREC_Main", ((TextView) adView.findViewById(R.id.ad_body)).getText().toString());
        assertTrue(((String) lastImpression()).contains("\"ad_unit_id\":\"MREC_Main\""));
        assertTrue("the next ad is loaded", ads.IsNativeReady(AdType.MREC_Main));

        ads.HideNative(activity, AdType.MREC_Main);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void forbiddenPlacementShowsNothingAndStillRunsOnDone() {
        List<String> log = new ArrayList<>();
        int impressions = tenjin().adImpressions.size();
        AdConfig.getConfig().DisabledPos.add("Forbidden");
        try {
            ads.ShowIntAll(activity, "Forbidden", () -> log.add("done"), log::add);
            assertEquals("[done]", log.toString());
            FrameLayout container = new FrameLayout(activity);
            AdConfig.getConfig().DisabledPos.add(AdType.MREC_Detail.name());
            ads.ShowNative(activity, AdType.MREC_Detail, NativeAdUIType.layout_mrec_mini, container);
            ShadowLooper.idleMainLooper();
            assertEquals(0, container.getChildCount());
            assertEquals(impressions, tenjin().adImpressions.size());
        } finally {
            AdConfig.getConfig().DisabledPos.remove("Forbidden");
            AdConfig.getConfig().DisabledPos.remove(AdType.MREC_Detail.name());
        }
    }
}
