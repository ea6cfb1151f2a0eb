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

/**
 * Binding for widget_iap_btn, with two required children under a ConstraintLayout root.
 */
public final class SignButtonBinding implements ViewBinding {
    public final ImageButton btnSign;
    public final AppCompatButton btnYes;
    private final ConstraintLayout root;

    private SignButtonBinding(ConstraintLayout constraintLayout, ImageButton imageButton, AppCompatButton appCompatButton) {
        this.root = constraintLayout;
        this.btnSign = imageButton;
        this.btnYes = appCompatButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static SignButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent is always false in the inflate call. The view is added separately when z is
     * true, which requires a non-null viewGroup.
     */
    public static SignButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.widget_iap_btn, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i names the id about to be looked up, so the exception reports the first missing child.
     */
    public static SignButtonBinding bind(View view) {
        int i = R.id.btnSign;
        ImageButton imageButton = BindingViewFinder.findChildViewById(view, R.id.btnSign);
        if (imageButton != null) {
            i = R.id.btn_yes;
            AppCompatButton appCompatButton = BindingViewFinder.findChildViewById(view, R.id.btn_yes);
            if (appCompatButton != null) {
                // The root cast runs only after both children are found. A wrong root type
                // surfaces as ClassCastException.
                return new SignButtonBinding((ConstraintLayout) view, imageButton, appCompatButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
