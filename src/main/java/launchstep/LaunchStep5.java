package launchstep;

import android.app.Activity;

import tp.ai.app.activity.launch.step.ILaunchStep;
import tp.ai.iap.api.IapMgr;
import tp.ai.utils.Callback.TpAction;
import tp.ai.utils.LogUtil;

/** Asks the store for the user's purchases (VIP or not). */
public class LaunchStep5 implements ILaunchStep {
    @Override
    public void DoStep(Activity activity, TpAction.Action<Boolean> done) {
        LogUtil.d("LaunchStep5 vip: " + IapMgr.getInstance().isVip());
        done.Invoke(true);
    }
}
