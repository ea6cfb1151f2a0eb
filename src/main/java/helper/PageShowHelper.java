package helper;

import android.app.Activity;

import tp.ai.red.event.AnalyticsTool;

public class PageShowHelper {
    /** Reports that a page came into view. */
    public static void onPageShown(Activity activity, String name) {
        AnalyticsTool.inst().EventBuild("PageShow_" + name);
    }
}
