/*
 * Gives typed access to the views of the pin code screen layout, either by inflating that layout
 * or by binding to a root that already contains it. Both inflate overloads end in bind, which
 * looks up ten child ids in a fixed order under the root. It throws on the first missing one and
 * otherwise hands the found views to the private constructor. The root is stored twice, as the
 * private rootView returned by getRoot and as the public container field, so both refer to one
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.ui.util.BindingViewFinder;

import com.animechat.ai.gp.R;

public final class PinCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBack;

    @NonNull
    public final ConstraintLayout btnLogout;

    /**
     * A fragment host inside the layout; this binding only holds the container view and does not
     * add or look up fragments in it.
     */
    @NonNull
    public final FragmentContainerView fmPinInput;

    @NonNull
    public final LinearLayout infoGroup;

    @NonNull
    public final ConstraintLayout pageRoot;

    // The root view itself, exposed as a field as well
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final AppCompatTextView txtBtnYes;

    @NonNull
    public final AppCompatTextView txtError;

    /**
     * Declared as a plain TextView while the other texts are AppCompatTextView, so the view under
     * txtInfo only needs to be a TextView for the binding to hold it.
     */
    @NonNull
    public final TextView txtInfo;

    @NonNull
    public final AppCompatTextView txtTitle;

    private PinCodeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnBack,
                           @NonNull ConstraintLayout btnLogout, @NonNull FragmentContainerView fmPinInput,
                           @NonNull LinearLayout infoGroup, @NonNull ConstraintLayout pageRoot,
                           @NonNull ConstraintLayout container,
                           @NonNull ConstraintLayout titleBar, @NonNull AppCompatTextView txtBtnYes,
                           @NonNull AppCompatTextView txtError, @NonNull TextView txtInfo,
                           @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnLogout = btnLogout;
        this.fmPinInput = fmPinInput;
        this.infoGroup = infoGroup;
        this.pageRoot = pageRoot;
        this.container = container;
        this.titleBar = titleBar;
        this.txtBtnYes = txtBtnYes;
        this.txtError = txtError;
        this.txtInfo = txtInfo;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attaching
        // is always off here. Attaching is done explicitly below, so that root stays the inflated
        // layout itself rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.activity_pin_code, parent, false);
        // When attachToParent is true, parent must be non-null; with a null parent the addView
        // call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PinCodeBinding bind(@NonNull View rootView) {
        // Remembers the id of the last lookup so the throw below can name the view that was
        // missing.
        int resId;
        resId = R.id.btnBack;
        AppCompatImageButton btnBack = BindingViewFinder.findChildViewById(rootView, resId);
        if (btnBack != null) {
            resId = R.id.btn_logout;
            ConstraintLayout btnLogout = BindingViewFinder.findChildViewById(rootView, resId);
            if (btnLogout != null) {
                resId = R.id.fm_pin_input;
                FragmentContainerView fmPinInput = BindingViewFinder.findChildViewById(rootView, resId);
                if (fmPinInput != null) {
                    resId = R.id.infoGroup;
                    LinearLayout infoGroup = BindingViewFinder.findChildViewById(rootView, resId);
                    if (infoGroup != null) {
                        resId = R.id.pageRoot;
                        ConstraintLayout pageRoot = BindingViewFinder.findChildViewById(rootView, resId);
                        if (pageRoot != null) {
                            // The root is cast only after the first five lookups succeed, so a
                            // root that is not a ConstraintLayout fails here with
                            // ClassCastException rather than with the missing-view message.
                            ConstraintLayout container = (ConstraintLayout) rootView;
                            resId = R.id.titleBar;
                            ConstraintLayout titleBar = BindingViewFinder.findChildViewById(rootView, resId);
                            if (titleBar != null) {
                                resId = R.id.txtBtnYes;
                                AppCompatTextView txtBtnYes = BindingViewFinder.findChildViewById(rootView, resId);
                                if (txtBtnYes != null) {
                                    resId = R.id.txtError;
                                    AppCompatTextView txtError = BindingViewFinder.findChildViewById(rootView, resId);
                                    if (txtError != null) {
                                        resId = R.id.txtInfo;
                                        TextView txtInfo = BindingViewFinder.findChildViewById(rootView, resId);
                                        if (txtInfo != null) {
                                            resId = R.id.txtTitle;
                                            AppCompatTextView txtTitle = BindingViewFinder.findChildViewById(rootView, resId);
                                            if (txtTitle != null) {
                                                // Reached only when all ten child lookups returned
                                                // non-null; container fills both the rootView slot
                                                // and the container slot.
                                                return new PinCodeBinding(container, btnBack, btnLogout, fmPinInput,
                                                        infoGroup, pageRoot, container, titleBar, txtBtnYes, txtError,
                                                        txtInfo, txtTitle);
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
        // Only the first missing id in lookup order is reported. For example, if txtError is the
        // first absent view, resId equals R.id.txtError and the message ends with that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));
    }
}
