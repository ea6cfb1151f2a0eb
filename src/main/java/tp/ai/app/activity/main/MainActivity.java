/*
 * Hosts three bottom tabs (discover, chat list, my info), each backed by a fragment that is added
 * the first time it is selected and then hidden or shown. initViews sets up user lifecycle and ad
 * loading, builds the tabs and registers a pay-finish listener; the default tab is chosen in a
 * posted step. A language change removes all fragments and rebuilds the tabs behind a loading
 * dialog. The main MREC ad is loaded in initViews and on resume, and refreshed on pause and after
 * a VIP purchase. The daily reward screen may open once the window animation finishes.
 */
package tp.ai.app.activity.main;

import bus.MessageBus;

import dialog.ChatImageDialog;
import helper.PageShowHelper;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ui.binding.MainBinding;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.google.android.material.tabs.TabLayout;

import tp.ai.app.data.AppDataMgr;
import tp.ai.app.fragment.ChatListFragment;
import tp.ai.app.fragment.DiscoverFragment;
import tp.ai.app.fragment.MyInfoFragment;
import tp.ai.app.msg.MsgType;
import tp.ai.app.remote.model.AdConfig;
import tp.ai.app.remote.model.AdPos;
import tp.ai.common.msg.MsgAction;
import tp.ai.common.msg.impl.AdType;
import tp.ai.common.msg.impl.NativeAdUIType;
import tp.ai.common.ui.base.BaseFullScreenActivity;
import tp.ai.common.utils.DialogUtils;
import tp.ai.iap.api.IapMgr;
import tp.ai.red.ad.core.AdManager;
import tp.ai.red.ad.core.UserLifeCycleMgr;

public class MainActivity extends BaseFullScreenActivity<MainBinding> {
    /**
     * Static flag that is true from the end of initViews until onDestroy.
     */
    public static boolean isShowing;
    /**
     * Icon names are a prefix plus "1" when selected or "2" when not, as in "normal_bt_chat01".
     * Both arrays follow the tab order used for fragments.
     */
    String tabIconPrefixes[] = {"normal_bt_discover0", "normal_bt_chat0", "normal_bt_mine0"};
    int tabTitles[] = {R.string.title_discover, R.string.title_chat, R.string.title_mine};
    Fragment fragments[];
    Fragment currentFragment;

    static void onPayFinished(MainActivity mainActivity) {
        mainActivity.showChatAd();
    }

    private void showChatAd() {
        ChatImageDialog.updateNativeAd(this, AdType.MREC_Main, NativeAdUIType.layout_mrec_chat);
    }

    @Override
    protected void HandleLangChange() {
        DialogUtils.showLoading(this, getString(R.string.tip_loading));

        // currentFragment is cleared so the next selectTab switches fragments even if its tab
        // still shows as selected.
        FragmentUtils.removeAll(this.getSupportFragmentManager());
        currentFragment = null;
        // The rebuild is posted, so it runs after the current UI work.
        binding.getRoot().post(this::reinitTabs);
    }

    @Override
    public View getAnimBodyView() {
        return binding.mainTab;
    }

    @Override
    public View getAnimHeaderView() {
        return binding.pageRoot;
    }

    @Override
    public Bitmap getAnimBackground() {
        return ImageUtils.drawable2Bitmap(binding.background.getDrawable());
    }

    @Override
    protected void OnWindowAnimateFinish() {
        super.OnWindowAnimateFinish();
        PageShowHelper.onPageShown(this, "Main");
        MessageBus.send(MsgType.MSG_ACTIVITY_SHOWED.name());

        // SetDailyRewardAutoShow is recorded right after the show call, whether or not show
        // actually opened the screen.
        if (AppDataMgr.CanDailyRewardAutoShow()) {
            DailyRewardActivity.show();
            AppDataMgr.SetDailyRewardAutoShow();
        }
    }

    @Override
    protected MainBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return MainBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // fragments is filled by initTabs during initViews.
        for (Fragment fragment : fragments) {
            FragmentUtils.remove(fragment);
        }
        isShowing = false;
        super.onDestroy();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        UserLifeCycleMgr.inst().Init();
        // The app-resume ad is enabled only when AdConfig allows the AppResume position.
        UserLifeCycleMgr.inst().setEnableAppResumeAd(AdConfig.CheckPosCanShow(AdPos.AppResume.name()));
        AdManager.GetSingleton().LoadAll(this);
        initTabs();
        AddListener("MSG_PAY_FINISH", payFinishAction);
        loadChatAd();
        isShowing = true;
    }

    @Override
    protected void initListeners() {
    }

    private void loadChatAd() {
        ChatImageDialog.showNativeAd(AdType.MREC_Main.name(), this, AdType.MREC_Main, NativeAdUIType.layout_mrec_chat, binding.adBar.adContainer);
    }

    @Override
    public void onBackPressed() {
        ChatImageDialog.handleBackPressed(this);
    }

    public View createTabView(int index) {
        View tabView = ViewUtils.layoutId2View(R.layout.widget_main_tab_item);
        tabView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((TextView) tabView.findViewById(R.id.txt_type)).setText(tabTitles[index]);
        ((ImageView) tabView.findViewById(t.sdk.api.R.id.img_icon)).setImageResource(ResourceUtils.getDrawableIdByName(tabIconPrefixes[index] + "2"));
        return tabView;
    }

    private final View.OnClickListener tabClickListener = this::onTabClick;

    private void onTabClick(View tabView) {
        if (tabView == null) {
            return;
        }
        // The tag is the tab index set in initTabs.
        int position = (int) tabView.getTag();
        selectTab(position);
        // The interstitial runs on every tap, even when the tab is unchanged. Its placement is
        // "TAB_" plus the shown fragment's class name, such as "TAB_ChatListFragment", and no
        // callbacks are passed.
        AdManager.GetSingleton().ShowIntAll(this, "TAB_" + currentFragment.getClass().getSimpleName(), null, null);
    }

    /**
     * The previous fragment is hidden rather than removed, so each tab's fragment is kept; a
     * fragment is added to pageRoot only the first time it is shown.
     */
    private void switchFragment(Fragment fragment) {
        if (currentFragment != null) {
            FragmentUtils.hide(currentFragment);
        }

        if (fragment.isAdded()) {
            FragmentUtils.show(fragment);
        } else {
            FragmentUtils.add(this.getSupportFragmentManager(), fragment, R.id.pageRoot);
        }
        currentFragment = fragment;
        // Announces the opened page by its fragment class name.
        MessageBus.sendWithData("EVENT_UI_OPEN", fragment.getClass().getSimpleName());
    }

    private MsgAction payFinishAction = new MsgAction() {
        @Override
        public void Invoke(Object arg) {
            // Only VIP status leads to the ad refresh; other pay-finish messages are ignored.
            if (IapMgr.getInstance().isVip()) {
                onPayFinished(MainActivity.this);
            }
        }
    };

    private void initTabs() {
        // Fresh instances are made on each call, so a rebuild after a language change replaces the
        // fragments removed there.
        fragments = new Fragment[]{
                new DiscoverFragment(),
                new ChatListFragment(),
                new MyInfoFragment(),
        };

        TabLayout mainTab = binding.mainTab;
        // Clears the tabs of a previous build before they are recreated.
        mainTab.removeAllTabs();
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = mainTab.newTab();
            mainTab.addTab(tab);
            tab.setCustomView(createTabView(i));
            tab.view.setTag(i);
            // Touches go to onTabTouch, which reacts only on release.
            tab.view.setOnTouchListener(this::onTabTouch);
        }

        updateTabIcons();

        // Posted so the tab layout is in place before the first selection.
        binding.pageRoot.post(this::selectDefaultTab);
    }

    // Tab switching is handled on release; the touch is always consumed.
    private boolean onTabTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            tabClickListener.onClick(view);
        }
        return true;
    }

    private void selectDefaultTab() {
        // Opens the chat tab (index 1) when ChatImageDialog asks for it, and otherwise discover
        // (index 0).
        if (ChatImageDialog.shouldOpenChatTab()) {
            selectTab(1);
        } else {
            selectTab(0);
        }
    }

    private void selectTab(int index) {
        TabLayout.Tab tab = binding.mainTab.getTabAt(index);
        // Selecting the current tab again does nothing, but a null currentFragment (at start or
        // after a language change) forces the switch.
        if (tab.isSelected() && currentFragment != null) {
            return;
        }
        switchFragment(fragments[index]);
        tab.select();
        updateTabIcons();
    }

    private void updateTabIcons() {
        TabLayout mainTab = binding.mainTab;
        for (int i = 0; i < mainTab.getTabCount(); i++) {
            TabLayout.Tab tab = mainTab.getTabAt(i);
            ((ImageView) tab.view.findViewById(t.sdk.api.R.id.img_icon)).setImageResource(ResourceUtils.getDrawableIdByName(tabIconPrefixes[i] + (tab.isSelected() ? "1" : "2")));
        }
    }

    private void reinitTabs() {
        initTabs();
        // The loading dialog from HandleLangChange is hidden 500 ms after the rebuild.
        binding.getRoot().postDelayed(DialogUtils::hideLoading, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadChatAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On pause the main MREC is refreshed through updateNativeAd, the same call used after a
        // VIP purchase.
        showChatAd();
    }
}
