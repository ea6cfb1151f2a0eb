package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ui.binding.CardDialogBinding;
import toast.ToastUtils;
import tp.ai.app.data.GirlMgr;
import tp.ai.app.remote.model.AdConfig;
import tp.ai.common.msg.impl.AdType;
import tp.ai.common.msg.impl.NativeAdUIType;
import tp.ai.common.utils.DialogUtils;
import tp.ai.iap.api.IapMgr;
import tp.ai.red.ad.core.AdManager;
import tp.ai.server.core.AIServerMgr;
import tp.ai.server.model.GirlInfo;
import tp.ai.utils.Callback.TpAction;
import tp.ai.utils.ImageLoadUtils;

/**
 * What the screens ask of ads, the app config, character images, unlocking (a rewarded ad unlocks
 * a character or photo) and the daily reward's rewarded ads.
 */
public class ChatImageDialog {
    // ---- ads: none for VIP users or when the config turns them off
    public static boolean isAdEnabled() {
        return getConfig().AdsEnabled && !IapMgr.getInstance().isVip();
    }

    /** Loads the native ad of the unlock dialogs. */
    public static void preloadAds(Activity activity) {
        preloadNativeAd(activity, AdType.MREC_Dialog_Mini, NativeAdUIType.layout_mrec_mini, null);
    }

    /** onLoaded (may be null) gets whether the position's native ad is ready. */
    public static void preloadNativeAd(Activity activity, AdType adType, NativeAdUIType uiType, TpAction.Action<Boolean> onLoaded) {
        if (isAdEnabled()) AdManager.GetSingleton().LoadNative(activity, adType, uiType, onLoaded);
        else if (onLoaded != null) onLoaded.Invoke(false);
    }

    /** Shows the native ad in container, or hides container when placement shows no ad. */
    public static void showNativeAd(String placement, Activity activity, AdType adType, NativeAdUIType uiType, ViewGroup container) {
        if (isAdEnabled() && AdConfig.CheckPosCanShow(placement))
            AdManager.GetSingleton().ShowNative(activity, adType, uiType, container);
        else container.setVisibility(View.GONE);
    }

    /** Loads a fresh ad for the next show, or drops the shown one once ads are off (e.g. after paying). */
    public static void updateNativeAd(Activity activity, AdType adType, NativeAdUIType uiType) {
        if (isAdEnabled()) AdManager.GetSingleton().LoadNative(activity, adType, uiType, null);
        else hideNativeAd(activity, adType, uiType);
    }

    public static void hideNativeAd(Activity activity, AdType adType, NativeAdUIType uiType) {
        AdManager.GetSingleton().HideNative(activity, adType);
    }

    /** Back on the main screen sends the app to the background. */
    public static void handleBackPressed(Activity activity) {
        activity.moveTaskToBack(true);
    }

    // ---- app config
    public static AdConfig getConfig() {
        return AdConfig.getConfig();
    }

    public static boolean isFeatureEnabled() {
        return getConfig().FeatureEnabled;
    }

    public static boolean isSignEnabled() {
        return getConfig().SignEnabled;
    }

    public static boolean isRateEnabled() {
        return getConfig().RateEnabled;
    }

    public static boolean isDirectChatEnabled() {
        return getConfig().DirectChatEnabled;
    }

    public static boolean isHotTabFirst() {
        return getConfig().HotTabFirst;
    }

    public static boolean shouldOpenChatTab() {
        return getConfig().OpenChatTab;
    }

    public static boolean isLoggedIn() {
        return AIServerMgr.getInstance().isLoggedIn();
    }

    // ---- images
    /** locked shows the image blurred; onLoaded (may be null) runs once it is shown. */
    public static void loadGirlImage(Activity activity, GirlInfo girl, GirlInfo.GirlImgType type, ImageView view, boolean locked, TpAction.ActionVoid onLoaded) {
        ImageLoadUtils.loadImage(girl.GetImgUrl(type), view, d -> {
            if (onLoaded != null) onLoaded.Invoke();
        }, null, locked);
    }

    // ---- unlocking: the dialog offers a rewarded ad; onClosed runs when it is over, unlocked or not
    public static void unlockGirl(Activity activity, GirlInfo girl, TpAction.ActionVoid onClosed) {
        showUnlock(activity, "UnlockGirl", b -> {
            loadGirlImage(activity, girl, GirlInfo.GirlImgType.normal, b.bg, false, null);
            b.txtTitle.setText(girl.name);
            b.txtInfo.setText(activity.getString(R.string.unlock_girl_info, girl.name));
        }, () -> GirlMgr.inst().UnlockGirl(girl), onClosed);
    }

    /** preview is the locked photo as shown; fromChat tells the chat's photos from the library's. */
    public static void unlockPhoto(Activity activity, GirlInfo girl, Drawable preview, String photoId, TpAction.ActionVoid onClosed, boolean fromChat) {
        showUnlock(activity, fromChat ? "UnlockPhoto_Chat" : "UnlockPhoto_Library", b -> {
            b.bg.setImageDrawable(preview);
            b.txtTitle.setText(girl.name);
            b.txtInfo.setText(R.string.unlock_photo_info);
        }, () -> GirlMgr.inst().UnlockPhoto(photoId), onClosed);
    }

    private static void showUnlock(Activity activity, String placement, TpAction.Action<CardDialogBinding> fill,
                                   TpAction.ActionVoid unlock, TpAction.ActionVoid onClosed) {
        DialogUtils.showDialog(activity, R.layout.dialog_card, AdType.MREC_Dialog_Mini, NativeAdUIType.layout_mrec_mini, (dialog, view) -> {
            CardDialogBinding b = CardDialogBinding.bind(view);
            fill.Invoke(b);
            b.txtBtnYes.setText(R.string.unlock_btn_yes);
            b.txtBtnNo.setText(R.string.unlock_btn_no);
            b.btnNo.setOnClickListener(v -> close(dialog, onClosed));
            b.btnClose.setOnClickListener(v -> close(dialog, onClosed));
            b.btnYes.setOnClickListener(v -> {
                dialog.dismiss();
                AdManager.GetSingleton().ShowReward(activity, placement, rewarded -> {
                    if (rewarded) unlock.Invoke();
                    else ToastUtils.show(R.string.unlock_failed);
                    if (onClosed != null) onClosed.Invoke();
                });
            });
        }, placement);
    }

    private static void close(Dialog dialog, TpAction.ActionVoid onClosed) {
        dialog.dismiss();
        if (onClosed != null) onClosed.Invoke();
    }

    // ---- daily reward: rewarded ads watched today
    /** Shows a rewarded ad; when it is earned, count rewards are added to today's. */
    public static void claimReward(int count, TpAction.Action<Boolean> onFinish) {
        AdManager.GetSingleton().ShowReward(ActivityUtils.getTopActivity(), "DailyReward", rewarded -> {
            if (rewarded) rewards().edit().putInt(today(), getRewardedCount() + count).apply();
            onFinish.Invoke(rewarded);
        });
    }

    public static int getRewardedCount() {
        return rewards().getInt(today(), 0);
    }

    private static SharedPreferences rewards() {
        return Utils.getApp().getSharedPreferences("daily_reward", Context.MODE_PRIVATE);
    }

    private static String today() {
        return TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
    }
}
