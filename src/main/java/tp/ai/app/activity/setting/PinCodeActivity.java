/*
 * PIN screen run as a three-step state machine that the PinInputFragment drives through its
 * confirm callback. In Valid mode the entry is compared with the saved pin and the screen closes
 * only on a match; back and the logout button exit the app. In Set mode the first entry is kept
 * and the step moves to Recheck. A matching second entry saves the pin, broadcasts
 * MSG_PIN_CODE_CHANGE and closes 2 s later; a mismatch goes back to Set. refreshUi redraws the
 * labels and clears the input after each step change.
 */
package tp.ai.app.activity.setting;

import toast.ToastUtils;

import bus.MessageBus;

import app.ui.binding.PinCodeBinding;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import tp.ai.app.data.AppDataMgr;
import tp.ai.app.fragment.PinInputFragment;
import tp.ai.app.msg.MsgType;
import tp.ai.common.ui.base.BaseActivity;

public class PinCodeActivity extends BaseActivity<PinCodeBinding> {
    /**
     * Valid checks the saved PIN, Set takes the first entry of a new one, and Recheck asks for it
     * again to confirm.
     */
    enum Step {
        Valid,          // 验证
        Set,            // 设置
        Recheck         // 验证设置
    }


    private Step step;
    /**
     * Only set in Set mode and only read in Recheck.
     */
    private String firstCode;

    public static void start(Activity activity, boolean isValid) {
        Bundle args = new Bundle();
        args.putBoolean("isValid", isValid);
        // Request code 153; initViews also sets result code 153.
        ActivityUtils.startActivityForResult(args, activity, PinCodeActivity.class, 153);
    }

    PinInputFragment pinInput;


    @Override
    protected void initViews() {
        // Set before any input, so the caller gets 153 however the activity later finishes.
        setResult(153);
        boolean isValid = getIntent().getBooleanExtra("isValid", false);

        if (isValid)
            step = Step.Valid;
        else
            step = Step.Set;

        pinInput = (PinInputFragment) getSupportFragmentManager().findFragmentById(R.id.fm_pin_input);
        if (pinInput != null) pinInput.SetConfirm(this::onCodeEntered);
        refreshUi();
    }

    private void refreshUi() {
        binding.txtTitle.setText(step == Step.Recheck ? R.string.pin_title_confirm : R.string.pin_title);
        binding.txtInfo.setVisibility(step == Step.Valid ? View.GONE : View.VISIBLE);
        binding.btnLogout.setVisibility(step == Step.Valid ? View.VISIBLE : View.GONE);
        binding.btnBack.setVisibility(step == Step.Valid ? View.GONE : View.VISIBLE);
        pinInput.ClearCode();
        binding.txtError.setVisibility(View.GONE);
    }

    private void onCodeEntered(String code) {
        switch (step) {
            case Valid -> {
                // A wrong code shows the error for 1 s, then retryInput clears the input and keeps
                // the Valid step.
                if (!AppDataMgr.GetSingletion().Prefs.pinCode.equals(code)) {
                    binding.txtError.setVisibility(View.VISIBLE);
                    binding.container.postDelayed(this::retryInput, 1000);
                    return;
                }
                closeActivity();
                return;
            }
            case Set -> {
                // Breaks out of the switch to refreshUi, which shows the confirm title and an
                // empty input.
                firstCode = code;
                step = Step.Recheck;
            }
            case Recheck -> {
                // A mismatch goes back to Set after 1 s, so both entries must be typed again.
                if (!firstCode.equals(code)) {
                    binding.txtError.setVisibility(View.VISIBLE);
                    binding.container.postDelayed(this::resetSetStep, 1000);
                    return;
                }
                AppDataMgr.GetSingletion().Prefs.pinCode = code;
                AppDataMgr.Save();
                // Saved before the broadcast, so listeners see the new pin in Prefs.
                MessageBus.send(MsgType.MSG_PIN_CODE_CHANGE.name());
                ToastUtils.show(R.string.pin_set_success);
                binding.container.setClickable(false);
                // Closes 2 s after the success toast is shown.
                binding.container.postDelayed(this::onPinSetFinished, 2000);
                return;
            }
        }
        refreshUi();
    }

    private void retryInput(){
        refreshUi();
    }

    private void onPinSetFinished() {
        closeActivity();
    }

    private void closeActivity() {
        ActivityUtils.finishActivity(this);
    }

    private void resetSetStep() {
        step = Step.Set;
        refreshUi();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnLogout.setOnClickListener(PinCodeActivity::onExitClick);
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    @Override
    protected void OnWindowAnimateFinish() {
        super.OnWindowAnimateFinish();
        // The keyboard is only raised after the window animation has finished.
        KeyboardUtils.showSoftInput();
    }

    private static void onExitClick(View view) {
        AppUtils.exitApp();
    }

    @Override
    protected PinCodeBinding getViewBinding(LayoutInflater inflater) {
        return PinCodeBinding.inflate(inflater);
    }

    @Override
    public void onBackPressed() {
        // In Valid mode back exits the app instead of closing the screen, so back never gets past
        // the check.
        if (step != Step.Valid)
            super.onBackPressed();
        else
            AppUtils.exitApp();
    }
}
