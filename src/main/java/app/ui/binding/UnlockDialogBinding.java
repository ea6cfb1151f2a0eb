/*
 * Gives typed access to the children of an already inflated ConstraintLayout dialog view. It has
 * no inflate method, so callers inflate elsewhere and pass the root to bind. bind resolves its
 * children in a fixed order and casts the root once loadingAnim is found. It returns a binding
 * whose fields all point into that one view tree.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

public final class UnlockDialogBinding implements ViewBinding {
    public final AppCompatImageView bg;
    public final AppCompatImageView bgMask;
    public final AppCompatImageView btnBg;
    /**
     * A ConstraintLayout here, while SignButtonBinding binds the same R.id.btn_yes as an
     * AppCompatButton; each binding only fits the layout it was written for.
     */
    public final ConstraintLayout btnYes;
    public final AppCompatImageView cardRect2;
    public final CardView cardRoot;
    /**
     * Same object as root; bind passes the cast root view into both slots.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Typed as plain View, so widget-specific calls need a cast.
     */
    public final View loadingAnim;
    private final ConstraintLayout root;
    /**
     * Looked up before txtBtnUnlock, so with both absent the message names txtBtnOpen.
     */
    public final AppCompatTextView txtBtnOpen;
    public final AppCompatTextView txtBtnUnlock;

    /**
     * Private, reached only from bind once all nine lookups have returned non-null views.
     */
    private UnlockDialogBinding(ConstraintLayout rootView, AppCompatImageView bg, AppCompatImageView bgMask, AppCompatImageView btnBg, ConstraintLayout btnYes, AppCompatImageView cardRect2, CardView cardRoot, View loadingAnim, ConstraintLayout contentLayout, AppCompatTextView txtBtnOpen, AppCompatTextView txtBtnUnlock) {
        this.root = rootView;
        this.bg = bg;
        this.bgMask = bgMask;
        this.btnBg = btnBg;
        this.btnYes = btnYes;
        this.cardRect2 = cardRect2;
        this.cardRoot = cardRoot;
        this.loadingAnim = loadingAnim;
        this.contentLayout = contentLayout;
        this.txtBtnOpen = txtBtnOpen;
        this.txtBtnUnlock = txtBtnUnlock;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Looks up nine children in order and throws at the first null. id is updated before each
     * lookup so the message reports the missing id, not the previous one.
     */
    public static UnlockDialogBinding bind(View view) {
        int id = R.id.bg;
        AppCompatImageView bg = BindingViewFinder.findChildViewById(view, R.id.bg);
        if (bg != null) {
            id = R.id.bgMask;
            AppCompatImageView bgMask = BindingViewFinder.findChildViewById(view, R.id.bgMask);
            if (bgMask != null) {
                id = R.id.btnBg;
                AppCompatImageView btnBg = BindingViewFinder.findChildViewById(view, R.id.btnBg);
                if (btnBg != null) {
                    id = R.id.btn_yes;
                    ConstraintLayout btnYes = BindingViewFinder.findChildViewById(view, R.id.btn_yes);
                    if (btnYes != null) {
                        id = R.id.cardRect2;
                        AppCompatImageView cardRect2 = BindingViewFinder.findChildViewById(view, R.id.cardRect2);
                        if (cardRect2 != null) {
                            id = R.id.cardRoot;
                            CardView cardRoot = BindingViewFinder.findChildViewById(view, R.id.cardRoot);
                            if (cardRoot != null) {
                                id = R.id.loadingAnim;
                                View loadingAnimView = BindingViewFinder.findChildViewById(view, R.id.loadingAnim);
                                if (loadingAnimView != null) {
                                    // The root must be a ConstraintLayout; another type throws
                                    // ClassCastException here after seven lookups, before
                                    // txtBtnOpen and txtBtnUnlock are checked.
                                    ConstraintLayout contentLayout = (ConstraintLayout) view;
                                    id = R.id.txtBtnOpen;
                                    AppCompatTextView txtBtnOpen = BindingViewFinder.findChildViewById(view, R.id.txtBtnOpen);
                                    if (txtBtnOpen != null) {
                                        id = R.id.txtBtnUnlock;
                                        AppCompatTextView txtBtnUnlock = BindingViewFinder.findChildViewById(view, R.id.txtBtnUnlock);
                                        if (txtBtnUnlock != null) {
                                            // Arguments follow the constructor's order, with
                                            // contentLayout first and again ninth, and
                                            // loadingAnimView just before it.
                                            return new UnlockDialogBinding(contentLayout, bg, bgMask, btnBg, btnYes, cardRect2, cardRoot, loadingAnimView, contentLayout, txtBtnOpen, txtBtnUnlock);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; id holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
