/*
 * Checks that choosing the second icon and confirming enables only its launcher alias through the
 * package manager. It also checks that the icon's name is stored in the app's prefs.
 */
package helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.animechat.ai.gp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tp.ai.app.activity.setting.ChangeIconActivity;
import tp.ai.app.data.AppDataMgr;

@RunWith(RobolectricTestRunner.class)
public class AppIconHelperTest {
    /**
     * Reads a component's enabled setting by its class name in the app package; an alias that was
     * never changed reads COMPONENT_ENABLED_STATE_DEFAULT.
     */
    static int state(String alias) {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, alias));
    }

    @Test
    public void applyingAnIconEnablesItsLauncherAliasOnly() {
        ChangeIconActivity activity = Robolectric.buildActivity(ChangeIconActivity.class).setup().get();
        ViewGroup icons = activity.findViewById(R.id.iconList);
        // Selects child 1, then confirms through btn_logout and the dialog's Yes. The asserts show
        // that child 1 maps to the pink alias and that both other aliases end up disabled.
        icons.getChildAt(1).findViewById(R.id.btnIcon).performClick();
        activity.findViewById(R.id.btn_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("com.animechat.ai.gp.IconPink"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("com.animechat.ai.gp.IconDefault"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("com.animechat.ai.gp.IconBlue"));
        assertEquals("app_icon_pink", AppDataMgr.GetSingletion().Prefs.currendAppIconName);
    }
}
