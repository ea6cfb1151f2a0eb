/*
 * Switches the launcher icon by enabling the alias whose icon name equals iconName and disabling
 * the rest, then saves the chosen name in Prefs.
 */
package helper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.animechat.ai.gp.R;

import tp.ai.app.data.AppDataMgr;

/** Switches the launcher icon: R.array.activity_names[i] is the activity-alias of icon i. */
public class AppIconHelper {
    public static void changeIcon(Activity activity, String iconName) {
        String[] icons = activity.getResources().getStringArray(R.array.change_icon_list_icon);
        String[] aliases = activity.getResources().getStringArray(R.array.activity_names);
        PackageManager pm = activity.getPackageManager();
        for (int i = 0; i < aliases.length; i++) {
            // Icons and aliases are matched by index, so icons needs at least as many entries as
            // aliases; a name matching no entry disables every alias.
            int state = icons[i].equals(iconName) ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            pm.setComponentEnabledSetting(new ComponentName(activity, aliases[i]), state, PackageManager.DONT_KILL_APP);
        }
        AppDataMgr.GetSingletion().Prefs.currendAppIconName = iconName;
        AppDataMgr.Save();
    }
}
