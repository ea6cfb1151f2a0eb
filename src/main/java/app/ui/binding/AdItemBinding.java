package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import t.sdk.api.R;
import app.ui.util.BindingViewFinder;

/**
 * Typed holder for the views of one ad item layout, rooted at a ConstraintLayout. Every field is
 * non-null once bind returns, because bind throws before construction if any lookup fails.
 */
public final class AdItemBinding implements ViewBinding {
    public final AppCompatTextView adFlag;
    public final CardView photoFrame;
    public final AppCompatImageView coverView;
    public final AppCompatImageView imgPhoto;
    public final ConstraintLayout contentLayout;
    public final View loadingView;
    private final ConstraintLayout root;
    public final ConstraintLayout tapGroup;
    public final AppCompatImageView txtBg;
    public final AppCompatTextView txtLabel;

    /**
     * Argument order differs from field order. bind passes the root view twice: once as root and
     * once as contentLayout.
     */
    private AdItemBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, CardView cardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, View view, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.adFlag = appCompatTextView;
        this.photoFrame = cardView;
        this.coverView = appCompatImageView;
        this.imgPhoto = appCompatImageView2;
        this.loadingView = view;
        this.contentLayout = constraintLayout2;
        this.tapGroup = constraintLayout3;
        this.txtBg = appCompatImageView3;
        this.txtLabel = appCompatTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that comes back
     * null. i is reassigned just before every lookup, so the exception names the id that failed
     * rather than the last one found.
     */
    public static AdItemBinding bind(View view) {
        // ad_flag is resolved through the imported R class, while every later id uses the fully
        // qualified R class. Changing the import changes which ad_flag id is looked up.
        int i = R.id.ad_flag;
        AppCompatTextView appCompatTextView = BindingViewFinder.findChildViewById(view, R.id.ad_flag);
        if (appCompatTextView != null) {
            i = com.animechat.ai.gp.R.id.cardImg;
            CardView cardView = BindingViewFinder.findChildViewById(view, com.animechat.ai.gp.R.id.cardImg);
            if (cardView != null) {
                i = com.animechat.ai.gp.R.id.cardRect;
                AppCompatImageView appCompatImageView = BindingViewFinder.findChildViewById(view, com.animechat.ai.gp.R.id.cardRect);
                if (appCompatImageView != null) {
                    i = com.animechat.ai.gp.R.id.chatImg;
                    AppCompatImageView appCompatImageView2 = BindingViewFinder.findChildViewById(view, com.animechat.ai.gp.R.id.chatImg);
                    if (appCompatImageView2 != null) {
                        i = com.animechat.ai.gp.R.id.loadingAnim;
                        View loadingAnimView = BindingViewFinder.findChildViewById(view, com.animechat.ai.gp.R.id.loadingAnim);
                        if (loadingAnimView != null) {
                            // The root itself serves as contentLayout, so no lookup is made for
                            // it. A root that is not a ConstraintLayout fails here with
                            // ClassCastException, not the missing-view exception.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            i = com.animechat.ai.gp.R.id.tapGroup;
                            ConstraintLayout constraintLayout2 = BindingViewFinder.findChildViewById(view, com.animechat.ai.gp.R.id.tapGroup);
                            if (constraintLayout2 != null) {
                                i = com.animechat.ai.gp.R.id.txtBg;
                                AppCompatImageView appCompatImageView3 = BindingViewFinder.findChildViewById(view, com.animechat.ai.gp.R.id.txtBg);
                                if (appCompatImageView3 != null) {
                                    i = com.animechat.ai.gp.R.id.txt_label;
                                    AppCompatTextView appCompatTextView2 = BindingViewFinder.findChildViewById(view, com.animechat.ai.gp.R.id.txt_label);
                                    if (appCompatTextView2 != null) {
                                        return new AdItemBinding(constraintLayout, appCompatTextView, cardView, appCompatImageView, appCompatImageView2, loadingAnimView, constraintLayout, constraintLayout2, appCompatImageView3, appCompatTextView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
