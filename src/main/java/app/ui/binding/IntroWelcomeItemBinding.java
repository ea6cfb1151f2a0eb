/*
 * Gives typed access to the children of a ConstraintLayout-rooted welcome item, inflating
 * widget_intro_welcome_item and then binding it in one call. inflate always hands its freshly
 * inflated root to bind. bind checks four children in order and casts the root, then either
 * returns the binding or throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

public final class IntroWelcomeItemBinding implements ViewBinding {
    public final CardView cardImg;
    /**
     * Same object as root; bind passes the cast root view for both, not a looked-up child.
     */
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView imgGen;
    /**
     * imgGen, imgGenMask and imgPlace are checked in that order, so with both imgGenMask and
     * imgPlace absent the message names imgGenMask.
     */
    public final AppCompatImageView imgGenMask;
    public final AppCompatImageView imgPlace;
    private final ConstraintLayout root;

    private IntroWelcomeItemBinding(ConstraintLayout rootView, CardView cardImg, ConstraintLayout contentLayout, AppCompatImageView imgGen, AppCompatImageView imgGenMask, AppCompatImageView imgPlace) {
        this.root = rootView;
        this.cardImg = cardImg;
        this.contentLayout = contentLayout;
        this.imgGen = imgGen;
        this.imgGenMask = imgGenMask;
        this.imgPlace = imgPlace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Only this three-argument form exists. The view is inflated unattached and added to viewGroup
     * only when attachToParent is true, so viewGroup must be non-null in that case.
     */
    public static IntroWelcomeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the item's own root;
        // passing true would make LayoutInflater return viewGroup, which bind would then search
        // instead.
        View root = layoutInflater.inflate(R.layout.widget_intro_welcome_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in order, and the first missing one ends the method. id holds that
     * child's id for the message.
     */
    public static IntroWelcomeItemBinding bind(View view) {
        int id = R.id.card_img;
        CardView cardImg = BindingViewFinder.findChildViewById(view, R.id.card_img);
        if (cardImg != null) {
            // The cast runs after card_img is found, so a non-ConstraintLayout root that has
            // card_img throws ClassCastException, while one without card_img throws the
            // missing-view exception first.
            ConstraintLayout contentLayout = (ConstraintLayout) view;
            id = R.id.imgGen;
            AppCompatImageView imgGen = BindingViewFinder.findChildViewById(view, R.id.imgGen);
            if (imgGen != null) {
                id = R.id.imgGenMask;
                AppCompatImageView imgGenMask = BindingViewFinder.findChildViewById(view, R.id.imgGenMask);
                if (imgGenMask != null) {
                    id = R.id.imgPlace;
                    AppCompatImageView imgPlace = BindingViewFinder.findChildViewById(view, R.id.imgPlace);
                    if (imgPlace != null) {
                        // contentLayout fills both the first and third constructor slots.
                        return new IntroWelcomeItemBinding(contentLayout, cardImg, contentLayout, imgGen, imgGenMask, imgPlace);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
