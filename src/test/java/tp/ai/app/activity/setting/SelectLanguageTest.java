/*
 * A single Robolectric test for the language picker: it opens the picker through its start method
 * (request 200), picks the second row, confirms, and checks that "es" is stored, that one
 * MSG_LANG_CHANGE message is sent, that the screen returns 200 and closes, and that app-wide
 * string lookups now come back in Spanish. tearDown drops the AppDataMgr singleton so the next
 * test reads stored preferences again.
 */
package tp.ai.app.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.StringUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import bus.MessageBus;
import tp.ai.app.data.AppDataMgr;
import tp.ai.common.msg.MsgAction;

@RunWith(RobolectricTestRunner.class)
public class SelectLanguageTest {
    @After
    public void tearDown() throws Exception {
        // The next test starts from stored (empty) Prefs again, in the device language.
        java.lang.reflect.Field f = AppDataMgr.class.getDeclaredField("singleton");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void confirmingSpanishStoresItAppliesItAndReturns200() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SelectLanguageActivity.start(caller);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(200, started.requestCode);
        // The controller is kept so the activity can be destroyed at the end.
        ActivityController<SelectLanguageActivity> controller = Robolectric.buildActivity(SelectLanguageActivity.class, started.intent).setup();
        SelectLanguageActivity screen = controller.get();

        ViewGroup list = screen.findViewById(R.id.langList);
        assertEquals(2, list.getChildCount());
        // A positive height shows the scroll area was really laid out, not only inflated.
        assertTrue(screen.findViewById(R.id.langScroll).getHeight() > 0);
        List<Object> sent = new ArrayList<>();
        MsgAction listener = sent::add;
        // The listener is keyed by the message's plain string name, and is removed right after
        // confirming, so the count covers only this choice.
        MessageBus.addListener("MSG_LANG_CHANGE", listener);
        // Rows are English, then Spanish; pick Spanish and confirm.
        list.getChildAt(1).findViewById(R.id.langItemCb).performClick();
        screen.findViewById(R.id.btnConfirm).performClick();
        MessageBus.removeListener("MSG_LANG_CHANGE", listener);

        assertEquals("es", AppDataMgr.GetSingletion().Prefs.language);
        assertEquals(1, sent.size());
        assertEquals(200, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        // StringUtils resolves through the application's resources, so Spanish here shows the
        // locale was applied app-wide and not just on the picker.
        assertEquals("Descubrir", StringUtils.getString(R.string.title_discover));
        assertEquals("Idioma", StringUtils.getStringArray(R.array.mine_list_title)[0]);
        assertEquals("Desbloquear", StringUtils.getString(R.string.layout_unlock));
        // Destroying ends the activity's lifecycle before tearDown resets the data layer.
        controller.destroy();
    }
}
