/*
 * Screen asking the user to allow push notifications, over a background of the first unlocked
 * girl, with a light that sweeps across the allow button again and again. The stored hasEnablePush
 * flag picks the mode: when it is true, the decline button shows the turn-off label and the button
 * group is hidden. The allow button asks for the permission and passes enablePushNotifications as
 * the callback, which sets the flag, saves and closes. Declining clears the flag and saves; the
 * close button only closes. launch opens the screen for request code 787.
 */
package tp.ai.app.activity.push;

import permission.PermissionHelper;

import dialog.ChatImageDialog;

import app.ui.binding.PushPermissionBinding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;

import tp.ai.app.data.AppDataMgr;
import tp.ai.app.data.GirlMgr;
import tp.ai.common.ui.base.BaseFullScreenActivity;
import tp.ai.server.model.GirlInfo;
import tp.ai.utils.anim.AnimationHelper;
import tp.ai.utils.anim.Point;

public class PushPermissionActivity extends BaseFullScreenActivity<PushPermissionBinding> {


    @Override
    public View getAnimHeaderView() {
        return binding.topBar;
    }

    @Override
    public View getAnimBodyView() {
        return binding.btnNoNow;
    }

    @Override
    public Bitmap getAnimBackground() {
        // The same bitmap drawn from the bg view is handed to the base class as the animation
        // background.
        return ImageUtils.drawable2Bitmap(binding.bg.getDrawable());
    }

    @Override
    protected PushPermissionBinding getViewBinding(LayoutInflater inflater) {
        return PushPermissionBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        ChatImageDialog.loadGirlImage(this, GirlMgr.inst().GetFirstUnlockGirl(), GirlInfo.GirlImgType.bg, binding.bg, false, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Read once here, so changes to the flag made on this screen don't change the label or
        // group visibility until it opens again.
        var isFromSetting = AppDataMgr.GetSingletion().Prefs.hasEnablePush;
        binding.btnNoNow.setClickable(true);
        binding.btnNoNow.setText(isFromSetting ? R.string.push_permission_btn_ok_off : R.string.push_permission_btn_not_now);
        binding.btnNoNow.setOnClickListener(view -> {
            // Saved at once so the choice is kept even if the app is closed right after.
            AppDataMgr.GetSingletion().Prefs.hasEnablePush = false;
            AppDataMgr.Save();
            closeActivity();
        });
        binding.btnClose.setOnClickListener(this::onSkipClick);
        // btn_group
        binding.btnGroup.setVisibility(isFromSetting ? View.GONE : View.VISIBLE);
        binding.btnBuy.setOnClickListener(this::onAllowClick);
        restartSlideAnimation();
    }

    private void closeActivity() {
        // Finishes with a slide-down exit animation, whether the user allowed, declined or
        // skipped.
        ActivityUtils.finishActivity(getClass(), -1, R.anim.slide_down);
    }

    private void enablePushNotifications() {
        AppDataMgr.GetSingletion().Prefs.hasEnablePush = true;
        AppDataMgr.Save();
        closeActivity();
    }

    private void restartSlideAnimation() {
        // The light stays hidden for 2 s between sweeps; AnimationHelper calls this method back
        // when each sweep ends, which makes the loop.
        binding.btnBuyLight.setVisibility(View.GONE);

        binding.btnBuy.postDelayed(this::startSlideAnimation, 2000);
    }

    private void startSlideAnimation() {
        binding.btnBuyLight.setVisibility(View.VISIBLE);
        // The light moves from one screen width left of its place to one width right. On a 1080 px
        // wide screen that is -1080 to +1080 over 2500 ms, so each cycle with the pause lasts 4.5
        // s.
        var left = new Point(-ScreenUtils.getScreenWidth(), 0);
        var right = new Point(ScreenUtils.getScreenWidth(), 0);
        AnimationHelper.startTranslateAnimation(binding.btnBuyLight, left, right, 2500, this::restartSlideAnimation);
    }

    private void onAllowClick(View view) {
        // Disabled before the request so more taps can't start more requests.
        binding.btnBuy.setEnabled(false);
        PermissionHelper.requestPermission(this, this::enablePushNotifications);
    }

    private void onSkipClick(View view) {
        closeActivity();
    }


    public static void start(Activity activity, String source) {
        launch(activity, source, false);
    }

    public static void launch(Activity activity, String source, boolean afterIntro) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putBoolean("afterIntro", afterIntro);
        // After the intro the screen slides in from the right; otherwise it slides up while the
        // caller fades out. Both use request code 787.
        if (afterIntro)
            ActivityUtils.startActivityForResult(bundle, activity, PushPermissionActivity.class, 787, R.anim.slide_in_right, R.anim.slide_out_left);
        else
            ActivityUtils.startActivityForResult(bundle, activity, PushPermissionActivity.class, 787, t.sdk.api.R.anim.slide_up, R.anim.alpha_out);
    }

}
