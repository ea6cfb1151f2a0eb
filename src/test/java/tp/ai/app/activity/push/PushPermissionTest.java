/*
 * Robolectric tests that drive the push-permission screen through its own start methods, click its
 * buttons, feed it the system's permission answer, and then check what Prefs.hasEnablePush holds
 * after the data layer reloads from storage. open builds a throwaway caller, takes the intent the
 * screen's start method queued, and creates the screen from that intent. answer replays the
 * screen's last permission request as either granted or denied. LaunchStepsTest.restart runs
 * around every test, so each test begins and ends with state read from storage.
 */
package tp.ai.app.activity.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.animechat.ai.gp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import launchstep.LaunchStepsTest;
import tp.ai.app.data.AppDataMgr;

@RunWith(RobolectricTestRunner.class)
public class PushPermissionTest {
    /**
     * Running restart both before and after each test keeps one test's saved preferences out of
     * the next test.
     */
    @Before
    @After
    public void restart() throws Exception {
        LaunchStepsTest.restart();
    }

    /**
     * Reads through whatever singleton is current, so right after restart it shows only what was
     * written to storage.
     */
    private static AppDataMgr.Prefs prefs() {
        return AppDataMgr.GetSingletion().Prefs;
    }

    /** Opens the screen with the intent its own start method builds (request 787). */
    private static PushPermissionActivity open(boolean afterIntro) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // afterIntro picks launch with the AppInit source, otherwise start with the MineView
        // source; the tests show the two paths lay out different buttons.
        if (afterIntro) PushPermissionActivity.launch(caller, "AppInit", true);
        else PushPermissionActivity.start(caller, "MineView");
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(787, started.requestCode);
        PushPermissionActivity push = Robolectric.buildActivity(PushPermissionActivity.class, started.intent).setup().get();
        // Runs the work queued on the main looper, so anything the screen posts during setup is
        // done before views are inspected.
        ShadowLooper.idleMainLooper();
        return push;
    }

    /** The system's permission dialog, asked for POST_NOTIFICATIONS, answers. */
    private static void answer(PushPermissionActivity push, boolean granted) {
        ShadowActivity.PermissionsRequest ask = shadowOf(push).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, ask.requestedPermissions[0]);
        // Granting in the shadow application first makes a later permission check by the screen
        // agree with the result array passed below.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        push.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void allowAsksTheSystemAndStoresPushOn() throws Exception {
        PushPermissionActivity push = open(true);
        assertEquals(View.VISIBLE, push.findViewById(R.id.btnGroup).getVisibility());
        push.findViewById(R.id.btn_buy).performClick();
        // The click only asks for the permission, so the preference must still be off until the
        // result arrives.
        assertFalse("waits for the system answer", prefs().hasEnablePush);
        answer(push, true);

        assertTrue(push.isFinishing());
        // restart reloads Prefs from storage, so the next assertion proves the value was saved and
        // not only set in memory.
        restart();
        assertTrue("saved", prefs().hasEnablePush);
    }

    @Test
    public void deniedStoresNothingAndNotNowClosesWithPushOff() throws Exception {
        PushPermissionActivity push = open(true);
        assertEquals(push.getString(R.string.push_permission_btn_not_now), ((TextView) push.findViewById(R.id.btnNoNow)).getText().toString());
        push.findViewById(R.id.btn_buy).performClick();
        answer(push, false);
        // After a denial the screen stays open and disables the allow button rather than asking
        // again.
        assertFalse(push.isFinishing());
        assertFalse(push.findViewById(R.id.btn_buy).isEnabled());

        push.findViewById(R.id.btnNoNow).performClick();
        assertTrue(push.isFinishing());
        restart();
        assertFalse(prefs().hasEnablePush);
    }

    @Test
    public void fromSettingsWithPushOnTheOnlyChoiceTurnsItOff() throws Exception {
        // Saved before opening, so the screen starts from push already on.
        prefs().hasEnablePush = true;
        AppDataMgr.Save();
        PushPermissionActivity push = open(false);
        assertEquals(View.GONE, push.findViewById(R.id.btnGroup).getVisibility());
        assertEquals(push.getString(R.string.push_permission_btn_ok_off), ((TextView) push.findViewById(R.id.btnNoNow)).getText().toString());

        push.findViewById(R.id.btnNoNow).performClick();
        assertTrue(push.isFinishing());
        restart();
        assertFalse("saved", prefs().hasEnablePush);
    }
}
