/*
 * Follows the three-page intro from its start-for-result to its close. IntroActivity keeps its
 * page fragments in the static introFragments array, and the test reads that array to reach each
 * page's binding. Pages advance by their Next buttons, with short looper idles between them. The
 * last Next must send one MSG_GIRL_UNLOCK message for the first character, mark her unlocked, set
 * hasShowIntro, and finish with result 600. After LaunchStepsTest.restart both changes must still
 * be there. tearDown restarts again, so later tests begin from fresh launch state.
 */
package tp.ai.app.activity.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.animechat.ai.gp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bus.MessageBus;
import launchstep.LaunchStepsTest;
import tp.ai.app.data.AppDataMgr;
import tp.ai.app.data.GirlMgr;
import tp.ai.app.fragment.intro.IntroPage1Fragment;
import tp.ai.app.fragment.intro.IntroPage2Fragment;
import tp.ai.app.fragment.intro.IntroPage3Fragment;
import tp.ai.app.msg.MsgType;
import tp.ai.common.msg.MsgAction;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        LaunchStepsTest.restart();
    }

    /** Short idles only: page 1's grid scrolls itself every 100 ms once it has been shown for 1 s. */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Intent nextBrowserUrl() {
        // Takes the next Intent started through the application and requires a VIEW action,
        // meaning a link opened in the browser.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view;
    }

    @Test
    public void threePagesEndByUnlockingTheShownCharacterAndReturning600() throws Exception {
        // Restarting first makes hasShowIntro start false, as asserted just before the last Next.
        LaunchStepsTest.restart();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntroActivity.start(caller);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // IntroActivity.start launches the intro for a result with request code 600. The intro
        // later finishes with the same 600 as its result code.
        assertEquals(600, started.requestCode);
        ActivityController<IntroActivity> c = Robolectric.buildActivity(IntroActivity.class, started.intent).setup();
        IntroActivity intro = c.get();
        // 50 ms lets the first page attach and lay out without reaching the 1 s mark at which its
        // grid starts scrolling.
        idle(50);

        // Page 1: the privacy and terms links open the browser.
        IntroPage1Fragment page1 = (IntroPage1Fragment) IntroActivity.introFragments[0];
        assertTrue(page1.isResumed());
        assertTrue(page1.binding.imgList.getHeight() > 0);
        page1.binding.txtPrivacy.performClick();
        assertTrue(nextBrowserUrl().getDataString().contains("privacy"));
        page1.binding.txtTerms.performClick();
        assertTrue(nextBrowserUrl().getDataString().contains("terms"));
        page1.binding.btnNext.performClick();
        idle(50);

        // Page 2 plays the raw intro video (the pinned id 0x7f120004).
        IntroPage2Fragment page2 = (IntroPage2Fragment) IntroActivity.introFragments[1];
        assertTrue(page2.isResumed());
        // Next replaces page 1 rather than stacking it on top, so page 1 is no longer added.
        assertFalse(page1.isAdded());
        // Running a full second after page 1 is gone shows its self-scrolling grid was stopped,
        // not just not yet started.
        idle(1000);
        assertEquals("page 1's grid stopped scrolling", RecyclerView.SCROLL_STATE_IDLE, page1.binding.imgList.getScrollState());
        VideoView video = page2.binding.introVideo;
        String path = shadowOf(video).getVideoPath();
        // The path is the android.resource URI built from the package name and the raw id. It is
        // then opened through the content resolver to prove at least one byte can be read.
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.intro_video, path);
        try (InputStream in = app.getContentResolver().openInputStream(Uri.parse(path))) {
            assertTrue("video has content", in.read() >= 0);
        }
        assertTrue(video.isPlaying());
        assertTrue(video.getHeight() > 0);
        page2.binding.btnNext.performClick();
        idle(50);

        // Page 3 shows the first character; its Next unlocks that one and closes the intro.
        IntroPage3Fragment page3 = (IntroPage3Fragment) IntroActivity.introFragments[2];
        assertTrue(page3.isResumed());
        assertNotNull(page3.binding.bgImage.getDrawable());
        // Layout check: the text group starts at or below the bottom edge of the card image.
        assertTrue("texts below the card", page3.binding.bottomGroup.getTop() >= page3.binding.bgImage.getBottom());
        List<Object> unlocked = new ArrayList<>();
        MsgAction listener = unlocked::add;
        MessageBus.addListener(MsgType.MSG_GIRL_UNLOCK.name(), listener);
        assertFalse(AppDataMgr.GetSingletion().Prefs.hasShowIntro);
        page3.binding.btnNext.performClick();
        // The listener is removed right after the click with no idle in between, so the unlock
        // message must be sent synchronously inside performClick.
        MessageBus.removeListener(MsgType.MSG_GIRL_UNLOCK.name(), listener);

        assertEquals(1, unlocked.size());
        assertSame(GirlMgr.inst().GetGirlList().get(0), unlocked.get(0));
        assertTrue(GirlMgr.inst().IsGirlUnlock(GirlMgr.inst().GetGirlList().get(0)));
        assertTrue(intro.isFinishing());
        assertEquals(600, shadowOf(intro).getResultCode());
        // Saved: a restarted app reads the flag and the unlock back.
        LaunchStepsTest.restart();
        assertTrue(AppDataMgr.GetSingletion().Prefs.hasShowIntro);
        assertTrue(GirlMgr.inst().IsGirlUnlock(GirlMgr.inst().GetGirlList().get(0)));
        c.pause().stop().destroy();
    }
}
