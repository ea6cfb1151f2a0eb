/*
 * Robolectric tests of the rewarded-ad unlock flows. They cover a character card on the detail
 * screen, a photo in its library, and the daily reward screen that claims ads before signing. Each
 * test first drops the app's singletons through LaunchStepsTest.restart, so state is read again,
 * then clicks through the dialogs. It idles the main looper so that posted work and ad callbacks
 * finish before the asserts. watchAdInDialog is public static because AdaptersTest drives the same
 * unlock dialog.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.animechat.ai.gp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import bus.MessageBus;
import launchstep.LaunchStepsTest;
import t.sdk.api.TpApi;
import tp.ai.app.activity.main.DailyRewardActivity;
import tp.ai.app.activity.main.GirlDetailActivity;
import tp.ai.app.data.AppDataMgr;
import tp.ai.app.data.GirlMgr;
import tp.ai.app.fragment.GirlPhotoLibraryFragment;
import tp.ai.app.msg.MsgType;
import tp.ai.common.msg.MsgAction;
import tp.ai.server.model.GirlInfo;

@RunWith(RobolectricTestRunner.class)
public class ChatImageDialogTest {
    GirlInfo girl;

    @Before
    public void setUp() throws Exception {
        LaunchStepsTest.restart();
        // Index 1 needs at least two characters, and the card test expects this character to start
        // locked.
        girl = GirlMgr.inst().GetGirlList().get(1);
    }

    GirlDetailActivity openDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GirlDetailActivity.class)
                .putExtra("girlId", girl.id).putExtra("isSingleView", true);
        // The detail screen takes the character id and the single-view flag from the extras;
        // idling runs the tasks it posted while starting.
        GirlDetailActivity detail = Robolectric.buildActivity(GirlDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return detail;
    }

    /** Yes in the unlock dialog, then the rewarded ad runs to its end. */
    public static void watchAdInDialog() {
        // A dialog must already be showing. The latest one is taken, so no other dialog may open
        // between the tap and this call.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The dialog's panel stands behind its title, info and choices, and the two choices stand apart. */
    public static void assertPanelCoversTexts(Dialog dialog) {
        View panel = dialog.findViewById(R.id.cardBgShadow);
        // The panel must reach from at or above the title's top to at or below the button group's
        // bottom. The strict comparison puts Yes's left edge at least one pixel right of No's
        // right edge.
        assertTrue(panel.getTop() <= dialog.findViewById(R.id.txtTitle).getTop()
                && panel.getBottom() >= dialog.findViewById(R.id.btn_group).getBottom());
        assertTrue(dialog.findViewById(R.id.btn_yes).getLeft() > dialog.findViewById(R.id.btn_no).getRight());
    }

    @Test
    public void cardUnlocksItsCharacterAfterTheRewardedAd() {
        List<Object> sent = new ArrayList<>();
        MsgAction onUnlock = sent::add;
        // Listeners are registered by message name on a shared bus. Removing this one in finally
        // keeps it from collecting messages in later tests even when an assert fails.
        MessageBus.addListener(MsgType.MSG_GIRL_UNLOCK.name(), onUnlock);
        try {
            GirlDetailActivity detail = openDetail();
            assertEquals(View.VISIBLE, detail.findViewById(R.id.txtBtnUnlock).getVisibility());
            detail.findViewById(R.id.btn_yes).performClick();
            ShadowLooper.idleMainLooper();
            assertPanelCoversTexts(ShadowDialog.getLatestDialog());
            watchAdInDialog();
            assertTrue(GirlMgr.inst().IsGirlUnlock(girl));
            // Exactly one unlock message is sent, and it carries this character.
            assertEquals(List.of(girl), sent);
            assertEquals("the callback refreshed the card", View.VISIBLE, detail.findViewById(R.id.txtBtnChat).getVisibility());
            assertTrue("the detail showed the photos", detail.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof GirlPhotoLibraryFragment));
        } finally {
            MessageBus.removeListener(MsgType.MSG_GIRL_UNLOCK.name(), onUnlock);
        }
    }

    @Test
    public void libraryPhotoUnlocksAfterTheRewardedAd() {
        GirlMgr.inst().UnlockGirl(girl);
        // The character is unlocked first so the detail shows its photo list. A holder of type 0
        // at position 0 binds the first main photo.
        RecyclerView list = openDetail().findViewById(R.id.girlList);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        String photo = girl.mainImgUrls.get(0);
        assertFalse(GirlMgr.inst().isPhotoUnlock(photo));
        holder.itemView.findViewById(R.id.btn_yes).performClick();
        watchAdInDialog();
        assertTrue(GirlMgr.inst().isPhotoUnlock(photo));
        assertEquals("rebound as unlocked", View.GONE, holder.itemView.findViewById(R.id.bgMask).getVisibility());
    }

    @Test
    public void dailyRewardClaimsItsRewardedAdsThenSigns() {
        DailyRewardActivity daily = Robolectric.buildActivity(DailyRewardActivity.class).setup().get();
        // Positive heights show that both views were laid out.
        assertTrue(daily.findViewById(R.id.txtInfo).getHeight() > 0 && daily.findViewById(R.id.btnConfirm).getHeight() > 0);
        // The spinner stands beside the group that is hidden while claiming, not inside it.
        assertFalse(daily.findViewById(R.id.loadingAnim).getParent() == daily.findViewById(R.id.centerGroup));
        // The rewarded ad can't show (the ads are paused): today stays signable, and the next confirm signs it.
        daily.findViewById(R.id.btnConfirm).performClick();
        // Pausing right after the click keeps the ad from showing. Five passes of the main looper
        // let the claim fail before the ads resume.
        TpApi.OnPause();
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper();
        TpApi.OnResume();
        assertEquals(daily.getString(R.string.daily_reward_info_error), ((TextView) daily.findViewById(R.id.txtInfo)).getText().toString());
        assertTrue(AppDataMgr.TodayCanSign());
        daily.findViewById(R.id.btnConfirm).performClick();
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper();
        assertFalse(AppDataMgr.TodayCanSign());
        // Three rewarded ads end the claim, and the info line shows the count as 3 / 3.
        assertEquals(3, ChatImageDialog.getRewardedCount());
        assertEquals("Ads watched: 3 / 3", ((TextView) daily.findViewById(R.id.txtInfo)).getText().toString());
    }
}
