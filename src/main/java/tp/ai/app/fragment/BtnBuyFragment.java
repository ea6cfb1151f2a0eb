/*
 * Shows a bar with a subscribe button and a daily-sign button, and hides the whole bar for VIP
 * users. initViews wires both buttons, registers for the pay-finished message and calls RefreshUI.
 * RefreshUI sets the bar's visibility from IapMgr's VIP flag, shows the sign button according to
 * ChatImageDialog.isSignEnabled, and picks the sign icon by whether today's sign is still open.
 * When a pay-finished message arrives, RefreshUI runs again, so the bar disappears once a purchase
 * makes the user VIP.
 */
package tp.ai.app.fragment;

import app.ui.binding.SignButtonBinding;

import dialog.ChatImageDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.animechat.ai.gp.R;

import tp.ai.app.activity.iap.SubscriptionActivity;
import tp.ai.app.activity.main.DailyRewardActivity;
import tp.ai.app.data.AppDataMgr;
import tp.ai.app.msg.MsgType;
import tp.ai.common.msg.MsgAction;
import tp.ai.common.msg.impl.AdType;
import tp.ai.common.ui.base.BaseFragment;
import tp.ai.iap.api.IapMgr;
import tp.ai.red.ad.core.AdManager;

public class BtnBuyFragment extends BaseFragment<SignButtonBinding> {
    @Override
    protected void initViews() {
        AddListener("MSG_PAY_FINISH", OnPayFinish);
        binding.btnYes.setOnClickListener(v->{
            SubscriptionActivity.StartWithTrack(getActivity(), "btn");
        });

        binding.btnSign.setOnClickListener(v->{
            DailyRewardActivity.show();
        });

        RefreshUI();

        AddListener(MsgType.MSG_SIGN.name(), OnDailySign);
    }




    @Override
    protected SignButtonBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return SignButtonBinding.inflate(inflater);
    }

    private void RefreshUI(){
        // INVISIBLE rather than GONE keeps the bar's space in the parent layout for VIP users.
        binding.getRoot().setVisibility(IapMgr.getInstance().isVip() ? View.INVISIBLE : View.VISIBLE);

        if(ChatImageDialog.isSignEnabled()){
            binding.btnSign.setVisibility(View.VISIBLE);
        } else {
            binding.btnSign.setVisibility(View.GONE);
        }

        // The icon is chosen separately from visibility, so it is updated even while the sign
        // button is GONE.
        binding.btnSign.setImageResource(AppDataMgr.TodayCanSign() ? R.drawable.discover_im_daily01 : R.drawable.discover_im_daily02);
    }

    private void CheckBtnSignShow(){
        if(AdManager.GetSingleton().IsNativeReady(AdType.MREC_Lang)){
            binding.btnSign.setVisibility(View.VISIBLE);
        } else {
            binding.btnSign.setVisibility(View.GONE);
            // While the MREC_Lang native ad is not ready, this re-checks every 500 ms; once the ad
            // is ready it shows the button and schedules no further check.
            binding.getRoot().postDelayed(() -> CheckBtnSignShow(), 500);
        }
    }

    private MsgAction OnPayFinish = new MsgAction() {
        @Override
        public void Invoke(Object data) {
            RefreshUI();
        }
    };

    private MsgAction OnDailySign = new MsgAction() {
        @Override
        public void Invoke(Object data) {
        }
    };


}
