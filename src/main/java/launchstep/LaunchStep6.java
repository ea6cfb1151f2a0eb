package launchstep;

import android.app.Activity;

import tp.ai.app.activity.launch.step.ILaunchStep;
import tp.ai.server.core.AIServerMgr;
import tp.ai.utils.Callback.TpAction;
import tp.ai.utils.LogUtil;

/** Signs in to the AI chat server; a failed login does not stop the launch. */
public class LaunchStep6 implements ILaunchStep {
    @Override
    public void DoStep(Activity activity, TpAction.Action<Boolean> done) {
        AIServerMgr.getInstance().Login(ok -> {
            LogUtil.d("LaunchStep6 login: " + ok);
            done.Invoke(true);
        });
    }
}
