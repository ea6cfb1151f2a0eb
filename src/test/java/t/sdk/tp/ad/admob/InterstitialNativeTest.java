/*
 * Runs the native interstitial ad for placement INT_Native from end to end. It loads and shows
 * through the SDK facade, starts the ad screen from its captured intent, waits for the countdown
 * to reveal Skip, then skips. A listener records each callback in order, so the test can check the
 * full event sequence after the screen closes.
 */
package t.sdk.tp.ad.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import t.sdk.api.ITpAdListener;
import t.sdk.api.R;
import t.sdk.api.TpApi;
import tp.ai.red.ad.core.AdManager;

@RunWith(RobolectricTestRunner.class)
public class InterstitialNativeTest {
    @Test
    public void screenCountsDownThenSkipClosesItThroughTheCache() throws Exception {
        List<String> events = new ArrayList<>();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.GetSingleton().LoadAll(host);
        TpApi.SetAdListener("INT_Native", new ITpAdListener() {
            public void onAdLoaded(String pos) { events.add("loaded"); }
            public void onAdLoadFail(String pos, String e) { events.add("loadFail"); }
            public void onAdShow(String pos) { events.add("show"); }
            public void onAdShowFail(String pos, String e) { events.add("showFail"); }
            public void onAdReward(String pos) { events.add("reward"); }
            public void onAdClose(String pos) { events.add("close " + pos); }
        });
        TpApi.Load(host, "INT_Native", "InterNative");
        TpApi.Show(host, "INT_Native");
        // Robolectric only records started activities, so the ad screen is built by hand from the
        // intent that Show sent.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AdmobInterstitialNativeActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<AdmobInterstitialNativeActivity> c = Robolectric.buildActivity(AdmobInterstitialNativeActivity.class, intent).setup();
        AdmobInterstitialNativeActivity screen = c.get();
        TextView time = screen.findViewById(R.id.txt_ad_time);
        TextView skip = screen.findViewById(R.id.txt_ad_skip);
        assertEquals("INT_Native", ((TextView) screen.findViewById(R.id.ad_body)).getText().toString());
        Set<String> seen = new LinkedHashSet<>();
        long end = System.currentTimeMillis() + 10000;
        // Samples the countdown text every 50 ms of real time for up to 10 s. The LinkedHashSet
        // keeps each distinct text once, in first-seen order, for the failure message.
        while (skip.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            seen.add(time.getText().toString());
            Thread.sleep(50);
        }
        assertTrue(seen.toString(), seen.contains("Skip ads after 5") && seen.contains("Skip ads after 1"));
        // Once Skip appears, the countdown line is hidden but keeps its space: INVISIBLE, not
        // GONE.
        assertEquals(View.INVISIBLE, time.getVisibility());

        skip.performClick();
        assertTrue(screen.isFinishing());
        // Finishing clears the screen's static instance, and the events show exactly one load, one
        // show and one close, with no reward.
        assertNull(AdmobInterstitialNativeActivity.getInstance());
        assertEquals("[loaded, show, close INT_Native]", events.toString());
    }
}
