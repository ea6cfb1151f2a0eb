/*
 * Holds the views of an error panel: a button, an image, a text group and a label, under a
 * ConstraintLayout root. bind looks them up in a fixed order and throws with the resource name of
 * the first missing ID. It casts the root only when building the result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.util.BindingViewFinder;

import com.animechat.ai.gp.R;

public final class ErrorStateBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Holds the view found under ID btnRetry; the field name does not match the ID.
     */
    public final Button btnResend;
    public final AppCompatImageView imgError;
    public final ConstraintLayout txtGroup;
    /**
     * Holds the view found under ID txt_label.
     */
    public final AppCompatTextView txtContent;

    private ErrorStateBinding(ConstraintLayout rootView, Button btnRetry, AppCompatImageView imgError,
                              ConstraintLayout txtGroup, AppCompatTextView txtLabel) {
        this.rootView = rootView;
        this.btnResend = btnRetry;
        this.imgError = imgError;
        this.txtGroup = txtGroup;
        this.txtContent = txtLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root cast happens only in the return, after all four lookups succeed. A
     * non-ConstraintLayout root therefore surfaces as ClassCastException only when every child is
     * present; otherwise the missing ID is reported first.
     */
    public static ErrorStateBinding bind(View rootView) {
        int id;
        missingId: {
        id = R.id.btnRetry;
        Button btnRetry = BindingViewFinder.findChildViewById(rootView, R.id.btnRetry);
        if (btnRetry == null) {
            break missingId;
        }
        id = R.id.imgError;
        AppCompatImageView imgError = BindingViewFinder.findChildViewById(rootView, R.id.imgError);
        if (imgError == null) {
            break missingId;
        }
        id = R.id.txt_group;
        ConstraintLayout txtGroup = BindingViewFinder.findChildViewById(rootView, R.id.txt_group);
        if (txtGroup == null) {
            break missingId;
        }
        id = R.id.txt_label;
        AppCompatTextView txtLabel = BindingViewFinder.findChildViewById(rootView, R.id.txt_label);
        if (txtLabel == null) {
            break missingId;
        }
        return new ErrorStateBinding((ConstraintLayout)rootView, btnRetry, imgError, txtGroup, txtLabel); }
        // Turns the failing ID into its package:type/entry name; an unknown ID throws
        // Resources.NotFoundException here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
        .concat(missingId));
    }
}
