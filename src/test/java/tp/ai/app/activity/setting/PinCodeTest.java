/*
 * Robolectric tests for the PIN screen, covering both setting a new PIN and checking the stored
 * PIN at launch. open starts the screen through its start method, expecting request code 153, and
 * idles so the first box has focus. type copies a keyboard by putting each digit into the box that
 * has focus. Delayed steps on the screen, such as clearing an error after 1 s or closing after a
 * match, are reached by moving the paused main looper forward with idle. storedPrefs drops the
 * AppDataMgr singleton so that checks read what was saved.
 */
package tp.ai.app.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.animechat.ai.gp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bus.MessageBus;
import tp.ai.app.data.AppDataMgr;
import tp.ai.app.msg.MsgType;
import tp.ai.common.msg.MsgAction;

@RunWith(RobolectricTestRunner.class)
public class PinCodeTest {
    /** A fresh process: AppDataMgr reads the stored Prefs again. */
    private static AppDataMgr.Prefs storedPrefs() throws Exception {
        // Nulling the private static field makes the next GetSingletion build a new manager from
        // storage; this depends on the field being named exactly "singleton".
        Field f = AppDataMgr.class.getDeclaredField("singleton");
        f.setAccessible(true);
        f.set(null, null);
        return AppDataMgr.GetSingletion().Prefs;
    }

    @Before
    @After
    public void reset() throws Exception {
        storedPrefs();
    }

    /** Starts the PIN screen the way the app does and waits for the first box to take focus. */
    private static PinCodeActivity open(boolean isValid) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PinCodeActivity.start(caller, isValid);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(153, started.requestCode);
        PinCodeActivity screen = Robolectric.buildActivity(PinCodeActivity.class, started.intent).setup().get();
        // 200 ms of looper time lets a delayed focus request on the first box run before any
        // typing.
        idle(200);
        return screen;
    }

    private static void idle(long ms) {
        // Advances the paused main looper by ms, running every task posted or delayed to fall
        // within that span.
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Types each digit into whichever box has the focus, as the keyboard does. */
    private static void type(Activity screen, String code) {
        // Each digit of "1234" goes to whichever box is focused at that moment, so this relies on
        // the screen moving focus forward after each entry; the break keeps one digit from also
        // landing in a box that gains focus from that setText.
        for (char c : code.toCharArray())
            for (int id : new int[]{R.id.iptNum1, R.id.iptNum2, R.id.iptNum3, R.id.iptNum4}) {
                EditText box = screen.findViewById(id);
                if (box.isFocused()) {
                    box.setText(String.valueOf(c));
                    break;
                }
            }
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.txtTitle)).getText().toString();
    }

    private static int error(Activity screen) {
        return screen.findViewById(R.id.txtError).getVisibility();
    }

    @Test
    public void aNewPinIsTypedTwiceThenStored() throws Exception {
        PinCodeActivity screen = open(false);
        assertEquals(screen.getString(R.string.pin_title), title(screen));
        type(screen, "1234");
        assertEquals(screen.getString(R.string.pin_title_confirm), title(screen));

        // A different second entry is rejected, and after 1 s both entries start over.
        type(screen, "1243");
        assertEquals(View.VISIBLE, error(screen));
        assertEquals(screen.getString(R.string.layout_pin_error), ((TextView) screen.findViewById(R.id.txtError)).getText().toString());
        idle(1000);
        assertEquals(screen.getString(R.string.pin_title), title(screen));
        assertEquals(View.GONE, error(screen));
        // A mismatched pair stores nothing; the in-memory PIN stays empty.
        assertEquals("", AppDataMgr.GetSingletion().Prefs.pinCode);

        List<Object> sent = new ArrayList<>();
        MsgAction listener = sent::add;
        // The listener is registered only around the matching pair, so the count covers just this
        // one successful entry.
        MessageBus.addListener(MsgType.MSG_PIN_CODE_CHANGE.name(), listener);
        type(screen, "1243");
        type(screen, "1243");
        MessageBus.removeListener(MsgType.MSG_PIN_CODE_CHANGE.name(), listener);
        assertEquals(1, sent.size());
        // storedPrefs re-reads storage, proving "1243" was saved and not only held in memory.
        assertEquals("1243", storedPrefs().pinCode);
        // The last digit deleted while the screen closes: three digits are no entry.
        ((EditText) screen.findViewById(R.id.iptNum4)).setText("");
        assertEquals(View.GONE, error(screen));
        assertFalse(screen.isFinishing());
        // The screen closes on a delay, so it is still open until 2 s of looper time pass; the
        // result code then equals the request code, 153.
        idle(2000);
        assertTrue(screen.isFinishing());
        assertEquals(153, shadowOf(screen).getResultCode());
    }

    @Test
    public void launchValidationAcceptsOnlyTheStoredPin() throws Exception {
        // Saved before opening, so validation mode compares typed digits against "2580".
        AppDataMgr.GetSingletion().Prefs.pinCode = "2580";
        AppDataMgr.Save();
        PinCodeActivity screen = open(true);
        // In validation mode the back button is hidden and the yes button reads as exit.
        assertEquals(View.GONE, screen.findViewById(R.id.btnBack).getVisibility());
        assertEquals(screen.getString(R.string.btn_exit), ((TextView) screen.findViewById(R.id.txtBtnYes)).getText().toString());

        type(screen, "2581");
        assertEquals(View.VISIBLE, error(screen));
        assertFalse(screen.isFinishing());
        idle(1000);
        assertEquals(View.GONE, error(screen));
        // After the error clears, the boxes are emptied, so the next four digits start again from
        // the first box.
        assertEquals("", ((EditText) screen.findViewById(R.id.iptNum4)).getText().toString());

        type(screen, "2580");
        assertTrue(screen.isFinishing());
        assertEquals(153, shadowOf(screen).getResultCode());
        assertEquals("2580", storedPrefs().pinCode);
    }
}
