/*
 * Drives the splash screen through its launch steps against a local chat server. In one run a
 * returning user reaches the main screen. In the other an empty character list stops the steps at
 * the init error. restart is shared with other test classes to drop the cached singletons between
 * runs.
 */
package launchstep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.animechat.ai.gp.R;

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
import java.util.ArrayList;

import ai.server.AiChatServer;
import dialog.ChatImageDialog;
import tp.ai.app.activity.launch.SplashActivity;
import tp.ai.app.activity.main.MainActivity;
import tp.ai.app.data.AppDataMgr;
import tp.ai.app.data.GirlMgr;
import tp.ai.server.core.AIServerMgr;

@RunWith(RobolectricTestRunner.class)
public class LaunchStepsTest {
    AiChatServer server;

    /** A fresh process: the singletons read their data again. */
    public static void restart() throws Exception {
        // Any field whose type is the class itself is treated as its cached instance and set to
        // null, so the next access builds a new one. Setting with a null receiver requires the
        // field to be static.
        for (Class<?> c : new Class<?>[]{AppDataMgr.class, GirlMgr.class, AIServerMgr.class})
            for (Field f : c.getDeclaredFields())
                if (f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
    }

    @Before
    public void setUp() throws Exception {
        restart();
        MainActivity.isShowing = false;
        // Port 0 lets the system pick a free port, and the property points the app at it. tearDown
        // stops the server and clears the property.
        server = AiChatServer.start(0);
        System.setProperty("ai.server.url", "http://127.0.0.1:" + server.port());
        AppDataMgr.Prefs p = AppDataMgr.GetSingletion().Prefs;
        // Marking language, intro and first chat as done makes this a returning user.
        p.hasSelectLang = p.hasShowIntro = p.hasFirstChat = true;
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("ai.server.url");
    }

    @Test
    public void returningUserRunsTheStepsThroughToMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Polls every 10 ms for up to 10 s of real time until an activity has been started. Each
        // pass idles the main looper so that server replies posted back get handled.
        for (long end = System.currentTimeMillis() + 10000; next == null; Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue("step 6 signed in", ChatImageDialog.isLoggedIn());
    }

    @Test
    public void unreadableCharactersShowTheInitError() throws Exception {
        Field girls = GirlMgr.class.getDeclaredField("girls");
        girls.setAccessible(true);
        // The manager is freshly built after restart, so an empty list set here makes the
        // character step fail.
        girls.set(GirlMgr.inst(), new ArrayList<>());
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.txt_init_error),
                ((TextView) dialog.findViewById(R.id.txtInfo)).getText().toString());
        assertEquals("no step ran after the failed one", null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
