/*
 * Builds untitled dialogs that do not cancel on back or outside taps, with a transparent window as
 * wide as the screen. There is a confirm dialog whose buttons dismiss it before running callbacks,
 * and a dialog from any layout that shows a native ad in its adBar and hides the ad on dismiss.
 * There is also one loading dialog, kept in a static field so a new one replaces the old.
 */
package tp.ai.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.animechat.ai.gp.R;

import app.ui.binding.ConfirmDialogBinding;
import tp.ai.common.msg.impl.AdType;
import tp.ai.common.msg.impl.NativeAdUIType;
import tp.ai.red.ad.core.AdManager;
import tp.ai.utils.Callback.TpAction;
import tp.ai.utils.LogUtil;

public class DialogUtils {
    public enum DialogType {Yes, YesNo}

    /**
     * The one loading dialog on screen; hideLoading dismisses it and sets this back to null.
     */
    private static Dialog loading;

    private static Dialog newDialog(Activity activity, View view) {
        Dialog dialog = new Dialog(activity);
        // requestWindowFeature must come before setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // With the dialog not cancelable, only its own buttons, or code, can close it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * Yes runs onYes; No and close run onNo (close and No are tagged "noInt"). Every button closes
     * the dialog and then hands the clicked view to onClick.
     */
    public static Dialog showDialog(Activity activity, String title, String info, String yesText, TpAction.ActionVoid onYes,
                                    String noText, TpAction.ActionVoid onNo, DialogType type, String placement, TpAction.Action<View> onClick) {
        LogUtil.d("showDialog " + placement);
        ConfirmDialogBinding b = ConfirmDialogBinding.bind(LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null));
        Dialog dialog = newDialog(activity, b.getRoot());
        b.txtTitle.setText(title);
        b.txtInfo.setText(info);
        b.txtBtnYes.setText(yesText);
        b.txtBtnNo.setText(noText);
        // A Yes dialog hides the No button, but the close button stays and still runs onNo.
        b.btnNo.setVisibility(type == DialogType.YesNo ? View.VISIBLE : View.GONE);
        b.adBar.getRoot().setVisibility(View.GONE);
        // onClick gets the clicked view, so a receiver can tell No and close (tagged) from Yes (no
        // tag set here).
        b.btnNo.setTag("noInt");
        b.btnClose.setTag("noInt");
        b.btnYes.setOnClickListener(v -> onButton(dialog, onYes, onClick, v));
        b.btnNo.setOnClickListener(v -> onButton(dialog, onNo, onClick, v));
        b.btnClose.setOnClickListener(v -> onButton(dialog, onNo, onClick, v));
        dialog.show();
        return dialog;
    }

    /**
     * Dismisses first, then runs the action, then onClick; either callback may be null.
     */
    private static void onButton(Dialog dialog, TpAction.ActionVoid action, TpAction.Action<View> onClick, View v) {
        dialog.dismiss();
        if (action != null) action.Invoke();
        if (onClick != null) onClick.Invoke(v);
    }

    /** Shows layoutId as a dialog with the native ad in its adBar; setup wires its views. */
    public static Dialog showDialog(Activity activity, int layoutId, AdType adType, NativeAdUIType uiType,
                                    TpAction.Action2<Dialog, View> setup, String placement) {
        LogUtil.d("showDialog " + placement);
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        Dialog dialog = newDialog(activity, view);
        ViewGroup adBar = view.findViewById(R.id.adBar);
        // A layout without an adBar gets no ad and no dismiss listener.
        if (adBar != null) {
            AdManager.GetSingleton().ShowNative(activity, adType, uiType, adBar);
            // The native ad is hidden however the dialog goes away, whether by a button or by
            // code.
            dialog.setOnDismissListener(d -> AdManager.GetSingleton().HideNative(activity, adType));
        }
        // setup runs before show, so the views it wires are ready when the dialog appears.
        setup.Invoke(dialog, view);
        dialog.show();
        return dialog;
    }

    public static void showLoading(Activity activity, String text) {
        // Dismisses any earlier loading dialog first, so it is not left on screen once the field
        // is replaced.
        hideLoading();
        LinearLayout box = new LinearLayout(activity);
        // setPadding takes pixels, so this padding is 48 pixels on any screen density.
        box.setPadding(48, 48, 48, 48);
        box.setBackgroundColor(Color.WHITE);
        box.addView(new ProgressBar(activity));
        TextView txt = new TextView(activity);
        txt.setText(text);
        box.addView(txt);
        loading = newDialog(activity, box);
        loading.show();
    }

    public static void hideLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
        loading = null;
    }
}
