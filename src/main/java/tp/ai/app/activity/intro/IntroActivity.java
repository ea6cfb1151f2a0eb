/*
 * Runs a three-page onboarding pager that puts fragments into pageRoot and shows a native MREC ad
 * with each page, or closes at once when the intro was already seen. Each MSG_INTRO_CONTINUE
 * message calls showPage. It shows the page at pageIndex with its ad, preloads the following ad,
 * then advances pageIndex. Past the last page it records hasShowIntro, saves and finishes. Pause
 * and resume hooks reload and re-show ads. The caller starts this activity for a result, and
 * initViews sets result code 600.
 */
package tp.ai.app.activity.intro;

import app.ui.binding.AdPageBinding;

import dialog.ChatImageDialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ViewUtils;

import tp.ai.app.activity.push.PushPermissionActivity;
import tp.ai.app.data.AppDataMgr;
import tp.ai.app.fragment.intro.IntroPage1Fragment;
import tp.ai.app.fragment.intro.IntroPage2Fragment;
import tp.ai.app.fragment.intro.IntroPage3Fragment;
import tp.ai.app.msg.MsgType;
import tp.ai.common.msg.MsgAction;
import tp.ai.common.msg.impl.AdType;
import tp.ai.common.msg.impl.NativeAdUIType;
import tp.ai.common.ui.base.BaseFullScreenActivity;
import tp.ai.red.ad.core.AdManager;
import tp.ai.utils.Callback.TpAction;

public class IntroActivity extends BaseFullScreenActivity<AdPageBinding> {
    /**
     * The fragment instances are static, so every IntroActivity reuses the same three objects.
     * pageIndex indexes them directly, while ad types are picked modulo introAdTypes.length.
     */
    public static final Fragment[] introFragments = new Fragment[]{new IntroPage1Fragment(), new IntroPage2Fragment(), new IntroPage3Fragment()};
    public static final AdType[] introAdTypes = new AdType[]{AdType.MREC_Intro_1, AdType.MREC_Intro_2, AdType.MREC_Intro_3};
    boolean needsIntro;
    private MsgAction continueAction = new MsgAction() {
        @Override
        public void Invoke(Object arg) {
            showPage();
        }
    };
    /**
     * Index of the next page to show. After showPage returns, it is one past the visible page, so
     * the visible page is pageIndex - 1.
     */
    int pageIndex = 0;

    public static void start(Activity activity) {
        // Request code 600 is used for the launch.
        ActivityUtils.startActivityForResult(activity, IntroActivity.class, 600, -1, -1);
    }

    @Override
    public View getAnimBodyView() {
        return binding.adBar.pageRoot;
    }

    @Override
    public View getAnimHeaderView() {
        return null;
    }

    @Override
    public Bitmap getAnimBackground() {
        return null;
    }

    @Override
    protected AdPageBinding getViewBinding(LayoutInflater inflater) {
        return AdPageBinding.bind(ViewUtils.layoutId2View(R.layout.activity_intro));
    }

    @Override
    protected void initViews() {
        needsIntro = true;
        if (AppDataMgr.GetSingletion().Prefs.hasShowIntro) {
            needsIntro = false;
            // Jumping straight to the end makes the following showPage call mark the intro seen,
            // save, and finish without adding any fragment.
            pageIndex = introFragments.length;
        }

        showPage();
        setResult(600);
        // Registered after the first page is already shown, so each continue message advances
        // exactly one page.
        AddListener(MsgType.MSG_INTRO_CONTINUE.name(), continueAction);
        BarUtils.setStatusBarLightMode(this, true);
        AdManager.GetSingleton().LoadAll(this);
        ChatImageDialog.preloadAds(this);
    }

    @Override
    protected void initData() {

    }

    private void showPage() {
        if (pageIndex >= introFragments.length) {
            AppDataMgr.GetSingletion().Prefs.hasShowIntro = true;
            AppDataMgr.Save();
            finishIntro();
            return;
        }

        var frag = introFragments[pageIndex];
        // The first page is added into the empty container. Later pages replace the current one
        // with a slide-left animation.
        if (pageIndex == 0) {
            FragmentUtils.add(getSupportFragmentManager(), frag, R.id.pageRoot);
        } else {
            FragmentUtils.replace(getSupportFragmentManager(), frag, R.id.pageRoot, R.anim.slide_in_right, R.anim.slide_out_left);
            // Reloads the ad of the page being left. For example, at pageIndex 1 this reloads
            // MREC_Intro_1, then MREC_Intro_2 is shown and MREC_Intro_3 preloaded.
            loadMiniAd(introAdTypes[(pageIndex - 1) % introAdTypes.length], null);
        }
        showPageAd(introAdTypes[pageIndex % introAdTypes.length]);
        loadNextAd();
        // Incremented last so that loadNextAd above still computes pageIndex + 1 relative to the
        // page just shown.
        pageIndex++;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 400 leads to the one-time push permission check, and request 787 closes the
        // intro.
        if (requestCode == 400) {
            checkPushPermission();
        }
        if (requestCode == 787) {
            finishIntro();
        }
    }

    private void finishIntro() {
        ActivityUtils.finishActivity(this, -1, -1);
    }

    private void loadMiniAd(AdType adRef, final TpAction.ActionVoid action) {
        ChatImageDialog.preloadNativeAd(this, adRef, NativeAdUIType.layout_mrec_mini, (loaded) -> invokeIfNotNull(action, loaded));
    }

    private void loadNextAd() {
        loadMiniAd(introAdTypes[(pageIndex + 1) % introAdTypes.length], null);
    }

    private void showPageAd(AdType adRef) {
        ChatImageDialog.showNativeAd(adRef.name(), this, adRef, NativeAdUIType.layout_mrec_mini, binding.adBar.pageRoot);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pageIndex already points one past the visible page here. So this loads the upcoming
        // page's ad.
        loadMiniAd(introAdTypes[pageIndex % introAdTypes.length], null);
    }

    @Override
    protected void onResume() {
        if (isPause) {
            // pageIndex - 1 is the visible page. The isPause check skips the first resume, since
            // showPage already displayed that ad.
            showPageAd(introAdTypes[(pageIndex - 1) % introAdTypes.length]);
        }
        super.onResume();
    }

    private void checkPushPermission() {
        // The push permission screen is launched at most once, with its flag saved right away.
        // Otherwise the intro finishes directly.
        if (!AppDataMgr.GetSingletion().Prefs.hasShowIntroPush) {
            PushPermissionActivity.launch(this, "AppInit", true);
            AppDataMgr.GetSingletion().Prefs.hasShowIntroPush = true;
            AppDataMgr.Save();
        } else {
            finishIntro();
        }
    }


    /**
     * The loaded flag is ignored, so a non-null action runs whether or not the ad loaded.
     */
    private static void invokeIfNotNull(TpAction.ActionVoid action, Boolean loaded) {
        if (action != null)
            action.Invoke();
    }
}
