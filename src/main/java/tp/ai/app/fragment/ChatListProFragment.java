/*
 * Shows an upgrade banner to non-VIP users. Its title inlines a drawable in place of an "[img]"
 * marker in the string resource, and its button opens the subscription screen with the tag
 * "MainChatList". The banner hides itself once IapMgr reports VIP, checked at init and again on
 * each pay-finished message.
 */
package tp.ai.app.fragment;

import app.ui.binding.IapTopLimitBinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ResourceUtils;

import tp.ai.app.activity.iap.SubscriptionActivity;
import tp.ai.common.msg.MsgAction;
import tp.ai.common.ui.base.BaseFragment;
import tp.ai.iap.api.IapMgr;

public class ChatListProFragment extends BaseFragment<IapTopLimitBinding> {

    @Override
    protected void initViews() {
        AddListener("MSG_PAY_FINISH", OnPayFinish);

        RefreshPromoteGroup();

        InitPro();
    }

    private void InitPro(){
        String title = getString(R.string.chat_list_pro_title);

        SpannableStringBuilder builder = new  SpannableStringBuilder(title);
        Drawable drawable = ResourceUtils.getDrawable(R.drawable.normal_im_pro01);

        // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic size;
        // unset bounds would draw it at zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        String placeholder = "[img]";
        int imgStart = title.indexOf(placeholder);


        // The span covers exactly the five marker characters, so those characters are drawn as the
        // icon, aligned to the text baseline.
        builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), imgStart, imgStart+placeholder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.topIapTitle.setText(builder, TextView.BufferType.SPANNABLE);

        binding.btnTopLimit.setOnClickListener(v->{
            SubscriptionActivity.StartWithTrack(getActivity(), "MainChatList");
        });
    }

    private MsgAction OnPayFinish = new MsgAction() {
        @Override
        public void Invoke(Object data) {
            RefreshPromoteGroup();
        }
    };

    private void RefreshPromoteGroup(){
        boolean isPay = IapMgr.getInstance().isVip();

        // GONE removes the banner's space from the layout entirely for VIP users.
        binding.getRoot().setVisibility(isPay ? View.GONE : View.VISIBLE);
    }



    @Override
    protected IapTopLimitBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return IapTopLimitBinding.inflate(inflater);
    }
}
