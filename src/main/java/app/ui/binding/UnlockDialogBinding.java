package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

/**
 * Binding for the unlock dialog layout. All fields are non-null after bind, and contentLayout is
 * the root ConstraintLayout itself.
 */
public final class UnlockDialogBinding implements ViewBinding {
    public final AppCompatImageView bg;
    public final AppCompatImageView bgMask;
    public final AppCompatImageView btnBg;
    public final ConstraintLayout btnYes;
    public final AppCompatImageView cardRect2;
    public final CardView cardRoot;
    public final ConstraintLayout contentLayout;
    public final View loadingAnim;
    private final ConstraintLayout root;
    public final AppCompatTextView txtBtnOpen;
    public final AppCompatTextView txtBtnUnlock;

    /**
     * bind passes the same view as the first and ninth arguments.
     */
    private UnlockDialogBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView4, CardView cardView, View view, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.bg = appCompatImageView;
        this.bgMask = appCompatImageView2;
        this.btnBg = appCompatImageView3;
        this.btnYes = constraintLayout2;
        this.cardRect2 = appCompatImageView4;
        this.cardRoot = cardView;
        this.loadingAnim = view;
        this.contentLayout = constraintLayout3;
        this.txtBtnOpen = appCompatTextView;
        this.txtBtnUnlock = appCompatTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Looks up nine children in order and throws at the first null. i is updated before each
     * lookup so the message reports the missing id, not the previous one.
     */
    public static UnlockDialogBinding bind(View view) {
        int i = R.id.bg;
        AppCompatImageView appCompatImageView = BindingViewFinder.findChildViewById(view, R.id.bg);
        if (appCompatImageView != null) {
            i = R.id.bgMask;
            AppCompatImageView appCompatImageView2 = BindingViewFinder.findChildViewById(view, R.id.bgMask);
            if (appCompatImageView2 != null) {
                i = R.id.btnBg;
                AppCompatImageView appCompatImageView3 = BindingViewFinder.findChildViewById(view, R.id.btnBg);
                if (appCompatImageView3 != null) {
                    // The same btn_yes id is cast to AppCompatButton in SignButtonBinding. Each
                    // layout decides which view type sits behind it, and the cast here expects a
                    // ConstraintLayout.
                    i = R.id.btn_yes;
                    ConstraintLayout constraintLayout = BindingViewFinder.findChildViewById(view, R.id.btn_yes);
                    if (constraintLayout != null) {
                        i = R.id.cardRect2;
                        AppCompatImageView appCompatImageView4 = BindingViewFinder.findChildViewById(view, R.id.cardRect2);
                        if (appCompatImageView4 != null) {
                            i = R.id.cardRoot;
                            CardView cardView = BindingViewFinder.findChildViewById(view, R.id.cardRoot);
                            if (cardView != null) {
                                i = R.id.loadingAnim;
                                View loadingAnimView = BindingViewFinder.findChildViewById(view, R.id.loadingAnim);
                                if (loadingAnimView != null) {
                                    // This cast runs only after loadingAnim is found. A root of
                                    // the wrong type raises ClassCastException, not the
                                    // missing-view exception.
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                    i = R.id.txtBtnOpen;
                                    AppCompatTextView appCompatTextView = BindingViewFinder.findChildViewById(view, R.id.txtBtnOpen);
                                    if (appCompatTextView != null) {
                                        i = R.id.txtBtnUnlock;
                                        AppCompatTextView appCompatTextView2 = BindingViewFinder.findChildViewById(view, R.id.txtBtnUnlock);
                                        if (appCompatTextView2 != null) {
                                            return new UnlockDialogBinding(constraintLayout2, appCompatImageView, appCompatImageView2, appCompatImageView3, constraintLayout, appCompatImageView4, cardView, loadingAnimView, constraintLayout2, appCompatTextView, appCompatTextView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; i holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
