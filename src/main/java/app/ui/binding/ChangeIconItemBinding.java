/*
 * Wraps an inflated item layout that holds a checkbox and an image on a ConstraintLayout root, and
 * gives typed references to both. Both inflate overloads funnel into bind, and callers can also
 * pass an already inflated view to bind directly. bind checks every required child and throws if
 * one is absent, so a binding it returns always holds all three references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

public final class ChangeIconItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox btnIcon;

    @NonNull
    public final AppCompatImageView imgIcon;

    private ChangeIconItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox btnIcon,
            @NonNull AppCompatImageView imgIcon) {
        this.rootView = rootView;
        this.btnIcon = btnIcon;
        this.imgIcon = imgIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangeIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeIconItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater build layout params
        // from the parent without adding the view; the view is added below only on request, so
        // bind always receives the inflated root.
        View root = inflater.inflate(R.layout.widget_change_icon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeIconItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // If btnIcon is found but img_icon is not, id still holds the img_icon value at the break,
        // so the message names that view rather than btnIcon.
        missingId: {
            id = R.id.btnIcon;
            CheckBox btnIcon = BindingViewFinder.findChildViewById(rootView, id);
            if (btnIcon == null) {
                break missingId;
            }

            id = t.sdk.api.R.id.img_icon;
            AppCompatImageView imgIcon = BindingViewFinder.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            return new ChangeIconItemBinding((ConstraintLayout) rootView, btnIcon, imgIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
