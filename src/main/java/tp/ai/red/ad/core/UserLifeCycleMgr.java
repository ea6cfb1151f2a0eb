/*
 * Registers once for app foreground and background changes, and on each return to the foreground
 * shows an interstitial for the AppResume placement, with no callbacks, while enabled. The flag
 * starts off, so nothing shows until setEnableAppResumeAd(true).
 */
package tp.ai.red.ad.core;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import tp.ai.app.remote.model.AdPos;

/** Shows an interstitial when the app comes back to the foreground, while enabled. */
public class UserLifeCycleMgr implements Utils.OnAppStatusChangedListener {
    private static final UserLifeCycleMgr instance = new UserLifeCycleMgr();
    private boolean registered;
    private boolean enableAppResumeAd;

    public static UserLifeCycleMgr inst() {
        return instance;
    }

    public void Init() {
        // Guards against registering twice, which would show two ads for one return.
        if (registered) return;
        registered = true;
        AppUtils.registerAppStatusChangedListener(this);
    }

    public void setEnableAppResumeAd(boolean enable) {
        enableAppResumeAd = enable;
    }

    @Override
    public void onForeground(Activity activity) {
        if (enableAppResumeAd) AdManager.GetSingleton().ShowIntAll(activity, AdPos.AppResume.name(), null, null);
    }

    @Override
    public void onBackground(Activity activity) {
    }
}
