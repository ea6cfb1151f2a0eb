/*
 * Calls the app data getter and discards the instance, so only the call's own work matters; done
 * always gets true.
 */
package launchstep;

import android.app.Activity;

import tp.ai.app.activity.launch.step.ILaunchStep;
import tp.ai.app.data.AppDataMgr;
import tp.ai.utils.Callback.TpAction;

/** Reads the app's stored settings and progress (Prefs). */
public class LaunchStep1 implements ILaunchStep {
    @Override
    public void DoStep(Activity activity, TpAction.Action<Boolean> done) {
        AppDataMgr.GetSingletion();
        done.Invoke(true);
    }
}
