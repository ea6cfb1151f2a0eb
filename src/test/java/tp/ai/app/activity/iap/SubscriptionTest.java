/*
 * Goes from a chat's upgrade banner into the subscription screen, checks its privacy link and
 * product check boxes, and presses buy. The buy is expected to leave the user unpaid: no
 * MSG_PAY_FINISH message on the MessageBus, no VIP status, a not-paid toast, and the subscription
 * screen finishing. The chat's banner and top limit bar must still be visible afterwards. The bus
 * listener is registered just before the product choice and removed before the asserts, so it
 * counts only messages from this buy.
 */
package tp.ai.app.activity.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.animechat.ai.gp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bus.MessageBus;
import tp.ai.app.activity.chat.ChatActivity;
import tp.ai.app.data.GirlMgr;
import tp.ai.common.msg.MsgAction;
import tp.ai.iap.api.IapMgr;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    @Test
    public void buyingFromTheChatUpgradeBannerLeavesTheUserUnpaid() {
        // ChatActivity.start issues an Intent that Robolectric records on the application; the
        // test takes it back and builds the activity from it.
        ChatActivity.start(GirlMgr.inst().GetGirlList().get(0).id, "ChatList", true);
        ActivityController<ChatActivity> chatController = Robolectric.buildActivity(ChatActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ChatActivity chat = chatController.get();
        // The upgrade banner (ChatListProFragment) in the chat opens the subscription.
        Fragment banner = chat.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        assertEquals(View.VISIBLE, banner.getView().getVisibility());
        banner.getView().findViewById(R.id.btnTopLimit).performClick();
        // The banner starts the subscription through the chat activity, so the Intent is read from
        // the chat's shadow.
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SubscriptionActivity> controller = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup();
        SubscriptionActivity screen = controller.get();

        // The privacy link opens the browser.
        screen.findViewById(R.id.txtPrivacy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        List<Object> paid = new ArrayList<>();
        MsgAction listener = paid::add;
        MessageBus.addListener("MSG_PAY_FINISH", listener);
        // Either check box of a row selects its product; only that row shows ticked.
        View weekly = screen.findViewById(R.id.itemWeekly), lifetime = screen.findViewById(R.id.itemLifeTime);
        // Tapping one box of a row ticks both of that row's boxes and clears both boxes of the
        // other row.
        lifetime.findViewById(R.id.btnIcon).performClick();
        for (int id : new int[]{R.id.btnIcon, R.id.cbStatus}) {
            assertTrue(((android.widget.CheckBox) lifetime.findViewById(id)).isChecked());
            assertFalse(((android.widget.CheckBox) weekly.findViewById(id)).isChecked());
        }
        // cbStatus on the weekly row moves the selection back, so the two boxes of a row act the
        // same.
        weekly.findViewById(R.id.cbStatus).performClick();
        assertTrue(((android.widget.CheckBox) weekly.findViewById(R.id.btnIcon)).isChecked());
        assertFalse(((android.widget.CheckBox) lifetime.findViewById(R.id.btnIcon)).isChecked());
        // A click on the lifetime row itself selects that product again before buying.
        screen.findViewById(R.id.itemLifeTime).performClick();
        screen.findViewById(R.id.btn_buy).performClick();
        // Runs the posted main-thread work, so any message or toast the buy produces is delivered
        // before the asserts.
        ShadowLooper.idleMainLooper();
        MessageBus.removeListener("MSG_PAY_FINISH", listener);

        assertFalse(IapMgr.getInstance().isVip());
        assertTrue(paid.isEmpty());
        assertEquals(screen.getString(R.string.iap_not_paid), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(View.VISIBLE, banner.getView().getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.top_limit_bar).getVisibility());
        controller.destroy();
        chatController.destroy();
    }
}
