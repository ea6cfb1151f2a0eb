/*
 * Drives every ad through TpApi, keeping per-position state in maps keyed by the SDK's position
 * name. One listener serves all positions. A load result hands the result to the LoadNative
 * callbacks waiting on that position. A show failure or close runs that show's fail or done
 * callback and then adFinished, which, for interstitial and rewarded positions, reports the reward
 * outcome and loads the next ad. The SDK is started lazily by the first load.
 */
package tp.ai.red.ad.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import t.sdk.api.ITpAdListener;
import t.sdk.api.TpApi;
import tp.ai.app.remote.model.AdConfig;
import tp.ai.common.msg.impl.AdType;
import tp.ai.common.msg.impl.NativeAdUIType;
import tp.ai.utils.Callback.TpAction;

/**
 * The app's ads, through TpApi. Interstitials use the SDK positions INT_All then INT_Native
 * (an interstitial native), rewarded ads the position Reward, native ads the AdType's name.
 */
public class AdManager {
    /**
     * Each pair is a position and the format passed to TpApi.Load; the order sets which
     * interstitial ShowIntAll tries first.
     */
    private static final String[][] INT_POSITIONS = {{"INT_All", "Interstitial"}, {"INT_Native", "InterNative"}};
    private static final String REWARD_POS = "Reward";
    private static final AdManager instance = new AdManager();

    /**
     * Set true before Init answers, so later loads don't start it again; Init's callback then
     * stores its success, so a failed start is retried by the next load.
     */
    private boolean inited;
    /**
     * True from ShowReward's show until the Reward position closes or fails, so only that show
     * reports a reward result.
     */
    private boolean rewardShowing;
    private boolean rewarded;
    private TpAction.Action<Boolean> rewardCallback;
    /**
     * The format each position was last loaded with; adFinished reloads with it and skips natives.
     */
    private final Map<String, String> formats = new HashMap<>();
    /**
     * A list, so several LoadNative callers waiting on one position all hear its single load
     * result.
     */
    private final Map<String, List<TpAction.Action<Boolean>>> loadCallbacks = new HashMap<>();
    /**
     * Filled by ShowIntAll per shown position. Close and show failure each remove both this entry
     * and the fail entry, so only one of the two runs.
     */
    private final Map<String, TpAction.ActionVoid> doneCallbacks = new HashMap<>();
    private final Map<String, TpAction.Action<String>> failCallbacks = new HashMap<>();
    /**
     * The last ad view put in a container per native position, so HideNative can take it out
     * again.
     */
    private final Map<String, View> nativeViews = new HashMap<>();

    public static AdManager GetSingleton() {
        return instance;
    }

    private final ITpAdListener listener = new ITpAdListener() {
        @Override
        public void onAdLoaded(String adPosName) {
            loadFinished(adPosName, true);
        }

        @Override
        public void onAdLoadFail(String adPosName, String error) {
            loadFinished(adPosName, false);
        }

        @Override
        public void onAdShow(String adPosName) {
        }

        @Override
        public void onAdShowFail(String adPosName, String error) {
            TpAction.Action<String> onFail = failCallbacks.remove(adPosName);
            doneCallbacks.remove(adPosName);
            adFinished(adPosName);
            if (onFail != null) onFail.Invoke(error);
        }

        @Override
        public void onAdReward(String adPosName) {
            if (REWARD_POS.equals(adPosName)) rewarded = true;
        }

        @Override
        public void onAdClose(String adPosName) {
            TpAction.ActionVoid onDone = doneCallbacks.remove(adPosName);
            failCallbacks.remove(adPosName);
            adFinished(adPosName);
            if (onDone != null) onDone.Invoke();
        }
    };

    /**
     * The list is removed before the callbacks run, so each runs once and a later load starts a
     * new list.
     */
    private void loadFinished(String adPosName, boolean loaded) {
        List<TpAction.Action<Boolean>> callbacks = loadCallbacks.remove(adPosName);
        if (callbacks != null) for (TpAction.Action<Boolean> callback : callbacks) callback.Invoke(loaded);
    }

    /** An interstitial or rewarded ad has gone: report the reward and load the next one. */
    private void adFinished(String adPosName) {
        String format = formats.get(adPosName);
        // Native positions are reloaded by ShowNative right after showing, not here.
        if (format == null || format.equals("Native")) return;
        if (REWARD_POS.equals(adPosName) && rewardShowing) {
            rewardShowing = false;
            // The callback is cleared before it runs, so a ShowReward started inside it keeps its
            // own callback.
            TpAction.Action<Boolean> onFinish = rewardCallback;
            rewardCallback = null;
            if (onFinish != null) onFinish.Invoke(rewarded);
        }
        Activity activity = ActivityUtils.getTopActivity();
        // The reload needs an activity; with none on top, the position stays unloaded until the
        // next LoadAll or show.
        if (activity != null) load(activity, adPosName, format);
    }

    private void init(Activity activity) {
        if (inited) return;
        inited = true;
        String config = GsonUtils.toJson(Collections.singletonMap("TenjinKey", AdConfig.getConfig().TenjinKey));
        TpApi.Init(activity.getApplicationContext(), success -> inited = success, config, DeviceUtils.getAndroidID());
    }

    private void load(Activity activity, String adPosName, String format) {
        init(activity);
        formats.put(adPosName, format);
        // The listener is set on each load, so every loaded position reports to this manager.
        TpApi.SetAdListener(adPosName, listener);
        TpApi.Load(activity, adPosName, format);
    }

    /** Loads the interstitials and the rewarded ad that are not ready yet. */
    public void LoadAll(Activity activity) {
        for (String[] pos : INT_POSITIONS) {
            if (!TpApi.IsAvaiable(pos[0])) load(activity, pos[0], pos[1]);
        }
        if (!TpApi.IsAvaiable(REWARD_POS)) load(activity, REWARD_POS, "Rewarded");
    }

    /**
     * Shows the first ready interstitial; onDone runs once it closes, or at once when the config
     * forbids the placement. onFail runs when none can show. Either may be null.
     */
    public void ShowIntAll(Activity activity, String placement, TpAction.ActionVoid onDone, TpAction.Action<String> onFail) {
        // A placement the config forbids counts as done, not as a failure, so callers continue
        // their flow.
        if (!AdConfig.CheckPosCanShow(placement)) {
            if (onDone != null) onDone.Invoke();
            return;
        }
        if (activity == null) {
            if (onFail != null) onFail.Invoke("no activity");
            return;
        }
        LoadAll(activity);
        for (String[] pos : INT_POSITIONS) {
            if (TpApi.IsAvaiable(pos[0])) {
                // Callbacks are keyed by the shown position, so a second show there before close
                // replaces the first show's callbacks.
                doneCallbacks.put(pos[0], onDone);
                failCallbacks.put(pos[0], onFail);
                TpApi.Show(activity, pos[0]);
                return;
            }
        }
        if (onFail != null) onFail.Invoke("no interstitial ready for " + placement);
    }

    public boolean IsNativeReady(AdType adType) {
        return TpApi.IsAvaiable(adType.name());
    }

    /** onLoaded (may be null) gets whether a native ad of the position is ready. */
    public void LoadNative(Activity activity, AdType adType, NativeAdUIType uiType, TpAction.Action<Boolean> onLoaded) {
        String pos = adType.name();
        // A null activity or a forbidden position answers false at once, without loading.
        if (activity == null || !AdConfig.CheckPosCanShow(pos)) {
            if (onLoaded != null) onLoaded.Invoke(false);
            return;
        }
        if (TpApi.IsAvaiable(pos)) {
            if (onLoaded != null) onLoaded.Invoke(true);
            return;
        }
        // Without a callback nothing waits, but the load below still starts.
        if (onLoaded != null) {
            List<TpAction.Action<Boolean>> callbacks = loadCallbacks.get(pos);
            if (callbacks == null) loadCallbacks.put(pos, callbacks = new ArrayList<>());
            callbacks.add(onLoaded);
        }
        load(activity, pos, "Native");
    }

    /** Draws the position's native ad, in the uiType layout, into container once one is ready. */
    public void ShowNative(Activity activity, AdType adType, NativeAdUIType uiType, ViewGroup container) {
        if (container == null) return;
        String pos = adType.name();
        if (!AdConfig.CheckPosCanShow(pos)) {
            container.setVisibility(View.GONE);
            return;
        }
        LoadNative(activity, adType, uiType, loaded -> {
            // A result that arrives after a failure or while the activity is finishing leaves the
            // container as it is.
            if (!loaded || activity.isFinishing()) return;
            // Inflated without attaching, then added after the container is cleared, so only one
            // ad view sits in it.
            View adView = LayoutInflater.from(activity).inflate(uiType.layoutId, container, false);
            container.removeAllViews();
            container.addView(adView);
            container.setVisibility(View.VISIBLE);
            nativeViews.put(pos, adView);
            TpApi.Show(activity, pos, (ViewGroup) adView);
            // Starts loading the next native ad for this position once the current one is shown.
            load(activity, pos, "Native");
        });
    }

    public void HideNative(Activity activity, AdType adType) {
        String pos = adType.name();
        TpApi.Close(activity, pos);
        View adView = nativeViews.remove(pos);
        if (adView != null && adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
    }

    /** onFinish (may be null) gets true when the user earned the reward. */
    public void ShowReward(Activity activity, String placement, TpAction.Action<Boolean> onFinish) {
        if (activity != null) {
            // A missing ad is asked for first; it shows now only if the SDK reports it ready at
            // once, else onFinish gets false.
            if (!TpApi.IsAvaiable(REWARD_POS)) load(activity, REWARD_POS, "Rewarded");
            if (TpApi.IsAvaiable(REWARD_POS)) {
                rewardShowing = true;
                // Reset before each show, so only an onAdReward during this show makes the result
                // true.
                rewarded = false;
                rewardCallback = onFinish;
                TpApi.Show(activity, REWARD_POS);
                return;
            }
        }
        if (onFinish != null) onFinish.Invoke(false);
    }
}
