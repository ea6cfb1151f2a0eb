/*
 * Shows a character's detail page: a card fragment over a background image and, when the character
 * is unlocked and the feature is enabled, a photo library fragment. It opens in one of two modes.
 * One is a single view entered with slide animations. The other is a shared-element transition
 * from the caller's views, where the card is replaced by a detail card once the enter transition
 * ends. Both start paths and both close paths show an interstitial first and go ahead whether the
 * ad finishes or fails, and an unlock message received while the page is open shows the library.
 */
package tp.ai.app.activity.main;

import dialog.ChatImageDialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import app.ui.binding.GirlDetailBinding;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import tp.ai.app.data.GirlMgr;
import tp.ai.app.fragment.GirlCardFragment;
import tp.ai.app.fragment.GirlPhotoLibraryFragment;
import tp.ai.app.msg.MsgType;
import tp.ai.common.msg.MsgAction;
import tp.ai.common.ui.base.BaseFullScreenActivity;
import tp.ai.red.ad.core.AdManager;
import tp.ai.server.model.GirlInfo;
import tp.ai.utils.Callback.TpAction;

public class GirlDetailActivity extends BaseFullScreenActivity<GirlDetailBinding> {
    GirlInfo girlInfo;
    String source;
    /**
     * True for the slide-in entry; it picks the setup branch in initViews and the closing style in
     * finishPage.
     */
    boolean isSingleView;
    /**
     * cardFragment is shown first; detailFragment is created only in shared-transition mode and
     * replaces it when the enter transition ends.
     */
    Fragment detailFragment, cardFragment = null;

    static void refreshLibrary(GirlDetailActivity girlDetailActivity) {
        girlDetailActivity.showPhotoLibrary();
    }

    @Override
    protected void initData() {
    }

    private void closeWithAd() {
        TpAction.ActionVoid action = this::finishPage;
        // The back button and the back press both come here; the placement name carries the source
        // extra read in initViews.
        AdManager.GetSingleton().ShowIntAll(
                ActivityUtils.getTopActivity(), "GirlDetail_Close_" + source, action, error -> GirlDetailActivity.runOnAdFailed(action, error));
    }

    /**
     * The ad error is dropped and the page closes as if the ad had finished.
     */
    private static void runOnAdFailed(TpAction.ActionVoid action, String error) {
        action.Invoke();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    private void releaseResources() {

    }

    /**
     * A locked character gets no library; each call that passes both checks adds a new
     * GirlPhotoLibraryFragment to listContainer.
     */
    private void showPhotoLibrary() {
        if (GirlMgr.inst().IsGirlUnlock(girlInfo)) {
            if (ChatImageDialog.isFeatureEnabled()) {
                FragmentUtils.add(getSupportFragmentManager(), new GirlPhotoLibraryFragment(girlInfo), R.id.listContainer);
            }
        }
    }

    @Override
    public void onBackPressed() {
        closeWithAd();
    }

    @Override
    protected GirlDetailBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return GirlDetailBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        isSingleView = this.getIntent().getBooleanExtra("isSingleView", false);
        // -1 is the fallback when the extra is missing, and it is passed to GetGirlInfoById as it
        // is.
        int girlId = this.getIntent().getIntExtra("girlId", -1);
        source = this.getIntent().getStringExtra("source");
        girlInfo = GirlMgr.inst().GetGirlInfoById(girlId);

        // These names must match the transition names of the views passed to start, because
        // the shared elements are paired by name.
        binding.titleBar.setTransitionName("titleBar");
        binding.background.setTransitionName("img_group");
        ChatImageDialog.loadGirlImage(this, girlInfo, GirlInfo.GirlImgType.bg, binding.background, false, null);

        cardFragment = new GirlCardFragment(girlInfo, GirlCardFragment.Type.Full, isSingleView);
        FragmentUtils.add(this.getSupportFragmentManager(), cardFragment, R.id.listContainer);
        // Unlock messages show the library, so it appears once the character is unlocked while
        // this page is open.
        this.AddListener(MsgType.MSG_GIRL_UNLOCK.name(), unlockAction);

        if (!isSingleView) {
            // Created with the single-view flag set to true, unlike cardFragment in this mode.
            detailFragment = new GirlCardFragment(girlInfo, GirlCardFragment.Type.Full, true);
            // The bottom edge stays hidden until the enter transition starts.
            binding.bottomEdge.setVisibility(View.GONE);
            getWindow().getEnterTransition().addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {
                    binding.bottomEdge.setVisibility(View.VISIBLE);
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    if (!isSingleView) {
                        FragmentUtils.replace(cardFragment, detailFragment);
                    }
                    // In this mode the library is shown only after the transition has ended, not
                    // during it.
                    refreshLibrary(GirlDetailActivity.this);
                }

                @Override
                public void onTransitionCancel(Transition transition) {

                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });
        } else {
            showPhotoLibrary();
        }
    }

    @Override
    protected void initListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        closeWithAd();
    }

    /**
     * Stores no source extra; the slide-in animations pair with the slide_out_right used by
     * finishPage when the page closes.
     */
    private static void startSingleView(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("girlId", id);
        bundle.putBoolean("isSingleView", true);
        ActivityUtils.startActivity(bundle, GirlDetailActivity.class, R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private static void runDelayed(TpAction.ActionVoid action) {
        ThreadUtils.runOnUiThreadDelayed(action::Invoke, 300L);
    }

    /**
     * Entry point for the single view; the interstitial placement is "GirlDetail_" plus source,
     * and an ad error still opens the page.
     */
    public static void start(int id, String source) {
        TpAction.ActionVoid action = () -> startSingleView(id);
        AdManager.GetSingleton().ShowIntAll(ActivityUtils.getTopActivity(), "GirlDetail_" + source, action, error -> GirlDetailActivity.runOnAdError(action, error));
    }

    private static void runOnAdError(TpAction.ActionVoid action, String error) {
        action.Invoke();
    }

    private static void startSharedTransition(int girlId, String source, List<View> views, Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putInt("girlId", girlId);
        bundle.putString("source", source);
        // Each view is paired with its own transition name, so the caller's views must already
        // carry the names this screen assigns in initViews.
        Pair<View, String>[] array = new Pair[views.size()];
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            array[i] = new Pair<>(view, view.getTransitionName());
        }

        ActivityUtils.startActivity(bundle, GirlDetailActivity.class,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, array)
                        .toBundle());
    }

    /**
     * Shared-transition entry: once the interstitial finishes or fails, the launch waits 300 ms on
     * the UI thread and then starts from the caller's activity and views.
     */
    public static void start(Activity activity, List<View> transitionViews, int girlId, String source) {
        TpAction.ActionVoid action = () -> startSharedTransition(girlId, source, transitionViews, activity);
        AdManager.GetSingleton().ShowIntAll(ActivityUtils.getTopActivity(), "GirlDetail_" + source, () -> runDelayed(action), error -> runDelayedOnAdError(action, error));
    }

    private static void runDelayedOnAdError(TpAction.ActionVoid action, String error) {
        ThreadUtils.runOnUiThreadDelayed(action::Invoke, 300L);
    }

    private void finishPage() {
        // Shared-transition mode plays the transition back in reverse; the single view finishes
        // with RESULT_OK and the slide-out animation.
        if (!isSingleView)
            ActivityCompat.finishAfterTransition(this);
        else
            ActivityUtils.finishActivity(getClass(), RESULT_OK, R.anim.slide_out_right);
    }

    /**
     * Feeds the base class's window animation: no background bitmap, the background image as the
     * body and the title bar as the header.
     */
    @Override
    public Bitmap getAnimBackground() {
        return null;
    }

    @Override
    public View getAnimBodyView() {
        return binding.background;
    }

    @Override
    public View getAnimHeaderView() {
        return binding.titleBar;
    }

    private MsgAction unlockAction = new MsgAction() {
        @Override
        public void Invoke(Object o) {
            refreshLibrary(GirlDetailActivity.this);
        }
    };
}
