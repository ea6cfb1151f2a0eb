/*
 * Runs a daily sign-in screen. Its confirm button plays an interstitial ad and then claims a
 * configured number of rewards one after another. While the chain runs, isLoading swaps the button
 * group for a loading animation and blocks more confirms. When the chain ends, the day is signed
 * only if no claim failed, and initData is reposted to refresh the text. A failed interstitial
 * shows its error as a toast and closes the screen, and a confirm after today is already signed
 * just closes it.
 */
package tp.ai.app.activity.main;

import toast.ToastUtils;

import dialog.ChatImageDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;

import app.ui.binding.DailyRewardBinding;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;

import tp.ai.app.activity.BaseNativeAdActivity;
import tp.ai.app.data.AppDataMgr;
import tp.ai.common.msg.impl.AdType;
import tp.ai.common.msg.impl.NativeAdUIType;
import tp.ai.red.ad.core.AdManager;
import tp.ai.red.event.AnalyticsTool;

public class DailyRewardActivity extends BaseNativeAdActivity<DailyRewardBinding> {
    /**
     * True while a reward chain is running: confirm clicks are ignored and updateButtons shows the
     * loading animation.
     */
    boolean isLoading;
    /**
     * Set when any claim in the current chain fails; it blocks AppDataMgr.Sign and makes initData
     * pick the error text.
     */
    boolean signFailed;

    /**
     * Opens the screen only while ChatImageDialog reports the feature as enabled; otherwise the
     * call does nothing.
     */
    public static void show() {
        if (ChatImageDialog.isFeatureEnabled()) {
            ActivityUtils.startActivity(DailyRewardActivity.class);
        }
    }

    private void onConfirmClick(View v) {
        if (isLoading) {
            return;
        }
        AdManager.GetSingleton().ShowIntAll(this, this.getClass().getSimpleName(), this::doSignOrFinish, this::onAdFailed);
    }

    private void doSignOrFinish() {
        if (AppDataMgr.TodayCanSign()) {
            AnalyticsTool.inst().EventBuild("DailySign_Start");
            // Cleared here so a failure from an earlier attempt no longer blocks the sign.
            signFailed = false;
            // With DailyRewardCnt 3, claims run at counts 3, 2 and 1, and then signReward(0) signs
            // the day; with 0 the day is signed at once without any claim.
            signReward(ChatImageDialog.getConfig().DailyRewardCnt);
            updateButtons();
        } else closeActivity();
    }

    private void closeActivity() {
        ActivityUtils.finishActivity(this);
    }

    private void updateButtons() {
        binding.centerGroup.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        binding.loadingAnim.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
    }

    // Claims the rewards one at a time, counting down until none are left.
    protected void signReward(int cnt) {
        // The chain ends here, either after counting down to zero or straight after a failed
        // claim.
        if (cnt == 0) {
            isLoading = false;
            if (!signFailed) {
                AppDataMgr.Sign();
            }
            // initData runs as a posted message, which updates the text and hides the loading
            // animation through updateButtons.
            binding.rootLayout.post(this::initData);
            return;
        }

        isLoading = true;
        // Each claim asks for a single reward; the callback either continues the countdown or ends
        // the chain.
        ChatImageDialog.claimReward(1, adFinish -> {
            onRewardResult(cnt, adFinish);
        });
    }

    private void onRewardResult(int cnt, Boolean adFinish) {
        if (adFinish) {
            signReward(cnt - 1);
        } else {
            // The error text stays until the next confirm starts a new chain.
            signFailed = true;
            AnalyticsTool.inst().EventBuild("DailySign_Error");
            signReward(0);
        }
    }

    private void onAdFailed(String error) {
        ToastUtils.show(error);
        closeActivity();
    }

    @Override
    protected DailyRewardBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return DailyRewardBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        if (signFailed) {
            binding.txtInfo.setText(R.string.daily_reward_info_error);
        } else {
            if (AppDataMgr.TodayCanSign()) {
                binding.txtInfo.setText(getString(R.string.daily_reward_info_hint, ChatImageDialog.getConfig().DailyRewardCnt));
            } else {
                // On an already signed day, the text shows the configured count and the rewarded
                // count reported by ChatImageDialog.
                binding.txtInfo.setText(getString(R.string.daily_reward_info_reward, ChatImageDialog.getConfig().DailyRewardCnt, ChatImageDialog.getRewardedCount()));
            }
        }
        updateButtons();
    }

    @Override
    protected ViewGroup getAdContainer() {
        return binding.adBar.adContainer;
    }

    /**
     * Back presses are ignored on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarLightMode(this, false);
        getWindow().getDecorView().setOnApplyWindowInsetsListener(this::onApplyInsets);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.root);
        // Cleared before the base initViews runs; this screen then requests its own MREC_Lang
        // native ad.
        autoLoadNativeAd = false;
        super.initViews();
        loadNativeAd(AdType.MREC_Lang, NativeAdUIType.layout_mrec_lang);
    }

    private WindowInsets onApplyInsets(View view, WindowInsets insets) {
        // The ad bar is lifted by the bottom system inset, so a 48 px navigation bar gives a 48 px
        // bottom margin. The insets are then consumed so they are not applied again.
        int margin = insets.getSystemWindowInsetBottom();
        ViewGroup.MarginLayoutParams layout = (ViewGroup.MarginLayoutParams) binding.adBar.getRoot().getLayoutParams();
        if (layout != null) {
            layout.bottomMargin = margin;
        }
        return insets.consumeSystemWindowInsets();
    }

    @Override
    protected void initListeners() {
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }
}
