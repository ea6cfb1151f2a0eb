/*
 * Logs a show event tagged with the caller's from value, then shows a Yes/No dialog. Its Yes
 * button runs openStore and its Later button is given no action.
 */
package dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.animechat.ai.gp.R;

import tp.ai.common.utils.DialogUtils;
import tp.ai.red.event.AnalyticsTool;

/** Asks for a rating; Yes opens the app's store page. */
public class RateUsHelper {
    public static void show(Activity activity, String from, boolean fromSetting) {
        // For from "Settings" the event name becomes RateUs_Show_Settings.
        AnalyticsTool.inst().EventBuild("RateUs_Show_" + from);
        DialogUtils.showDialog(activity, activity.getString(R.string.rate_us_title), activity.getString(R.string.rate_us_info),
                activity.getString(R.string.rate_us_btn_yes), () -> openStore(activity),
                activity.getString(R.string.rate_us_btn_later), null,
                DialogUtils.DialogType.YesNo, "RateUs", null);
    }

    static void openStore(Activity activity) {
        String pkg = activity.getPackageName();
        // The store app's market scheme is tried first; when no installed app can handle it, the
        // same package's page is opened as a web address instead.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }
}
