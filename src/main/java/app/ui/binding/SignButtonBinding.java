/*
 * Gives typed access to a ConstraintLayout-rooted view with two buttons, inflated from
 * widget_iap_btn or bound from an existing view. Both inflate overloads finish in bind, which
 * needs both children present and the root to be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

public final class SignButtonBinding implements ViewBinding {
    public final ImageButton btnSign;
    public final AppCompatButton btnYes;
    /**
     * There is no public field for the root; getRoot() is the only way to reach it.
     */
    private final ConstraintLayout root;

    private SignButtonBinding(ConstraintLayout rootView, ImageButton btnSign, AppCompatButton btnYes) {
        this.root = rootView;
        this.btnSign = btnSign;
        this.btnYes = btnYes;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Null parent and no attachment: the root is returned detached and without parent-generated
     * layout params.
     */
    public static SignButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached and added separately when attachToParent is true, which
     * requires a non-null viewGroup.
     */
    public static SignButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root, not viewGroup; attaching
        // happens in the next step instead.
        View root = layoutInflater.inflate(R.layout.widget_iap_btn, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set to each id before its lookup, so the exception reports the first missing child.
     */
    public static SignButtonBinding bind(View view) {
        int id = R.id.btnSign;
        ImageButton btnSign = BindingViewFinder.findChildViewById(view, R.id.btnSign);
        if (btnSign != null) {
            id = R.id.btn_yes;
            AppCompatButton btnYes = BindingViewFinder.findChildViewById(view, R.id.btn_yes);
            if (btnYes != null) {
                // The root is cast inline, so a non-ConstraintLayout root throws
                // ClassCastException only after both children were found.
                return new SignButtonBinding((ConstraintLayout) view, btnSign, btnYes);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
