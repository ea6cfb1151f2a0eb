package tp.ai.common.ui.base;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.animechat.ai.gp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bus.MessageBus;
import tp.ai.app.activity.launch.SplashActivity;
import tp.ai.app.activity.main.MainActivity;
import tp.ai.app.activity.setting.PinCodeActivity;
import tp.ai.app.data.AppDataMgr;
import tp.ai.app.fragment.MyInfoFragment;
import tp.ai.app.msg.MsgType;
import tp.ai.common.utils.DialogUtils;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {
    private static AppDataMgr.Prefs prefs() {
        return AppDataMgr.GetSingletion().Prefs;
    }

    @After
    public void resetPrefs() {
        prefs().pinCode = "";
        prefs().language = "";
    }

    @Test
    public void fragmentListenersRunThroughTheBusUntilTheFragmentIsDestroyed() {
        prefs().pinCode = "1234";
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        MyInfoFragment mine = new MyInfoFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        int withPin = mine.binding.settingList.getAdapter().getItemCount();

        // Deleting the PIN elsewhere: the message rebuilds the list, "Set" replaces "Change" and "Delete".
        prefs().pinCode = "";
        MessageBus.send(MsgType.MSG_PIN_CODE_CHANGE.name());
        assertEquals(withPin - 1, mine.binding.settingList.getAdapter().getItemCount());

        prefs().pinCode = "1234";
        host.pause().resume();
        assertEquals(withPin, mine.binding.settingList.getAdapter().getItemCount());
        host.get().getSupportFragmentManager().beginTransaction().remove(mine).commitNow();
        prefs().pinCode = "";
        MessageBus.send(MsgType.MSG_PIN_CODE_CHANGE.name());
        assertEquals(withPin, mine.binding.settingList.getAdapter().getItemCount());
    }

    @Test
    public void windowAnimateFinishRunsAfterAStartedScreenReturnsItsResult() {
        prefs().pinCode = "1234";
        MainActivity.isShowing = false;
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = c.get();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult pin = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PinCodeActivity.class.getName(), pin.intent.getComponent().getClassName());
        assertEquals(153, pin.requestCode);
        // With a PIN set, no launch step runs until the PIN screen returns.
        assertEquals("InitStart:", splash.binding.txtDebug.getText().toString());

        c.pause();
        shadowOf(splash).receiveResult(pin.intent, 153, null);
        c.resume();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.binding.txtDebug.getText().toString().contains("LoadingNext: launchstep.LaunchStep1"));
    }

    @Test
    public void yesNoDialogRunsItsActionsAndTheClickCallback() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        for (int button : new int[]{R.id.btn_yes, R.id.btn_no}) {
            DialogUtils.showDialog(activity, "Title", "Info", "Yes", () -> calls.add("yes"), "No", () -> calls.add("no"),
                    DialogUtils.DialogType.YesNo, "test", v -> calls.add("click " + v.getTag()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_no).getVisibility());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(Arrays.asList("yes", "click null", "no", "click noInt"), calls);
    }

    @Test
    public void languageChangeReachesHandleLangChangeUntilTheScreenIsDestroyed() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        ShadowLooper.idleMainLooper();

        prefs().language = "fr";
        MessageBus.send("MSG_LANG_CHANGE");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        ShadowLooper.idleMainLooper(600, MILLISECONDS);
        assertFalse(loading.isShowing());

        c.pause().stop().destroy();
        MessageBus.send("MSG_LANG_CHANGE");
        for (Dialog d : ShadowDialog.getShownDialogs()) assertTrue(d == loading || d.getOwnerActivity() != main);
    }
}
