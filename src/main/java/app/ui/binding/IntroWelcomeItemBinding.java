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

/**
 * Binding for widget_intro_welcome_item. contentLayout and root are the same ConstraintLayout.
 */
public final class IntroWelcomeItemBinding implements ViewBinding {
    public final CardView cardImg;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView imgGen;
    public final AppCompatImageView imgGenMask;
    public final AppCompatImageView imgPlace;
    private final ConstraintLayout root;

    private IntroWelcomeItemBinding(ConstraintLayout constraintLayout, CardView cardView, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3) {
        this.root = constraintLayout;
        this.cardImg = cardView;
        this.contentLayout = constraintLayout2;
        this.imgGen = appCompatImageView;
        this.imgGenMask = appCompatImageView2;
        this.imgPlace = appCompatImageView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Only this three-argument form exists. The view is inflated unattached and added to viewGroup
     * only when z is true, so viewGroup must be non-null in that case.
     */
    public static IntroWelcomeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.widget_intro_welcome_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Children are checked in order, and the first missing one ends the method. i holds that
     * child's id for the message.
     */
    public static IntroWelcomeItemBinding bind(View view) {
        // The card id here is card_img, not the cardImg used in AdItemBinding. Each binding uses
        // the id spelled in its own layout.
        int i = R.id.card_img;
        CardView cardView = BindingViewFinder.findChildViewById(view, R.id.card_img);
        if (cardView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.imgGen;
            AppCompatImageView appCompatImageView = BindingViewFinder.findChildViewById(view, R.id.imgGen);
            if (appCompatImageView != null) {
                i = R.id.imgGenMask;
                AppCompatImageView appCompatImageView2 = BindingViewFinder.findChildViewById(view, R.id.imgGenMask);
                if (appCompatImageView2 != null) {
                    i = R.id.imgPlace;
                    AppCompatImageView appCompatImageView3 = BindingViewFinder.findChildViewById(view, R.id.imgPlace);
                    if (appCompatImageView3 != null) {
                        return new IntroWelcomeItemBinding(constraintLayout, cardView, constraintLayout, appCompatImageView, appCompatImageView2, appCompatImageView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
