/*
 * Drives the chat screen end to end under Robolectric against a local AI chat server, whose
 * address the app gets through the ai.server.url system property. The test sends text, requests a
 * photo, and resends after the server is stopped and started again. The AppDataMgr and AIServerMgr
 * singletons are cleared by reflection before and after each test, so each test builds its state
 * fresh. Progress is followed on the history list that AIServerMgr returns for the character. The
 * test reads that list live while waitFor runs the main looper.
 */
package tp.ai.app.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.animechat.ai.gp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import ai.server.AiChatServer;
import tp.ai.app.data.AppDataMgr;
import tp.ai.app.data.GirlMgr;
import tp.ai.server.core.AIServerMgr;
import tp.ai.server.model.ChatInfo;
import tp.ai.server.model.GirlInfo;

@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    AiChatServer server;

    /**
     * Nulls each field on the two managers whose type is the declaring class itself, so state
     * built in one test does not reach the next. set(null, null) works only on static fields.
     */
    static void resetSingletons() throws Exception {
        for (Class<?> c : new Class<?>[]{AppDataMgr.class, AIServerMgr.class})
            for (java.lang.reflect.Field f : c.getDeclaredFields())
                if (f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
    }

    /** Runs the main looper (frames included) until done, for at most 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round checks done first, then fails once 10 s of wall-clock time have passed. It
        // then advances the looper by 20 ms and sleeps 10 ms of real time, so a reply computed on
        // the server's thread can arrive.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    void startServer() throws Exception {
        server = AiChatServer.start(0);
        // The server was started with 0 and its actual port is read back; tearDown clears the
        // property again.
        System.setProperty("ai.server.url", "http://127.0.0.1:" + server.port());
    }

    /** The row that ChatInfoAdapter makes for the chat's i-th message. */
    static View row(RecyclerView list, int i) {
        // Creates a fresh holder of view type 0 and binds position i instead of reading an
        // on-screen child, so any row can be checked whether or not it is laid out.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, i);
        return holder.itemView;
    }

    @Before
    public void setUp() throws Exception {
        resetSingletons();
    }

    @After
    public void tearDown() throws Exception {
        // server is null when a test never started one; the property and singletons are reset
        // either way.
        if (server != null) server.stop();
        System.clearProperty("ai.server.url");
        resetSingletons();
    }

    @Test
    public void sendPhotoAndResendThroughTheServer() throws Exception {
        startServer();
        GirlInfo girl = GirlMgr.inst().GetGirlList().get(0);
        ChatActivity.start(girl.id, "ChatList", true);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ChatActivity chat = controller.get();
        assertEquals(girl.name, ((TextView) chat.findViewById(R.id.txtName)).getText().toString());
        RecyclerView list = chat.findViewById(R.id.chatList);
        assertTrue("the list has room", list.getHeight() > 0);
        // history is the live list held for this character; the waits below watch its size and the
        // isWaiting and isError flags change as entries are added.
        List<ChatInfo> history = AIServerMgr.getInstance().GetChatInfo(girl);

        // Send: the reply computed by the server shows as the character's text row.
        ((EditText) chat.findViewById(R.id.iptContent)).setText("I love my garden");
        chat.findViewById(R.id.btnSend).performClick();
        // Sending records hasFirstChat in the saved preferences.
        assertTrue(AppDataMgr.GetSingletion().Prefs.hasFirstChat);
        // Two entries: the user's message at 0 and the reply at 1, which is complete once
        // isWaiting is false.
        waitFor(() -> history.size() == 2 && !history.get(1).isWaiting);
        assertEquals(2, list.getAdapter().getItemCount());
        String reply = history.get(1).content;
        assertTrue(reply, reply.contains("garden"));
        TextView shown = row(list, 1).findViewById(R.id.itemOppoMsg);
        assertEquals(reply, shown.getText().toString());

        // Photo label: a hint goes out as a photo request and an image row comes back.
        chat.findViewById(R.id.txt_Photo).performClick();
        // The photo request adds two more entries, the hint at 2 and the image reply at 3. The
        // reply's content must be one of the character's main or hot image URLs.
        waitFor(() -> history.size() == 4 && !history.get(3).isWaiting);
        assertEquals(ChatInfo.Type.Image, history.get(3).type);
        assertTrue(girl.mainImgUrls.contains(history.get(3).content) || girl.hotImgUrls.contains(history.get(3).content));
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.itemOppoImg).getVisibility());

        // Server down: the message fails and shows Resend; with the server back, resend succeeds.
        server.stop();
        ((EditText) chat.findViewById(R.id.iptContent)).setText("Are you there?");
        // With the server stopped, only the user's entry 4 is added, and it is flagged isError
        // instead of getting a reply.
        chat.findViewById(R.id.btnSend).performClick();
        waitFor(() -> history.size() == 5 && history.get(4).isError);
        View resend = row(list, 4).findViewById(R.id.btnRetry);
        assertEquals(View.VISIBLE, resend.getVisibility());
        startServer();
        // Resend reuses entry 4: its error clears and the reply arrives as entry 5, so history
        // grows to six entries, not seven.
        resend.performClick();
        waitFor(() -> history.size() == 6 && !history.get(5).isWaiting);
        assertFalse(history.get(4).isError);
        assertEquals(View.GONE, row(list, 4).findViewById(R.id.btnRetry).getVisibility());
        assertEquals(history.get(5).content, ((TextView) row(list, 5).findViewById(R.id.itemOppoMsg)).getText().toString());
        controller.destroy();
    }
}
