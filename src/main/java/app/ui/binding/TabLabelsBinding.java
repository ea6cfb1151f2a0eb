/*
 * Holds three text labels inside a LinearLayout root. bind looks them up in the order photo,
 * profile, selfie and throws with the resource name of the first one missing. Otherwise it casts
 * the root and returns an immutable holder of all four views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.ui.util.BindingViewFinder;

import com.animechat.ai.gp.R;

public final class TabLabelsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView txtPhoto;
    public final AppCompatTextView txtProfile;
    public final AppCompatTextView txtSelfie;

    private TabLabelsBinding(LinearLayout rootView, AppCompatTextView txtPhoto, AppCompatTextView txtProfile,
                             AppCompatTextView txtSelfie) {
        this.rootView = rootView;
        this.txtPhoto = txtPhoto;
        this.txtProfile = txtProfile;
        this.txtSelfie = txtSelfie;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a LinearLayout with all three IDs in its subtree; otherwise
     * this throws NullPointerException or ClassCastException.
     */
    public static TabLabelsBinding bind(View rootView) {
        int id;
        missingId: {
        // The IDs contain an underscore and a capital (txt_Photo), while the fields drop the
        // underscore (txtPhoto).
        id = R.id.txt_Photo;
        AppCompatTextView txtPhoto = BindingViewFinder.findChildViewById(rootView, R.id.txt_Photo);
        if (txtPhoto == null) {
            break missingId;
        }
        id = R.id.txt_Profile;
        AppCompatTextView txtProfile = BindingViewFinder.findChildViewById(rootView, R.id.txt_Profile);
        if (txtProfile == null) {
            break missingId;
        }
        id = R.id.txt_Selfie;
        AppCompatTextView txtSelfie = BindingViewFinder.findChildViewById(rootView, R.id.txt_Selfie);
        if (txtSelfie == null) {
            break missingId;
        }
        // The root is cast only here, after every lookup has succeeded.
        return new TabLabelsBinding((LinearLayout)rootView, txtPhoto, txtProfile, txtSelfie); }
        // Resolves the failing ID to its package:type/entry name; an unknown ID throws
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
        .concat(missingId));
    }
}
