/*
 * Gives typed access to the children of an already inflated item view whose root is a
 * ConstraintLayout, and only bind builds it because there is no inflate method. bind checks eight
 * children one by one and casts the root. It then returns a binding whose fields all point into
 * that single view tree, or throws a NullPointerException naming the first absent id.
 * TimelineItemBinding.bind calls it on the view found under itemOppoImg and keeps the result as
 * imageMsg.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import t.sdk.api.R;
import app.ui.util.BindingViewFinder;

public final class AdItemBinding implements ViewBinding {
    public final AppCompatTextView adFlag;
    public final CardView photoFrame;
    public final AppCompatImageView coverView;
    public final AppCompatImageView imgPhoto;
    /**
     * Same object as root: bind passes the cast root view into both constructor slots, so
     * contentLayout and getRoot() always return one ConstraintLayout.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Declared as a plain View, so callers need a cast for anything beyond View methods.
     */
    public final View loadingView;
    /**
     * Kept private and read through getRoot(); it is the view handed to bind, not one of the
     * looked-up children.
     */
    private final ConstraintLayout root;
    public final ConstraintLayout tapGroup;
    public final AppCompatImageView txtBg;
    public final AppCompatTextView txtLabel;

    /**
     * Private, so bind is the only way in, and every looked-up child it passes has already been
     * checked for null.
     */
    private AdItemBinding(ConstraintLayout rootView, AppCompatTextView adFlag, CardView photoFrame, AppCompatImageView coverView, AppCompatImageView imgPhoto, View loadingView, ConstraintLayout contentLayout, ConstraintLayout tapGroup, AppCompatImageView txtBg, AppCompatTextView txtLabel) {
        this.root = rootView;
        this.adFlag = adFlag;
        this.photoFrame = photoFrame;
        this.coverView = coverView;
        this.imgPhoto = imgPhoto;
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.tapGroup = tapGroup;
        this.txtBg = txtBg;
        this.txtLabel = txtLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that comes back
     * null. id is reassigned just before every lookup, so the exception names the id that failed
     * rather than the last one found.
     */
    public static AdItemBinding bind(View view) {
        int id = R.id.ad_flag;
        AppCompatTextView adFlag = BindingViewFinder.findChildViewById(view, R.id.ad_flag);
        if (adFlag != null) {
            id = com.animechat.ai.gp.R.id.cardImg;
            CardView photoFrame = BindingViewFinder.findChildViewById(view, com.animechat.ai.gp.R.id.cardImg);
            if (photoFrame != null) {
                id = com.animechat.ai.gp.R.id.cardRect;
                AppCompatImageView coverView = BindingViewFinder.findChildViewById(view, com.animechat.ai.gp.R.id.cardRect);
                if (coverView != null) {
                    id = com.animechat.ai.gp.R.id.chatImg;
                    AppCompatImageView imgPhoto = BindingViewFinder.findChildViewById(view, com.animechat.ai.gp.R.id.chatImg);
                    if (imgPhoto != null) {
                        id = com.animechat.ai.gp.R.id.loadingAnim;
                        View loadingAnimView = BindingViewFinder.findChildViewById(view, com.animechat.ai.gp.R.id.loadingAnim);
                        if (loadingAnimView != null) {
                            // The root must be a ConstraintLayout; any other type throws
                            // ClassCastException here, after the first five lookups have passed
                            // but before the remaining three run.
                            ConstraintLayout contentLayout = (ConstraintLayout) view;
                            id = com.animechat.ai.gp.R.id.tapGroup;
                            ConstraintLayout tapGroup = BindingViewFinder.findChildViewById(view, com.animechat.ai.gp.R.id.tapGroup);
                            if (tapGroup != null) {
                                id = com.animechat.ai.gp.R.id.txtBg;
                                AppCompatImageView txtBg = BindingViewFinder.findChildViewById(view, com.animechat.ai.gp.R.id.txtBg);
                                if (txtBg != null) {
                                    id = com.animechat.ai.gp.R.id.txt_label;
                                    AppCompatTextView txtLabel = BindingViewFinder.findChildViewById(view, com.animechat.ai.gp.R.id.txt_label);
                                    if (txtLabel != null) {
                                        // Argument order differs from field order: contentLayout
                                        // goes in the first and seventh slots, and loadingAnimView
                                        // sits in the sixth.
                                        return new AdItemBinding(contentLayout, adFlag, photoFrame, coverView, imgPhoto, loadingAnimView, contentLayout, tapGroup, txtBg, txtLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
