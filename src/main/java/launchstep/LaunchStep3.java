/*
 * Reports success only when the character list exists and holds at least one entry: null or empty
 * gives false, one or more characters give true.
 */
package launchstep;

import android.app.Activity;

import java.util.List;

import tp.ai.app.activity.launch.step.ILaunchStep;
import tp.ai.app.data.GirlMgr;
import tp.ai.server.model.GirlInfo;
import tp.ai.utils.Callback.TpAction;

/** Reads the characters; without them the app can't go on. */
public class LaunchStep3 implements ILaunchStep {
    @Override
    public void DoStep(Activity activity, TpAction.Action<Boolean> done) {
        List<GirlInfo> girls = GirlMgr.inst().GetGirlList();
        done.Invoke(girls != null && !girls.isEmpty());
    }
}
