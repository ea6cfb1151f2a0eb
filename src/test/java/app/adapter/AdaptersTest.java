/*
 * Robolectric tests that drive the app's list adapters the way RecyclerView would: each row is
 * created and bound one at a time, then its texts and visibility flags are read. The tests share
 * one activity and one RecyclerView parent built in setUp. They also share two characters taken
 * from the global character manager, one unlocked there and one still locked. The manager's unlock
 * state outlives each test, so the tests pick their data by checking what is locked now rather
 * than by fixed indexes.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.animechat.ai.gp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brilaRo.ChatInfoAdapter;
import tp.ai.app.data.GirlMgr;
import tp.ai.app.fragment.GirlCardFragment;
import tp.ai.app.fragment.MyInfoFragment;
import tp.ai.server.model.ChatInfo;
import tp.ai.server.model.GirlInfo;

/** Each adapter creates its rows from the layouts and binds the app's own characters and items. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private AppCompatActivity activity;
    private RecyclerView parent;
    private GirlInfo unlocked;
    /**
     * The first character still locked after setUp. The tests need at least one such character, or
     * this field stays null.
     */
    private GirlInfo locked;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Used only as the parent passed to onCreateViewHolder, so rows inflate with RecyclerView
        // layout params; no row is ever attached to it.
        parent = new RecyclerView(activity);
        List<GirlInfo> girls = GirlMgr.inst().GetGirlList();
        unlocked = girls.get(0);
        // The first character is unlocked before the search below, so the search can never pick it
        // as the locked one.
        GirlMgr.inst().UnlockGirl(unlocked);
        // The app's state lives on between tests, so take a character nothing has unlocked yet.
        for (GirlInfo girl : girls) if (locked == null && !GirlMgr.inst().IsGirlUnlock(girl)) locked = girl;
    }

    /**
     * Mimics one RecyclerView pass: it takes the view type at the position, creates a holder of
     * that type and binds it. Every call makes a new holder, so rows returned earlier keep their
     * own views.
     */
    private View row(RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the row
     * lacks that id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns View.VISIBLE, View.INVISIBLE or View.GONE, which the asserts compare against.
     */
    private static int shown(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void chatListRowsShowTheCharacterTheLastLineAndTheLock() {
        // Row 0 is a real talk with the unlocked character, so its badge is hidden. Row 1 uses the
        // locked character's greeting as its last line and shows the lock badge.
        ChatListAdapter.ChatItem talked = new ChatListAdapter.ChatItem();
        talked.girl = unlocked;
        talked.lastMessage = "See you tomorrow";
        ChatListAdapter.ChatItem greeting = new ChatListAdapter.ChatItem();
        greeting.girl = locked;
        greeting.lastMessage = locked.hello;
        ChatListAdapter adapter = new ChatListAdapter(Arrays.asList(talked, greeting), activity);

        View first = row(adapter, 0);
        assertEquals(unlocked.name, text(first, R.id.txtName));
        assertEquals("See you tomorrow", text(first, R.id.txtChat));
        assertEquals(View.GONE, shown(first, R.id.badgeTxt));
        View second = row(adapter, 1);
        assertEquals(locked.hello, text(second, R.id.txtChat));
        assertEquals(View.VISIBLE, shown(second, R.id.badgeTxt));
    }

    @Test
    public void girlCardsShowNameLabelsLockAndTheFirstTag() {
        // Small cards, with the locked character at position 1 and the unlocked one at position 0.
        GirlCardAdapter small = new GirlCardAdapter(activity, Arrays.asList(unlocked, locked),
                GirlCardFragment.Type.Small, false, new ArrayList<>());
        View card = row(small, 1);
        assertEquals(locked.name, text(card, R.id.txtName));
        assertEquals(locked.career, text(card, R.id.txtCareer));
        // The small card shows at most three label chips: five labels give three children, and two
        // labels give two.
        assertEquals(Math.min(3, locked.label.size()),
                ((android.view.ViewGroup) card.findViewById(R.id.labelGroup1)).getChildCount());
        assertEquals(View.VISIBLE, shown(card, R.id.txtBtnUnlock));
        assertEquals(View.GONE, shown(card, R.id.txtBtnChat));
        assertEquals(View.VISIBLE, shown(row(small, 0), R.id.txtBtnChat));

        GirlCardAdapter mini = new GirlCardAdapter(activity, Arrays.asList(unlocked, locked),
                GirlCardFragment.Type.Mini, true, new ArrayList<>());
        View firstMini = row(mini, 0);
        assertEquals(View.VISIBLE, shown(firstMini, R.id.imgHot));
        // The Mini card joins every label with commas, so labels Cute and Shy give "Cute,Shy".
        // Unlike the small card's chips, it has no cap of three.
        assertEquals(String.join(",", unlocked.label), text(firstMini, R.id.txtLabel));
        assertEquals(View.GONE, shown(row(mini, 2), R.id.imgHot));

        // Unlocking the character turns every card of hers to Chat.
        GirlMgr.inst().UnlockGirl(locked);
        // card was bound before the unlock and is not bound again, so the adapter must update
        // views already on screen when the unlock happens.
        assertEquals(View.VISIBLE, shown(card, R.id.txtBtnChat));
        assertEquals(View.GONE, shown(card, R.id.txtBtnUnlock));
    }

    @Test
    public void settingRowsShowTitleAndIconAndRunTheirAction() {
        List<Object> got = new ArrayList<>();
        MyInfoAdapter.MyInfoItem item = new MyInfoAdapter.MyInfoItem();
        item.title = "Language";
        item.iconName = "mine_ic_language";
        item.type = MyInfoFragment.Type.LANGUAGE;
        // On click the action receives the item's type, and got records what was passed.
        item.action = got::add;
        View row = row(new MyInfoAdapter(Arrays.asList(item)), 0);
        assertEquals("Language", text(row, R.id.txtInfo));
        // The icon is looked up from iconName at bind time; a non-null drawable shows that the
        // name resolved.
        assertNotNull(((android.widget.ImageView) row.findViewById(R.id.imgIcon)).getDrawable());

        row.performClick();
        assertEquals(Arrays.asList(MyInfoFragment.Type.LANGUAGE), got);
        assertFalse(row.isEnabled());
    }

    @Test
    public void photoItemsShowLockedAndUnlockedPhotos() {
        PhotoAdapter.PhotoItem open = new PhotoAdapter.PhotoItem();
        open.girl = unlocked;
        // The first main photo of the unlocked character is unlocked here, since its row must show
        // as open.
        open.photoId = unlocked.mainImgUrls.get(0);
        GirlMgr.inst().UnlockPhoto(open.photoId);
        PhotoAdapter.PhotoItem closed = new PhotoAdapter.PhotoItem();
        closed.girl = locked;
        // The loop keeps overwriting, so the last hot photo still locked is used. If none is
        // locked, photoId stays null.
        for (String url : locked.hotImgUrls) if (!GirlMgr.inst().isPhotoUnlock(url)) closed.photoId = url;
        PhotoAdapter adapter = new PhotoAdapter(activity, Arrays.asList(open, closed));

        View first = row(adapter, 0);
        // An unlocked photo has no mask, offers Open and no longer shows its spinner. A locked one
        // keeps the mask and offers Unlock instead of Open.
        assertEquals(View.GONE, shown(first, R.id.bgMask));
        assertEquals(View.VISIBLE, shown(first, R.id.txtBtnOpen));
        assertEquals(View.GONE, shown(first, R.id.loadingAnim));
        View second = row(adapter, 1);
        assertEquals(View.VISIBLE, shown(second, R.id.bgMask));
        assertEquals(View.VISIBLE, shown(second, R.id.txtBtnUnlock));
        assertEquals(View.GONE, shown(second, R.id.txtBtnOpen));
    }

    @Test
    public void chatRowsShowTextImageWaitingAndFailedMessages() {
        // A fixed epoch time in milliseconds. The other messages follow it by 1, 10 and 11
        // minutes.
        long t = 1_700_000_000_000L;
        ChatInfo text = chat(t, true, "Hello there", ChatInfo.Type.Text);
        ChatInfo image = chat(t + 60_000L, true, unlocked.mainImgUrls.get(0), ChatInfo.Type.Image);
        // Waiting rows carry empty content; the isWaiting flag, not the text, makes them show the
        // waiting view.
        ChatInfo waiting = chat(t + 600_000L, true, "", ChatInfo.Type.Text);
        waiting.isWaiting = true;
        ChatInfo failed = chat(t + 660_000L, false, "Are you there?", ChatInfo.Type.Text);
        failed.isError = true;
        ChatInfoAdapter adapter = new ChatInfoAdapter(activity, unlocked, Arrays.asList(text, image, waiting, failed));

        // The first row shows the timeline header. Row 1, one minute later, hides it. Row 2 comes
        // 540000 ms after row 1 (600000 − 60000) and shows it again.
        View r0 = row(adapter, 0);
        assertEquals(View.VISIBLE, shown(r0, R.id.itemTimeline));
        assertEquals(View.VISIBLE, shown(r0, R.id.itemOppoMsg));
        assertEquals("Hello there", ((TextView) r0.findViewById(R.id.itemOppoMsg)).getText().toString());
        // A message from the other side hides the user's own bubble.
        assertEquals(View.GONE, shown(r0, R.id.itemMine));

        View r1 = row(adapter, 1);
        assertEquals(View.GONE, shown(r1, R.id.itemTimeline));
        assertEquals(View.VISIBLE, shown(r1, R.id.itemOppoImg));
        assertEquals(View.GONE, shown(r1, R.id.itemOppoMsg));
        // Inside the image bubble the spinner is gone and the card is shown, so the load finished
        // during bind.
        assertEquals(View.GONE, shown(r1.findViewById(R.id.itemOppoImg), R.id.loadingAnim));
        assertEquals(View.VISIBLE, shown(r1.findViewById(R.id.itemOppoImg), R.id.cardRect));
        // The loaded photo shows, not the error image.
        android.graphics.drawable.Drawable photo = ((android.widget.ImageView) r1.findViewById(R.id.itemOppoImg).findViewById(R.id.chatImg)).getDrawable();
        // The intrinsic width is compared with a bitmap decoded straight from the same content,
        // which tells the real photo apart from an image of another size.
        assertEquals(tp.ai.utils.ImageLoadUtils.decodeBitmap(image.content).getWidth(), photo.getIntrinsicWidth());
        // A locked photo: the tap offers the unlock, and after the ad it reloads as the photo.
        ChatInfo lockedPhoto = chat(t, true, null, ChatInfo.Type.Image);
        for (String url : unlocked.hotImgUrls) if (!GirlMgr.inst().isPhotoUnlock(url)) lockedPhoto.content = url;
        View lockedRow = row(new ChatInfoAdapter(activity, unlocked, Arrays.asList(lockedPhoto)), 0).findViewById(R.id.itemOppoImg);
        // The tap opens the unlock dialog. watchAdInDialog confirms it and idles the main looper,
        // so the ad completes and the unlock callback runs.
        lockedRow.performClick();
        dialog.ChatImageDialogTest.watchAdInDialog();
        assertTrue(GirlMgr.inst().isPhotoUnlock(lockedPhoto.content));
        // lockedRow is the same view and is never bound again, so the reload happens on the
        // existing bubble.
        photo = ((android.widget.ImageView) lockedRow.findViewById(R.id.chatImg)).getDrawable();
        assertEquals(tp.ai.utils.ImageLoadUtils.decodeBitmap(lockedPhoto.content).getWidth(), photo.getIntrinsicWidth());

        View r2 = row(adapter, 2);
        assertEquals(View.VISIBLE, shown(r2, R.id.itemTimeline));
        assertEquals(View.VISIBLE, shown(r2, R.id.itemOppoWaiting));
        assertEquals(View.GONE, shown(r2, R.id.itemOppoMsg));

        // Row 3 is the user's own message (isOppo false) marked as failed. Its bubble shows the
        // text with the error icon and a retry button, and no waiting view appears.
        View r3 = row(adapter, 3);
        View mine = r3.findViewById(R.id.itemMine);
        assertEquals(View.VISIBLE, mine.getVisibility());
        assertEquals("Are you there?", text(mine, R.id.txt_label));
        assertEquals(View.VISIBLE, shown(mine, R.id.imgError));
        assertEquals(View.VISIBLE, shown(mine, R.id.btnRetry));
        assertEquals(View.GONE, shown(r3, R.id.itemOppoWaiting));
    }

    /**
     * Builds a bare message with the four fields set here; callers set isWaiting or isError
     * themselves when a row needs them.
     */
    private static ChatInfo chat(long time, boolean oppo, String content, ChatInfo.Type type) {
        ChatInfo c = new ChatInfo();
        c.time = time;
        c.isOppo = oppo;
        c.content = content;
        c.type = type;
        return c;
    }
}
