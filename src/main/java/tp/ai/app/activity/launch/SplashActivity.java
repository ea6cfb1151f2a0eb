/*
 * Drives app start-up. It runs a fixed list of launch steps one after another, then routes through
 * language selection, the intro, an interstitial ad and finally the main screen. Each step reports
 * back through a callback: success advances stepIndex and runs the next step, while failure shows
 * an error dialog that only exits. Screens opened along the way return result codes, which
 * onActivityResult stores in pendingResultCode. OnWindowAnimateFinish later acts on that code once
 * and clears it. When a PIN code is stored, PinCodeActivity opens instead of the step chain
 * starting.
 */
package tp.ai.app.activity.launch;

import app.ui.binding.SplashBinding;

import launchstep.LaunchStep1;
import launchstep.LaunchStep2;
import launchstep.LaunchStep3;
import launchstep.LaunchStep4;
import launchstep.LaunchStep5;
import launchstep.LaunchStep6;

import dialog.ChatImageDialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;

import tp.ai.app.activity.chat.ChatActivity;
import tp.ai.app.activity.intro.IntroActivity;
import tp.ai.app.activity.launch.step.ILaunchStep;
import tp.ai.app.activity.main.MainActivity;
import tp.ai.app.activity.setting.PinCodeActivity;
import tp.ai.app.activity.setting.SelectLanguageActivity;
import tp.ai.app.data.AppDataMgr;
import tp.ai.app.data.GirlMgr;
import tp.ai.app.remote.model.AdConfig;
import tp.ai.app.remote.model.AdPos;
import tp.ai.common.msg.impl.AdType;
import tp.ai.common.msg.impl.NativeAdUIType;
import tp.ai.common.ui.base.BaseActivity;
import tp.ai.common.utils.DialogUtils;
import tp.ai.red.ad.core.AdManager;
import tp.ai.red.event.tenjin.TenjinSDK;
import tp.ai.utils.Callback.TpAction;
import tp.ai.utils.LogUtil;
import tp.ai.utils.TextUtil;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity<SplashBinding> {
    /**
     * Launch steps, run in insertion order.
     */
    private ArrayList<ILaunchStep> launchSteps = new ArrayList<>();
    /**
     * Index of the next launch step to run. It is only advanced when a step reports success.
     */
    int stepIndex = 0;
    /**
     * -1 means no result is waiting to be handled.
     */
    int pendingResultCode = -1;

    private void runActionIfNotNull(int progress, TpAction.ActionVoid nextAction) {
        // progress is truncated to int and is not used.
        if (nextAction != null) nextAction.Invoke();
    }

    /**
     * Goes through runOnUiThread so the main screen is opened on the UI thread whichever thread
     * the ad callback runs on.
     */
    private void finishAfterAd() {
        runOnUiThread(this::openMainActivity);
    }

    private void openMainActivity() {
        // The splash is finished before the next screens are started, so it does not remain in the
        // back stack.
        finish();
        TenjinSDK.Instance().GetTipTopSecurit();
        // On the first visit with ads enabled, MainActivity is started and ChatActivity is opened
        // on top of it for the first unlocked girl. Otherwise only MainActivity opens, with a
        // slide animation.
        if (!AppDataMgr.GetSingletion().Prefs.hasFirstChat && ChatImageDialog.isAdEnabled()) {
            ActivityUtils.startActivity(MainActivity.class);
            ChatActivity.start(GirlMgr.inst().GetFirstUnlockGirl().id, "AppInit", true);
        } else {
            ActivityUtils.startActivity(MainActivity.class, R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    private void gotoIntroOrMain() {
        // Re-posts itself to the UI thread when called from a background step callback, then
        // returns so the body only runs once.
        if (!ThreadUtils.isMainThread()) {
            runOnUiThread(this::gotoIntroOrMain);
            return;
        }
        if (!AppDataMgr.GetSingletion().Prefs.hasShowIntro) {
            IntroActivity.start(this);
        } else {
            showIntAdThenMain();
        }
    }

    private void showIntAdThenMain() {
        TpAction.ActionVoid action = this::finishAfterAd;
        // The success and error callbacks both end in finishAfterAd. The main screen therefore
        // opens whether or not the interstitial shows, and the error text is dropped.
        AdManager.GetSingleton().ShowIntAll(this, "AppInit", action, (error) -> invokeAction(action, error));
    }

    private void handleLanguageFlow() {
        if (!ThreadUtils.isMainThread()) {
            runOnUiThread(this::handleLanguageFlow);
            return;
        }

        //first run need select language
        if (!AppDataMgr.GetSingletion().Prefs.hasSelectLang) {
            //preload intro native
            if (!AdManager.GetSingleton().IsNativeReady(AdType.MREC_Intro_1))
                ChatImageDialog.preloadNativeAd(this, AdType.MREC_Intro_1, NativeAdUIType.layout_mrec_mini, null);
            // The flag is saved before the language screen opens, so language selection is offered
            // only on the first run that reaches this point.
            AppDataMgr.GetSingletion().Prefs.hasSelectLang = true;
            AppDataMgr.Save();
            if (AdConfig.CheckPosCanShow(AdPos.MREC_Lang.name())) {
                if (AdManager.GetSingleton().IsNativeReady(AdType.MREC_Lang)) {
                    SelectLanguageActivity.start(this);
                } else {
                    // openLanguageSelect opens the language screen regardless of the loaded
                    // result, so a failed ad load does not block the flow.
                    AdManager.GetSingleton().LoadNative(this, AdType.MREC_Lang, NativeAdUIType.layout_mrec_lang, (loaded) -> openLanguageSelect(loaded));
                }
            } else {
                SelectLanguageActivity.start(this);
            }
        } else {
            //Intro
            if (ChatImageDialog.isAdEnabled()) {
                showIntAdThenMain();
            } else {
                gotoIntroOrMain();
            }
        }
    }

    private void openLanguageSelect(Boolean loaded) {
        SelectLanguageActivity.start(this);
    }

    private static void invokeAction(TpAction.ActionVoid action, String error) {
        action.Invoke();
    }

    private void onStepDone(ILaunchStep step, float progress, Boolean next) {
        // A true result moves to the next step. A false result stops the chain at the current
        // stepIndex.
        if (next) {
            stepIndex++;
            postLoadingStatus("LoadingNext Finish: " + step.getClass().getSimpleName());
            runActionIfNotNull((int) progress, this::runNextStep);
        } else {
            LogUtil.e("LoadingNext Error in Step:" + stepIndex);
            // Both dialog callbacks exit the app, so a failed launch step cannot be retried from
            // here.
            DialogUtils.showDialog(this, "Error", getString(R.string.txt_init_error), getString(R.string.btn_exit), AppUtils::exitApp, "", AppUtils::exitApp, DialogUtils.DialogType.Yes, "InitError", null);
        }
    }

    private void postLoadingStatus(String s) {
        binding.txtDebug.post(() -> appendLoadingText(s));
    }

    private void appendLoadingText(String s) {
        // Appends each status on a new line. txtDebug is hidden in initViews, so the log only
        // accumulates in the view.
        binding.txtDebug.setText(String.format("%s\n%s", binding.txtDebug.getText(), s));
    }

    private void routeAfterSteps() {
        if (ChatImageDialog.isAdEnabled()) {
            gotoIntroOrMain();
        } else {
            handleLanguageFlow();
        }
    }

    private void runNextStep() {
        // Stops the chain when MainActivity is already showing, so routing does not open a second
        // main screen.
        if (MainActivity.isShowing)
            return;

        LogUtil.d("LoadingNext :" + stepIndex);
        if (stepIndex >= launchSteps.size()) {
            routeAfterSteps();
            return;
        }

        // For example, stepIndex 2 of 6 steps gives 33.33. The value reaches runActionIfNotNull
        // but is not used there.
        float progress = (float) stepIndex / launchSteps.size() * 100.0F;

        var step = launchSteps.get(stepIndex);
        LogUtil.d("LoadingNext DoStep:" + stepIndex + ":" + step.getClass().getSimpleName());
        postLoadingStatus("LoadingNext: " + step.getClass().getName());
        // The lambda captures this step and its progress, so onStepDone reports the step that
        // actually finished.
        step.DoStep(this, (next) -> onStepDone(step, progress, next));
    }

    @Override
    protected void OnWindowAnimateFinish() {
        super.OnWindowAnimateFinish();
        // The ad-enabled flag picks the route. With ads on, the interstitial goes straight to
        // main; with ads off, the intro is checked first.
        if (pendingResultCode == 200) {
            if (ChatImageDialog.isAdEnabled()) {
                showIntAdThenMain();
            } else {
                gotoIntroOrMain();
            }
        }
        // 600 is the result code IntroActivity sets. Here the ad-enabled flag chooses between the
        // language flow and the interstitial.
        if (pendingResultCode == 600) {
            if (ChatImageDialog.isAdEnabled()) {
                handleLanguageFlow();
            } else {
                showIntAdThenMain();
            }
        }
        if (pendingResultCode == 153) {
            runNextStep();
        }
        // Reset so that a later window animation does not handle the same result again.
        pendingResultCode = -1;
    }

    @Override
    protected SplashBinding getViewBinding(LayoutInflater inflater) {
        return SplashBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        // Closes the splash right away when the main screen is already up.
        if (MainActivity.isShowing) {
            finish();
            return;
        }
        binding.txtDebug.setVisibility(View.GONE);
        binding.txtDebug.setText("InitStart:");
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        this.launchSteps.add(new LaunchStep1());
        this.launchSteps.add(new LaunchStep2());
        this.launchSteps.add(new LaunchStep3());
        this.launchSteps.add(new LaunchStep4());
        this.launchSteps.add(new LaunchStep5());
        this.launchSteps.add(new LaunchStep6());


        // A stored PIN defers the launch steps until PinCodeActivity returns a result.
        if (!TextUtil.isBlank(AppDataMgr.GetSingletion().Prefs.pinCode)) {
            PinCodeActivity.start(this, true);
        } else {
            runNextStep();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is kept, and the request code is ignored. The code is acted on
        // later in OnWindowAnimateFinish, not here.
        this.pendingResultCode = resultCode;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the MSG_LANG_CHANGE listener after the base onCreate, so a language change does
        // not reach this splash.
        RemoveListener("MSG_LANG_CHANGE", OnMsgLangChange);
    }
}
