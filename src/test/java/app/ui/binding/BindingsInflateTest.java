/*
 * Uses reflection to check that every view binding class can produce its root in a live activity,
 * then that nested include bindings and fragment containers are wired. The first test covers two
 * lists. One holds classes inflated through their static three-argument inflate. The other holds
 * binding and layout pairs, where the layout is inflated first and then handed to the static bind.
 * Failures are gathered rather than thrown, so one run reports every broken binding together with
 * its deepest cause.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import tp.ai.app.fragment.BtnBuyFragment;
import tp.ai.app.fragment.ChatListBinding;
import tp.ai.app.fragment.ChatListProFragment;
import tp.ai.app.fragment.DiscoverAllBinding;
import tp.ai.app.fragment.DiscoverBinding;
import tp.ai.app.fragment.DiscoverHotBinding;
import tp.ai.app.fragment.PinInputFragment;

/** Every layout the app names inflates through the binding that reads it, in a running activity. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    /** Bindings with their own inflate(inflater, parent, attach). */
    private static final Class<?>[] INFLATED = {ActivityChangeIconBinding.class, ActivityChatBinding.class,
            ActivityChatPhotoShowBinding.class, ChangeIconItemBinding.class, DailyRewardBinding.class,
            GirlDetailBinding.class, GirlPhotoLibraryBinding.class, IapTopLimitBinding.class,
            IntroWelcomeItemBinding.class, LaunchBinding.class, MainBinding.class, MineFragmentBinding.class,
            PinCodeBinding.class, PinInputBinding.class, PushPermissionBinding.class, SelectLanguageBinding.class,
            SignButtonBinding.class, SplashBinding.class, ChatListBinding.class, DiscoverBinding.class,
            DiscoverAllBinding.class, DiscoverHotBinding.class};

    /** Bindings the callers bind to a layout they inflate themselves: binding, layout. */
    private static final Object[][] BOUND = {
            {AdPageBinding.class, R.layout.activity_intro}, {PrivacyBinding.class, R.layout.fragment_intro_page1},
            {IntroVideoBinding.class, R.layout.fragment_intro_page2}, {ConsentBinding.class, R.layout.fragment_intro_page3},
            {SimpleDialogBinding.class, R.layout.dialog_change_icon}, {ConfirmDialogBinding.class, R.layout.dialog_confirm},
            {CardDialogBinding.class, R.layout.dialog_card}, {UnlockDialogBinding.class, R.layout.widget_girl_photo_item},
            {ChatItemBinding.class, R.layout.widget_chat_list_item}, {MyInfoItemBinding.class, R.layout.widget_mine_item},
            {TimelineItemBinding.class, R.layout.widget_chat_info_item}, {GirlCardBinding.class, R.layout.widget_girl_card_big},
            {GirlCardBinding.class, R.layout.widget_girl_card_full}, {GirlCardBinding.class, R.layout.widget_girl_card_small},
            {GirlCardBinding.class, R.layout.widget_girl_card_mini}, {TextItemBinding.class, R.layout.widget_girl_label},
            {TextItemBinding.class, R.layout.widget_girl_label_small}, {LanguageItemBinding.class, R.layout.widget_language_item},
            {PurchaseBinding.class, R.layout.activity_subscription}};

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        AppCompatActivity activity = newActivity();
        LayoutInflater inflater = activity.getLayoutInflater();
        // One parent is reused for every inflate. attachToRoot is false, so it stays empty and
        // only supplies layout params.
        FrameLayout parent = new FrameLayout(activity);
        List<String> failed = new ArrayList<>();
        for (Class<?> c : INFLATED) {
            try {
                // inflate is static, so invoke takes null as the receiver. A missing method throws
                // NoSuchMethodException, which is recorded like any other error.
                ViewBinding b = (ViewBinding) c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
                assertNotNull(b.getRoot());
            } catch (Throwable e) {
                failed.add(c.getSimpleName() + ": " + cause(e));
            }
        }
        for (Object[] row : BOUND) {
            Class<?> c = (Class<?>) row[0];
            try {
                View root = inflater.inflate((Integer) row[1], parent, false);
                // bind must wrap the given view itself; assertSame fails if the binding's root is
                // any other view.
                ViewBinding b = (ViewBinding) c.getMethod("bind", View.class).invoke(null, root);
                assertSame(root, b.getRoot());
            } catch (Throwable e) {
                // The layout entry name, such as widget_girl_card_mini, tells apart the rows that
                // share one binding class, like the four GirlCardBinding rows.
                failed.add(c.getSimpleName() + " / " + activity.getResources().getResourceEntryName((Integer) row[1]) + ": " + cause(e));
            }
        }
        // Comparing with an empty string puts every failure, one per line, into the assertion
        // message.
        assertEquals("", String.join("\n", failed));
    }

    /** The nested bindings and the fragments that the screens' containers hold. */
    @Test
    public void includesAndFragmentContainersAreFilled() {
        AppCompatActivity activity = newActivity();
        LayoutInflater inflater = activity.getLayoutInflater();

        // A null parent is enough here, since only the ids and the include roots are checked.
        TimelineItemBinding row = TimelineItemBinding.bind(inflater.inflate(R.layout.widget_chat_info_item, null));
        // Each nested binding's root must be the very view that carries the include's id in the
        // row.
        assertSame(row.getRoot().findViewById(R.id.itemMine), row.selfMsg.getRoot());
        assertSame(row.getRoot().findViewById(R.id.itemOppoImg), row.imageMsg.getRoot());
        assertSame(row.getRoot().findViewById(R.id.itemOppoMsg), row.textMsg.getRoot());
        PurchaseBinding purchase = PurchaseBinding.bind(inflater.inflate(R.layout.activity_subscription, null));
        // The two plan includes on the purchase screen must each get their own binding rather than
        // share one root.
        assertTrue(purchase.itemWeekly.getRoot() != purchase.itemLifeTime.getRoot());

        // A container adds its fragment only when its activity has none under that id yet.
        MineFragmentBinding mine = MineFragmentBinding.inflate(newActivity().getLayoutInflater());
        assertTrue(fragmentIn(mine.topPro) instanceof ChatListProFragment);
        assertTrue(fragmentIn(mine.fragmentContainerView) instanceof BtnBuyFragment);
        assertTrue(fragmentIn(GirlDetailBinding.inflate(newActivity().getLayoutInflater()).fragmentContainerView) instanceof BtnBuyFragment);
        assertTrue(fragmentIn(ActivityChatBinding.inflate(newActivity().getLayoutInflater()).fragmentContainerView) instanceof ChatListProFragment);
        assertTrue(fragmentIn(PinCodeBinding.inflate(newActivity().getLayoutInflater()).fmPinInput) instanceof PinInputFragment);
    }

    private static AppCompatActivity newActivity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static Fragment fragmentIn(ViewGroup container) {
        // Exactly one child is expected: the view of the fragment the container added.
        assertEquals(1, container.getChildCount());
        // findFragment walks up from that view to the fragment that owns it, and throws
        // IllegalStateException if no fragment does.
        return androidx.fragment.app.FragmentManager.findFragment(container.getChildAt(0));
    }

    private static String cause(Throwable e) {
        while (e.getCause() != null) e = e.getCause();
        return e.toString();
    }
}
