/*
 * Binds the photo-library screen layout: a list, a tab bar and two text views under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind looks up each
 * child by id, stops at the first one that is absent and reports it by resource name. The private
 * constructor runs only when all four are found, so every public field of a returned binding is
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;
import com.google.android.material.tabs.TabLayout;

import app.ui.util.BindingViewFinder;

public final class GirlPhotoLibraryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView girlList;

    @NonNull
    public final TabLayout imgTabBar;

    /**
     * Bound to the view with id textView3, not to an id named after the field, so renaming or
     * removing textView3 in the layout breaks this field.
     */
    @NonNull
    public final TextView subtitle;

    /**
     * Bound to the view with id txtTitle.
     */
    @NonNull
    public final TextView title;

    private GirlPhotoLibraryBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView girlList, @NonNull TabLayout imgTabBar,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.girlList = girlList;
        this.imgTabBar = imgTabBar;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GirlPhotoLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root's layout_ attributes into layout
        // params, so those attributes are not applied to the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GirlPhotoLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_girl_photo_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GirlPhotoLibraryBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.girlList;
            RecyclerView girlList = BindingViewFinder.findChildViewById(rootView, id);
            if (girlList == null) {
                break missingId;
            }

            id = R.id.img_tab_bar;
            TabLayout imgTabBar = BindingViewFinder.findChildViewById(rootView, id);
            if (imgTabBar == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView subtitle = BindingViewFinder.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView title = BindingViewFinder.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all four lookups return non-null; the cast assumes the inflated
            // root is a ConstraintLayout and throws ClassCastException otherwise.
            return new GirlPhotoLibraryBinding((ConstraintLayout) rootView, girlList, imgTabBar,
                    subtitle, title);
        }
        // getResourceName returns the package-qualified form, so a missing list gives a message
        // ending in id/girlList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
