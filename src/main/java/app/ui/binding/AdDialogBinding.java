/*
 * Holds typed references to the views of an ad dialog layout that has already been inflated
 * elsewhere. There is a bind entry point and no inflate method. bind walks a fixed list of child
 * ids under the given root and throws at the first one it cannot find. Otherwise it passes every
 * found view to the private constructor, which only stores them in final fields. The adBar entry
 * is wrapped in its own nested binding rather than kept as a raw view, and callers reach
 * everything through the public fields and getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.util.BindingViewFinder;
import app.ui.widget.AdBarMiniBinding;

import com.animechat.ai.gp.R;

public final class AdDialogBinding implements ViewBinding {
    /**
     * The root passed to bind, kept private and exposed only through getRoot as a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a view but the nested binding built from the adBar child, so that bar's inner views are
     * reached through this object's own fields.
     */
    @NonNull
    public final AdBarMiniBinding adBar;

    @NonNull
    public final AppCompatImageView bg;

    @NonNull
    public final AppCompatImageView btnBg;

    @NonNull
    public final AppCompatButton btnClose;

    @NonNull
    public final LinearLayout btnGroup;

    @NonNull
    public final ConstraintLayout btnNo;

    @NonNull
    public final ConstraintLayout btnYes;

    @NonNull
    public final AppCompatImageView cardBgShadow;

    @NonNull
    public final AppCompatImageView cardRect;

    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final ConstraintLayout pageRoot;

    @NonNull
    public final AppCompatTextView txtBtnNo;

    @NonNull
    public final AppCompatTextView txtBtnYes;

    @NonNull
    public final AppCompatTextView txtInfo;

    /**
     * Private so that instances only come from bind, which has already checked that each argument
     * was found; the constructor itself does no checks.
     */
    private AdDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AdBarMiniBinding adBar,
                            @NonNull AppCompatImageView bg, @NonNull AppCompatImageView btnBg,
                            @NonNull AppCompatButton btnClose, @NonNull LinearLayout btnGroup,
                            @NonNull ConstraintLayout btnNo, @NonNull ConstraintLayout btnYes,
                            @NonNull AppCompatImageView cardBgShadow, @NonNull AppCompatImageView cardRect,
                            @NonNull CardView cardRoot, @NonNull ConstraintLayout pageRoot,
                            @NonNull AppCompatTextView txtBtnNo, @NonNull AppCompatTextView txtBtnYes,
                            @NonNull AppCompatTextView txtInfo) {
        this.rootView = rootView;
        this.adBar = adBar;
        this.bg = bg;
        this.btnBg = btnBg;
        this.btnClose = btnClose;
        this.btnGroup = btnGroup;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.cardBgShadow = cardBgShadow;
        this.cardRect = cardRect;
        this.cardRoot = cardRoot;
        this.pageRoot = pageRoot;
        this.txtBtnNo = txtBtnNo;
        this.txtBtnYes = txtBtnYes;
        this.txtInfo = txtInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so that when a lookup fails the throw below
        // names exactly that id; it is updated before each search.
        int resId;
        resId = R.id.adBar;
        View adBar = BindingViewFinder.findChildViewById(rootView, resId);
        if (adBar != null) {
            // The adBar view is bound at once, before the remaining ids are looked up, so
            // AdBarMiniBinding.bind runs on that subtree even if a later lookup here then fails.
            AdBarMiniBinding adBarBinding = AdBarMiniBinding.bind(adBar);
            resId = R.id.bg;
            AppCompatImageView bg = BindingViewFinder.findChildViewById(rootView, resId);
            if (bg != null) {
                resId = R.id.btnBg;
                AppCompatImageView btnBg = BindingViewFinder.findChildViewById(rootView, resId);
                if (btnBg != null) {
                    resId = R.id.btn_close;
                    AppCompatButton btnClose = BindingViewFinder.findChildViewById(rootView, resId);
                    if (btnClose != null) {
                        resId = R.id.btn_group;
                        LinearLayout btnGroup = BindingViewFinder.findChildViewById(rootView, resId);
                        if (btnGroup != null) {
                            resId = R.id.btn_no;
                            ConstraintLayout btnNo = BindingViewFinder.findChildViewById(rootView, resId);
                            if (btnNo != null) {
                                resId = R.id.btn_yes;
                                ConstraintLayout btnYes = BindingViewFinder.findChildViewById(rootView, resId);
                                if (btnYes != null) {
                                    resId = R.id.cardBgShadow;
                                    AppCompatImageView cardBgShadow = BindingViewFinder.findChildViewById(rootView, resId);
                                    if (cardBgShadow != null) {
                                        resId = R.id.cardRect;
                                        AppCompatImageView cardRect = BindingViewFinder.findChildViewById(rootView, resId);
                                        if (cardRect != null) {
                                            resId = R.id.cardRoot;
                                            CardView cardRoot = BindingViewFinder.findChildViewById(rootView, resId);
                                            if (cardRoot != null) {
                                                resId = R.id.pageRoot;
                                                ConstraintLayout pageRoot = BindingViewFinder.findChildViewById(rootView, resId);
                                                if (pageRoot != null) {
                                                    resId = R.id.txtBtnNo;
                                                    AppCompatTextView txtBtnNo = BindingViewFinder.findChildViewById(rootView, resId);
                                                    if (txtBtnNo != null) {
                                                        resId = R.id.txtBtnYes;
                                                        AppCompatTextView txtBtnYes = BindingViewFinder.findChildViewById(rootView, resId);
                                                        if (txtBtnYes != null) {
                                                            resId = R.id.txtInfo;
                                                            AppCompatTextView txtInfo = BindingViewFinder.findChildViewById(rootView, resId);
                                                            if (txtInfo != null) {
                                                                // Reached only when all fourteen child lookups
                                                                // returned non-null; the root is cast here and
                                                                // stored as the value getRoot returns.
                                                                return new AdDialogBinding((ConstraintLayout) rootView, adBarBinding, bg,
                                                                        btnBg, btnClose, btnGroup, btnNo, btnYes, cardBgShadow, cardRect,
                                                                        cardRoot, pageRoot, txtBtnNo, txtBtnYes, txtInfo);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first; later ids are never searched, so only one
        // missing view is reported per call. For example, if bg and btnNo are both absent, resId
        // still holds R.id.bg, and the message ends with that id's name in the package:id/bg form
        // that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));
    }
}
