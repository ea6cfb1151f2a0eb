package tp.ai.utils;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

public class BrowserUtil {
    /** Opens the url in the browser. */
    public static void open(String url) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the application context, not an activity,
        // starts the browser.
        Utils.getApp().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
