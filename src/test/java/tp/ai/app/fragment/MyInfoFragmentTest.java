/*
 * Robolectric tests for the settings list fragment: which rows appear with and without a PIN, and
 * what each row starts once the interstitial has closed. show attaches the fragment to a bare
 * host. row finds a row by the title that is listed for its Type. click taps a row, checks that
 * nothing started at once, idles, and returns the next started intent. storedPrefs drops the
 * AppDataMgr singleton so that checks read what was saved.
 */
package tp.ai.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import dialog.ChatImageDialogTest;

import tp.ai.app.activity.push.PushPermissionActivity;
import tp.ai.app.activity.setting.ChangeIconActivity;
import tp.ai.app.activity.setting.PinCodeActivity;
import tp.ai.app.activity.setting.SelectLanguageActivity;
import tp.ai.app.data.AppDataMgr;
import tp.ai.app.fragment.MyInfoFragment.Type;

@RunWith(RobolectricTestRunner.class)
public class MyInfoFragmentTest {
    /**
     * Set by show; the row helpers read the list through its binding.
     */
    private MyInfoFragment mine;

    /** A fresh process: AppDataMgr reads the stored Prefs again. */
    private static AppDataMgr.Prefs storedPrefs() throws Exception {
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

    private void show() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        mine = new MyInfoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        ShadowLooper.idleMainLooper();
    }

    /** The row showing the type's title, or null when the list has none. */
    private View row(Type type) {
        // Titles are indexed by the enum's ordinal, so Type's order must match the order of the
        // mine_list_title array.
        String title = StringUtils.getStringArray(R.array.mine_list_title)[type.ordinal()];
        RecyclerView list = mine.binding.settingList;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and the list is measured and laid out by hand, because
            // findViewHolderForAdapterPosition returns null for positions that are not laid out.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (title.contentEquals(((TextView) item.findViewById(R.id.txtInfo)).getText())) return item;
        }
        return null;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the row: nothing happens until the interstitial closes; returns what was started then. */
    private Intent click(Type type) {
        row(type).performClick();
        assertNull(type + " waits for the interstitial", nextStarted());
        ShadowLooper.idleMainLooper();
        // The interstitial itself starts no screen, so this is the row's own action.
        return nextStarted();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachRowRunsItsActionOnceTheInterstitialCloses() {
        show();
        assertEquals("Version:1.0.0", mine.binding.txtVersion.getText().toString());
        // With an empty PIN, neither the change row nor the delete row is listed.
        assertNull("no PIN: no change row", row(Type.CHANGE_PIN_CODE));
        assertNull("no PIN: no delete row", row(Type.DELETE_PIN_CODE));

        assertEquals(SelectLanguageActivity.class.getName(), screen(click(Type.LANGUAGE)));
        assertEquals(PushPermissionActivity.class.getName(), screen(click(Type.NOTIFICATION)));
        Intent mail = click(Type.CONTACT_US);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        Intent web = click(Type.PRIVACY_POLICY);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https", web.getData().getScheme());
        assertEquals(ChangeIconActivity.class.getName(), screen(click(Type.CHOOSE_ICON)));
        Intent pin = click(Type.SET_PIN_CODE);
        assertEquals(PinCodeActivity.class.getName(), screen(pin));
        // The default passed is true, so a false here proves the extra was explicitly set to
        // false.
        assertFalse("set, not validate", pin.getBooleanExtra("isValid", true));

        // Rate us starts no screen; it shows a dialog, and yes on that dialog opens a store link
        // ending in this package's id.
        assertNull(click(Type.RATE_US));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        ChatImageDialogTest.assertPanelCoversTexts(rate);
        rate.findViewById(R.id.btn_yes).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + RuntimeEnvironment.getApplication().getPackageName()));
    }

    @Test
    public void withAPinChangeOpensThePinScreenAndDeleteClearsItOnlyOnYes() throws Exception {
        AppDataMgr.GetSingletion().Prefs.pinCode = "1234";
        AppDataMgr.Save();
        show();
        assertNull("a PIN is set: no set row", row(Type.SET_PIN_CODE));
        assertEquals(PinCodeActivity.class.getName(), screen(click(Type.CHANGE_PIN_CODE)));

        assertNull(click(Type.DELETE_PIN_CODE));
        // No leaves the stored PIN untouched.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertEquals("1234", AppDataMgr.GetSingletion().Prefs.pinCode);

        assertNull(click(Type.DELETE_PIN_CODE));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        // Idling lets the list refresh after the delete, so the set row takes the place of the
        // change and delete rows.
        ShadowLooper.idleMainLooper();
        assertNotNull("the list now offers Set PIN", row(Type.SET_PIN_CODE));
        assertNull(row(Type.DELETE_PIN_CODE));
        // storedPrefs reloads from storage, proving the cleared PIN was saved.
        assertEquals("", storedPrefs().pinCode);
    }
}
