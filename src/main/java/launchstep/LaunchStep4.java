package launchstep;

import android.app.Activity;

import dialog.ChatImageDialog;
import tp.ai.app.activity.launch.step.ILaunchStep;
import tp.ai.red.ad.core.AdManager;
import tp.ai.utils.Callback.TpAction;

/** Starts the ad SDK (TpApi.Init) and loads the interstitials and the rewarded ad. */
public class LaunchStep4 implements ILaunchStep {
    @Override
    public void DoStep(Activity activity, TpAction.Action<Boolean> done) {
        if (ChatImageDialog.isAdEnabled()) AdManager.GetSingleton().LoadAll(activity);
        done.Invoke(true);
    }
}
