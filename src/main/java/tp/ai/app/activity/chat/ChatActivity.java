/*
 * Shows one character's chat. The starters put girlId, from and refresh into the extras, plus
 * isShared for the shared-element start. initViews reads them, binds AIServerMgr's chat list to
 * the adapter, and subscribes to the list-refresh and payment messages. Sending goes through
 * AIServerMgr.SendChat, and both its callback and the refresh message end in refreshList. Closing
 * plays the shared-element return when the screen was opened with shared views, and otherwise
 * slides back.
 */
package tp.ai.app.activity.chat;

import dialog.ChatImageDialog;

import brilaRo.ChatInfoAdapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.ActivityChatBinding;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;
import java.util.Random;

import tp.ai.app.activity.iap.SubscriptionActivity;
import tp.ai.app.activity.main.GirlDetailActivity;
import tp.ai.app.data.GirlMgr;
import tp.ai.app.msg.MsgType;
import tp.ai.common.msg.MsgAction;
import tp.ai.common.ui.base.BaseFullScreenActivity;
import tp.ai.iap.api.IapMgr;
import tp.ai.server.core.AIServerMgr;
import tp.ai.server.model.ChatInfo;
import tp.ai.server.model.GirlInfo;
import tp.ai.utils.TextUtil;

/**
 * The chat with one character: her history from AIServerMgr, the input box, and the Photo / Selfie
 * / Profile labels. refresh scrolls to the newest message on opening.
 */
public class ChatActivity extends BaseFullScreenActivity<ActivityChatBinding> {
    GirlInfo girlInfo;
    /**
     * Set only by startWithTransition; it picks how closeActivity leaves the screen.
     */
    boolean isShared;
    List<ChatInfo> chatList;
    ChatInfoAdapter adapter;

    private static Bundle makeArgs(int girlId, String from, boolean refresh) {
        Bundle bundle = new Bundle();
        bundle.putInt("girlId", girlId);
        bundle.putString("from", from);
        bundle.putBoolean("refresh", refresh);
        return bundle;
    }

    public static void start(int girlId, String from, boolean refresh) {
        // The slide-in here is mirrored by the slide-out in closeActivity.
        ActivityUtils.startActivity(makeArgs(girlId, from, refresh), ChatActivity.class, R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Each view is paired with its own transition name; "img_group" lands on the background.
     */
    public static void startWithTransition(Activity activity, List<View> views, int girlId, String from, boolean refresh) {
        Bundle bundle = makeArgs(girlId, from, refresh);
        bundle.putBoolean("isShared", true);
        // A generic array cannot be created directly, so a raw Pair array is filled with one pair
        // per view, in list order.
        Pair<View, String>[] pairs = new Pair[views.size()];
        for (int i = 0; i < views.size(); i++) pairs[i] = new Pair<>(views.get(i), views.get(i).getTransitionName());
        ActivityUtils.startActivity(bundle, ChatActivity.class, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs).toBundle());
    }

    @Override
    protected ActivityChatBinding getViewBinding(LayoutInflater inflater) {
        return ActivityChatBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        // A missing extra gives -1. The id must name a known character, because girlInfo is used
        // right away without a null check.
        girlInfo = GirlMgr.inst().GetGirlInfoById(getIntent().getIntExtra("girlId", -1));
        isShared = getIntent().getBooleanExtra("isShared", false);
        binding.bg.setTransitionName("img_group");
        binding.txtName.setText(girlInfo.name);
        ChatImageDialog.loadGirlImage(this, girlInfo, GirlInfo.GirlImgType.avatar, binding.imgAvatar, false, null);
        ChatImageDialog.loadGirlImage(this, girlInfo, GirlInfo.GirlImgType.bg, binding.bg, false, null);
        binding.txtTopLimit.setText(R.string.chat_top_limit);

        // The adapter holds AIServerMgr's own list, so a refresh only has to notify it.
        chatList = AIServerMgr.getInstance().GetChatInfo(girlInfo);
        adapter = new ChatInfoAdapter(this, girlInfo, chatList);
        binding.chatList.setLayoutManager(new LinearLayoutManager(this));
        binding.chatList.setAdapter(adapter);
        // The refresh message is subscribed under the enum constant's name, and the payment
        // message under a literal name.
        AddListener(MsgType.MSG_REFRESH_CHAT_LIST.name(), refreshAction);
        AddListener("MSG_PAY_FINISH", payFinishAction);
        refreshIapGroup();
        if (getIntent().getBooleanExtra("refresh", false)) refreshList();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        binding.btnBack.setOnClickListener(v -> closeActivity());
        binding.btnSend.setOnClickListener(this::onSendClick);
        binding.funcBar.txtPhoto.setOnClickListener(this::onAskPhotoClick);
        binding.funcBar.txtSelfie.setOnClickListener(this::onAskPhotoClick);
        binding.funcBar.txtProfile.setOnClickListener(v -> GirlDetailActivity.start(girlInfo.id, "Chat"));
        binding.btnTopLimit.setOnClickListener(v -> SubscriptionActivity.StartWithTrack(this, "Chat"));
    }

    private void onSendClick(View view) {
        // Trimming drops surrounding spaces, so input of only spaces counts as blank and leaves
        // the box untouched.
        String text = binding.iptContent.getText().toString().trim();
        if (TextUtil.isBlank(text)) return;
        binding.iptContent.setText("");
        sendChat(text, false);
    }

    /** A hint of chat_get_photo_hint goes out as a photo request. */
    private void onAskPhotoClick(View view) {
        String[] hints = StringUtils.getStringArray(R.array.chat_get_photo_hint);
        // One hint is picked at random, e.g. an index from 0 to 2 when there are three hints; an
        // empty array would make nextInt throw.
        sendChat(hints[new Random().nextInt(hints.length)], true);
    }

    private void sendChat(String text, boolean askPhoto) {
        // SendChat marks Prefs.hasFirstChat and calls back on each change of the list.
        AIServerMgr.getInstance().SendChat(girlInfo, text, askPhoto, this::refreshList);
    }

    private void refreshList() {
        // All rows are rebound, then the list jumps to the last message, e.g. position 4 of five;
        // the empty check avoids scrolling to position -1.
        adapter.notifyDataSetChanged();
        if (!chatList.isEmpty()) binding.chatList.scrollToPosition(chatList.size() - 1);
    }

    private void refreshIapGroup() {
        // VIP users lose the top limit bar; it is rechecked whenever a payment finishes.
        binding.topLimitBar.setVisibility(IapMgr.getInstance().isVip() ? View.GONE : View.VISIBLE);
    }

    private void closeActivity() {
        // finishAfterTransition returns the shared views to the starting screen; the plain path
        // reverses the slide used by start.
        if (isShared)
            ActivityCompat.finishAfterTransition(this);
        else
            ActivityUtils.finishActivity(this, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // Back is routed through closeActivity, so both exits animate the same way.
        closeActivity();
    }

    /**
     * Kept as fields so the same listener objects are passed on each subscription.
     */
    private final MsgAction refreshAction = obj -> refreshList();

    private final MsgAction payFinishAction = obj -> refreshIapGroup();

    /**
     * The title bar and the bottom edge are the header and body views given to the full-screen
     * base class.
     */
    @Override
    public View getAnimHeaderView() {
        return binding.titleBar;
    }

    @Override
    public View getAnimBodyView() {
        return binding.bottomEdge;
    }

    @Override
    public Bitmap getAnimBackground() {
        return null;
    }
}
