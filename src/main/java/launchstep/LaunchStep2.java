/*
 * Calls the config getter and discards the result, so only the call's own work matters; done
 * always gets true.
 */
package launchstep;

import android.app.Activity;

import tp.ai.app.activity.launch.step.ILaunchStep;
import tp.ai.app.remote.model.AdConfig;
import tp.ai.utils.Callback.TpAction;

/** Reads the app config (ads, features, products). */
public class LaunchStep2 implements ILaunchStep {
    @Override
    public void DoStep(Activity activity, TpAction.Action<Boolean> done) {
        AdConfig.getConfig();
        done.Invoke(true);
    }
}
