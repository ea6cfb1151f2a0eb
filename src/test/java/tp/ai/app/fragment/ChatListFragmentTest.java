/*
 * Robolectric tests for the chat list fragment: which characters get a row, in what order, and
 * what tapping a row or its avatar opens. say appends messages straight into AIServerMgr's
 * per-character history before the fragment is shown. row binds a new view holder for any
 * position, so rows can be read without scrolling. The click test starts a local AiChatServer,
 * points the ai.server.url system property at it, and logs in before it opens the list.
 */
package tp.ai.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.animechat.ai.gp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ai.server.AiChatServer;
import launchstep.LaunchStepsTest;
import tp.ai.app.activity.chat.ChatActivity;
import tp.ai.app.activity.main.GirlDetailActivity;
import tp.ai.app.data.GirlMgr;
import tp.ai.server.core.AIServerMgr;
import tp.ai.server.model.ChatInfo;
import tp.ai.server.model.GirlInfo;

@RunWith(RobolectricTestRunner.class)
public class ChatListFragmentTest {
    AiChatServer server;
    List<GirlInfo> girls;

    @Before
    public void setUp() throws Exception {
        // Resets the app state, then reads the character list from the rebuilt GirlMgr.
        LaunchStepsTest.restart();
        girls = GirlMgr.inst().GetGirlList();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        // Cleared so later tests do not point at a server that has already stopped.
        System.clearProperty("ai.server.url");
    }

    static void idle() {
        // Moves the main looper forward 100 ms, running posted and delayed callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * oppo marks a message from the character; waiting marks a reply still pending, which the list
     * skips when it picks the text to show.
     */
    static void say(GirlInfo girl, boolean oppo, ChatInfo.Type type, String content, boolean waiting) {
        ChatInfo c = new ChatInfo();
        c.isOppo = oppo;
        c.type = type;
        c.content = content;
        c.isWaiting = waiting;
        AIServerMgr.getInstance().GetChatInfo(girl).add(c);
    }

    RecyclerView openList() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatListFragment list = new ChatListFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        idle();
        return list.getView().findViewById(R.id.chatList);
    }

    static View row(RecyclerView list, int i) {
        // Every row is bound with view type 0, outside any layout, so positions off screen can be
        // read too.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, i);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String nextStarted() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns null once the queue of started activities is empty, which the drain loops below
        // rely on.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void lastRepliesComeFirstThenGreetings() {
        say(girls.get(2), false, ChatInfo.Type.Text, "Sing for me", false);
        say(girls.get(2), true, ChatInfo.Type.Text, "La la la", false);
        say(girls.get(2), false, ChatInfo.Type.Text, "Again?", false);
        say(girls.get(2), true, ChatInfo.Type.Text, "", true);
        say(girls.get(3), true, ChatInfo.Type.Image, girls.get(3).mainImgUrls.get(0), false);
        say(girls.get(0), false, ChatInfo.Type.Text, "No answer yet", false);
        RecyclerView list = openList();

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            rows.add(text(row(list, i), R.id.txtName) + ": " + text(row(list, i), R.id.txtChat));
        String photo = RuntimeEnvironment.getApplication().getString(R.string.chat_list_info_photo);
        assertEquals(Arrays.asList(girls.get(2).name + ": La la la", girls.get(3).name + ": " + photo,
                girls.get(1).name + ": " + girls.get(1).hello), rows);
    }

    @Test
    public void rowOpensChatOrUnlockDialogAndAvatarOpensDetail() throws Exception {
        // Port 0 lets the server take any free port, which port() then reports.
        server = AiChatServer.start(0);
        System.setProperty("ai.server.url", "http://127.0.0.1:" + server.port());
        boolean[] done = new boolean[1];
        AIServerMgr.getInstance().Login(ok -> done[0] = ok);
        // Polls for up to 10 s, idling the looper each pass so a login callback posted to the main
        // thread can run and set done.
        for (long end = System.currentTimeMillis() + 10000; !done[0]; Thread.sleep(10)) {
            assertTrue("login timed out", System.currentTimeMillis() < end);
            idle();
        }
        GirlInfo open = girls.get(0), locked = girls.get(1);
        GirlMgr.inst().UnlockGirl(open);
        RecyclerView list = openList();
        while (nextStarted() != null) ;

        row(list, 0).performClick();
        assertEquals(ChatActivity.class.getName(), nextStarted());

        row(list, 1).performClick();
        // A locked character starts no screen; instead it opens an unlock dialog titled with that
        // character's name.
        assertEquals(null, nextStarted());
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        assertEquals(locked.name, ((TextView) unlock.findViewById(R.id.txtTitle)).getText().toString());

        row(list, 1).findViewById(R.id.cartAvatar).performClick();
        idle();
        List<String> started = new ArrayList<>();
        // The avatar click may start more than one screen, so the check only needs the detail
        // screen among them.
        for (String s; (s = nextStarted()) != null; ) started.add(s);
        assertTrue(started.toString(), started.contains(GirlDetailActivity.class.getName()));
    }
}
