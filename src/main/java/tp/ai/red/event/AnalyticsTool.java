/*
 * Logs each event name under the tag Analytics and sends it to the Tenjin client when one exists;
 * without a key, the event is only logged.
 */
package tp.ai.red.event;

import com.blankj.utilcode.util.LogUtils;

import tp.ai.red.event.tenjin.TenjinSDK;

/** The app's analytics events, sent to Tenjin. */
public class AnalyticsTool {
    private static final AnalyticsTool instance = new AnalyticsTool();

    public static AnalyticsTool inst() {
        return instance;
    }

    public void EventBuild(String name) {
        LogUtils.dTag("Analytics", name);
        com.tenjin.android.TenjinSDK client = TenjinSDK.Instance().GetTipTopSecurit();
        if (client != null) client.eventWithName(name);
    }
}
