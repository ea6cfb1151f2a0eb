package tp.ai.app.activity.launch.step;

import android.app.Activity;

import tp.ai.utils.Callback.TpAction;

/** One start-up step that SplashActivity runs in order; done(false) stops the launch. */
public interface ILaunchStep {
    void DoStep(Activity activity, TpAction.Action<Boolean> done);
}
