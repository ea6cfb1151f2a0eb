/*
 * Thin activity helpers: one sets the layout, and one reapplies immersive full-screen flags each
 * time the window gains focus.
 */
package t.sdk.tp.tool;

import android.app.Activity;
import android.view.View;

public class ViewUtil {
    /** Sets the activity's layout. */
    public static void setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }

    /** Full screen (immersive) while the activity has focus. */
    public static void setFullScreenOnFocus(Activity activity, boolean hasFocus) {
        if (!hasFocus) return;
        // The layout flags let content draw under the bars, and the hide flags remove the status
        // and navigation bars. Sticky immersive lets a swipe reveal the bars briefly.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
