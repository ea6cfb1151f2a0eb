/*
 * Runs a first launch from SplashActivity. After its six launch steps it starts IntroActivity with
 * request 600, then SelectLanguageActivity with request 200. It then finishes after opening
 * MainActivity with ChatActivity started after it. Each screen the splash starts for a result is
 * answered by returnResult rather than built, so the splash sees only the result code. setUp and
 * tearDown restart the launch state and run a local AI chat server whose address goes through
 * ai.server.url; setUp also clears MainActivity.isShowing.
 */
package tp.ai.app.activity.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ai.server.AiChatServer;
import launchstep.LaunchStepsTest;
import tp.ai.app.activity.chat.ChatActivity;
import tp.ai.app.activity.intro.IntroActivity;
import tp.ai.app.activity.main.MainActivity;
import tp.ai.app.activity.setting.SelectLanguageActivity;
import tp.ai.app.data.AppDataMgr;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {
    AiChatServer server;
    ActivityController<SplashActivity> c;

    @Before
    public void setUp() throws Exception {
        LaunchStepsTest.restart();
        // isShowing is a static flag that lasts across tests, so it is reset before each run.
        MainActivity.isShowing = false;
        server = AiChatServer.start(0);
        System.setProperty("ai.server.url", "http://127.0.0.1:" + server.port());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("ai.server.url");
        LaunchStepsTest.restart();
    }

    /** Idles (real time too: step 6 logs in over HTTP) until the splash starts a screen for a result. */
    private ShadowActivity.IntentForResult nextForResult() throws Exception {
        ShadowActivity splash = shadowOf(c.get());
        // Each round idles the main looper and sleeps 10 ms of real time until a start-for-result
        // Intent is recorded, failing after 10 s.
        for (long end = System.currentTimeMillis() + 10000; ; Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult next = splash.getNextStartedActivityForResult();
            if (next != null) return next;
        }
    }

    /** The started screen closes with its result; the splash acts on it once back in view. */
    private void returnResult(ShadowActivity.IntentForResult started, int resultCode) {
        // Pause, deliver, then resume follows the order Android uses when a started screen
        // returns, so the result is handled as the splash comes back.
        c.pause();
        shadowOf(c.get()).receiveResult(started.intent, resultCode, null);
        c.resume();
    }

    @Test
    public void firstRunShowsIntroThenLanguageThenOpensMainWithTheFirstChat() throws Exception {
        c = Robolectric.buildActivity(SplashActivity.class).setup();

        // Ads are on in app_config.json, so after the six steps the intro comes first.
        ShadowActivity.IntentForResult intro = nextForResult();
        assertEquals(IntroActivity.class.getName(), intro.intent.getComponent().getClassName());
        assertEquals(600, intro.requestCode);
        // txtDebug collects a line for each finished launch step; LaunchStep1 through LaunchStep6
        // must each appear.
        String log = ((TextView) c.get().findViewById(R.id.txtDebug)).getText().toString();
        for (int i = 1; i <= 6; i++)
            assertTrue(log, log.contains("LoadingNext Finish: LaunchStep" + i));
        // The language screen has not been offered yet while the intro is showing.
        assertFalse(AppDataMgr.GetSingletion().Prefs.hasSelectLang);

        returnResult(intro, 600);
        ShadowActivity.IntentForResult lang = nextForResult();
        assertEquals(SelectLanguageActivity.class.getName(), lang.intent.getComponent().getClassName());
        assertEquals(200, lang.requestCode);
        // hasSelectLang is already set when the language screen starts, before it returns a
        // result.
        assertTrue("offered once", AppDataMgr.GetSingletion().Prefs.hasSelectLang);
        assertFalse(c.get().isFinishing());

        returnResult(lang, 200);
        List<String> opened = new ArrayList<>();
        // Opening main takes real time after the language result, so the splash is given up to 5 s
        // to finish.
        for (long end = System.currentTimeMillis() + 5000; !c.get().isFinishing(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            opened.add(0, i.getComponent().getClassName()); // newest first: put back in start order
        // The interstitial has closed: main opens, with the first character's chat on top (first run).
        assertEquals(MainActivity.class.getName(), opened.get(opened.size() - 2));
        assertEquals(ChatActivity.class.getName(), opened.get(opened.size() - 1));
    }
}
