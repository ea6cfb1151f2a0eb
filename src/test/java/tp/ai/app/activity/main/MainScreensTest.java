/*
 * Exercises MainActivity's bottom tabs, the daily reward that opens on the first main screen of a
 * day, and the Discover page's hot carousel and all-characters grid. It also covers the character
 * detail screen with its photo tabs and the photo viewer, all under Robolectric. Each test starts
 * from LaunchStepsTest.restart with MainActivity.isShowing cleared. Helpers drain the Intents
 * Robolectric records on the application, find the visible fragment of a type in the activity or
 * one level of child fragments, and read card names from a list's laid-out rows. Looper time is
 * advanced in fixed idles so that posted layout and loading work can settle.
 */
package tp.ai.app.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import launchstep.LaunchStepsTest;
import tp.ai.app.data.GirlMgr;
import tp.ai.app.fragment.ChatListFragment;
import tp.ai.app.fragment.DiscoverAllFragment;
import tp.ai.app.fragment.DiscoverFragment;
import tp.ai.app.fragment.DiscoverHotFragment;
import tp.ai.app.fragment.GirlCardFragment;
import tp.ai.app.fragment.GirlPhotoLibraryFragment;
import tp.ai.app.fragment.MyInfoFragment;
import tp.ai.server.model.GirlInfo;

/** Main tabs, the daily reward's auto-show, browsing cards, character detail and the photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    @Before
    public void setUp() throws Exception {
        LaunchStepsTest.restart();
        MainActivity.isShowing = false;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Class names of the activities started since the last call. */
    static List<String> started() {
        // Taking each Intent empties the queue, so a later call sees only newer starts.
        List<String> names = new ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            names.add(i.getComponent().getClassName());
        return names;
    }

    static Intent startedOf(Class<? extends Activity> c) {
        // Intents of other classes taken while searching are dropped, not put back; null means
        // none matched.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (i.getComponent().getClassName().equals(c.getName())) return i;
        return null;
    }

    /** A finger lifted on the tab, as the tab's touch listener handles it. */
    static void tapTab(Activity a, int tabLayoutId, int index) {
        TabLayout tabs = a.findViewById(tabLayoutId);
        // A bare ACTION_UP at 0,0 is dispatched so that the tab's touch listener runs;
        // performClick would not call a touch listener. The 100 ms idle lets the page switch
        // settle.
        tabs.getTabAt(index).view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle(100);
    }

    static <F extends Fragment> F shown(FragmentActivity a, Class<F> c) {
        // The first pass checks top-level fragments. The second looks one level into child
        // fragments and also requires the parent to be shown, so a child inside a hidden page does
        // not count.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (c.isInstance(f) && f.isAdded() && !f.isHidden()) return c.cast(f);
        for (Fragment p : a.getSupportFragmentManager().getFragments())
            for (Fragment f : p.getChildFragmentManager().getFragments())
                if (c.isInstance(f) && f.isAdded() && !f.isHidden() && !p.isHidden()) return c.cast(f);
        return null;
    }

    static List<String> cardNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only rows currently laid out are read, in on-screen child order rather than adapter
        // order.
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtName)).getText().toString());
        return names;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen
    public void tabsShowDiscoverChatAndMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 500 ms of looper time lets the fragments attach and the first layout finish.
        idle(500);
        assertNotNull("Discover first", shown(main, DiscoverFragment.class));
        // The page fills the space above the bars, the tabs at the bottom.
        assertTrue(shown(main, DiscoverFragment.class).getView().getHeight() > 0);
        // The bar container must begin at or below the bottom edge of the page area.
        assertTrue(main.findViewById(R.id.frameLayout2).getTop() >= main.findViewById(R.id.pageRoot).getBottom());
        tapTab(main, R.id.mainTab, 1);
        assertTrue(shown(main, ChatListFragment.class).getView().getHeight() > 0);
        assertEquals(null, shown(main, DiscoverFragment.class));
        tapTab(main, R.id.mainTab, 2);
        assertTrue(shown(main, MyInfoFragment.class).getView().findViewById(R.id.settingList).getHeight() > 0);
        assertEquals(null, shown(main, ChatListFragment.class));
        tapTab(main, R.id.mainTab, 0);
        assertNotNull("kept and shown again", shown(main, DiscoverFragment.class));
        assertTrue(((TabLayout) main.findViewById(R.id.mainTab)).getTabAt(0).isSelected());
    }

    @Test
    public void dailyRewardOpensByItselfOnTheFirstMainOfTheDayOnly() throws Exception {
        // The first MainActivity after a restart starts DailyRewardActivity without any tap.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        List<String> first = started();
        assertTrue(first.toString(), first.contains(DailyRewardActivity.class.getName()));

        LaunchStepsTest.restart(); // the app started again the same day: the stored day is read back
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        assertFalse(started().contains(DailyRewardActivity.class.getName()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as drawn
    public void discoverShowsTheCharactersAsHotCarouselAndAllGrid() {
        List<String> names = new ArrayList<>();
        // The expected names come straight from the girls.json asset, in file order.
        for (JsonElement g : JsonParser.parseString(ResourceUtils.readAssets2String("girls.json")).getAsJsonArray())
            names.add(g.getAsJsonObject().get("name").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);

        DiscoverHotFragment hot = shown(main, DiscoverHotFragment.class);
        assertNotNull("Hot first", hot);
        RecyclerView hotList = hot.getView().findViewById(R.id.hotList);
        assertTrue(hotList.getChildCount() > 0 && hotList.getHeight() > 0);
        for (int i = 0; i < hotList.getChildCount(); i++) {
            int pos = hotList.getChildAdapterPosition(hotList.getChildAt(i));
            // Carousel positions run past the number of characters and wrap around. With 5
            // characters, for example, position 7 shows the name at index 7 % 5 = 2, the third
            // name.
            assertEquals("endless carousel", names.get(pos % names.size()), cardNames(hotList).get(i));
            assertTrue("the card fits the list", hotList.getChildAt(i).getWidth() <= hotList.getWidth());
        }

        tapTab(main, R.id.tabLayout, 1);
        DiscoverAllFragment all = shown(main, DiscoverAllFragment.class);
        assertNotNull(all);
        assertEquals(null, shown(main, DiscoverHotFragment.class));
        RecyclerView grid = all.getView().findViewById(R.id.allList);
        assertEquals(names.size(), grid.getAdapter().getItemCount());
        assertTrue(grid.getHeight() > 0);
        List<String> shownNames = cardNames(grid);
        // The grid shows characters in file order from the first one, so the visible names must be
        // a prefix of the full list.
        assertEquals(names.subList(0, shownNames.size()), shownNames);
        tapTab(main, R.id.tabLayout, 0);
        assertNotNull(shown(main, DiscoverHotFragment.class));

        // Rotated: the system recreates the screen and its tabs.
        main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        idle(500);
        assertTrue(shown(main, DiscoverHotFragment.class).getView().findViewById(R.id.hotList).getHeight() > 0);
    }

    /** Opened the way the app opens it; an unlocked character shows the card and her photos. */
    static GirlDetailActivity openDetail(GirlInfo girl) {
        // An activity is set up before start is called; the detail Intent is then picked out of
        // those the application recorded.
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        GirlDetailActivity.start(girl.id, "Test");
        idle(500);
        Intent intent = startedOf(GirlDetailActivity.class);
        assertNotNull(intent);
        GirlDetailActivity detail = Robolectric.buildActivity(GirlDetailActivity.class, intent).setup().get();
        idle(500);
        return detail;
    }

    @Test
    public void detailShowsTheFullCardAndThePhotoLibraryTabs() {
        GirlInfo girl = GirlMgr.inst().GetGirlList().get(2);
        GirlMgr.inst().UnlockGirl(girl);
        GirlDetailActivity detail = openDetail(girl);
        GirlCardFragment card = shown(detail, GirlCardFragment.class);
        assertEquals(girl.name, ((TextView) card.getView().findViewById(R.id.txtName)).getText().toString());
        assertEquals(girl.career, ((TextView) card.getView().findViewById(R.id.txtCareer)).getText().toString());

        GirlPhotoLibraryFragment library = shown(detail, GirlPhotoLibraryFragment.class);
        RecyclerView photos = library.getView().findViewById(R.id.girlList);
        // The photo list begins on the main images. Tab 1 switches the list's adapter to the hot
        // images, and tab 0 switches it back.
        assertEquals(girl.mainImgUrls.size(), photos.getAdapter().getItemCount());
        assertTrue(detail.findViewById(R.id.rootList).getHeight() > 0 && photos.getHeight() > 0);
        tapTab(detail, R.id.img_tab_bar, 1);
        assertEquals(girl.hotImgUrls.size(), photos.getAdapter().getItemCount());
        tapTab(detail, R.id.img_tab_bar, 0);
        assertEquals(girl.mainImgUrls.size(), photos.getAdapter().getItemCount());

        // Rotated: the system recreates the screen, its card and its photos.
        detail = Robolectric.buildActivity(GirlDetailActivity.class, detail.getIntent()).setup().recreate().get();
        idle(500);
        library = shown(detail, GirlPhotoLibraryFragment.class);
        assertEquals(girl.mainImgUrls.size(), ((RecyclerView) library.getView().findViewById(R.id.girlList)).getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the README start's mode: decoding a file reads FileDescriptor.fd
    public void unlockedPhotoOpensTheViewerAndATapClosesIt() {
        GirlInfo girl = GirlMgr.inst().GetGirlList().get(3);
        GirlMgr.inst().UnlockGirl(girl);
        String photo = girl.mainImgUrls.get(1);
        // Unlocking this photo makes its row's btn_yes open the viewer.
        GirlMgr.inst().UnlockPhoto(photo);
        RecyclerView list = shown(openDetail(girl), GirlPhotoLibraryFragment.class).getView().findViewById(R.id.girlList);
        // Row 1 is bound by hand on a fresh holder, so the test does not depend on it being laid
        // out on screen.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 1);
        holder.itemView.findViewById(R.id.btn_yes).performClick();

        Intent intent = startedOf(PhotoShowActivity.class);
        assertNotNull(intent);
        assertEquals(photo, intent.getStringExtra("INTENT_KEY_ART_IMG"));
        // The viewer receives the full image URL and the path of a thumbnail file that must
        // already exist on disk.
        assertTrue(new File(intent.getStringExtra("INTENT_KEY_THUMB_IMG")).isFile());
        PhotoShowActivity viewer = Robolectric.buildActivity(PhotoShowActivity.class, intent).setup().get();
        ImageView img = viewer.findViewById(R.id.imgMain);
        assertNotNull("the cached thumbnail shows at once", img.getDrawable());
        assertTrue(img.getHeight() > 0);
        // After 600 ms the viewer is still open; the test expects the tap on the content view's
        // first child to be what closes it.
        idle(600);
        assertFalse(viewer.isFinishing());
        ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());
    }
}
