/*
 * Binds the fragment_mine layout: two fragment containers, a promotion group, a settings list, a
 * title bar, and name, pay-tag and version texts under a ConstraintLayout root. The inflate
 * overloads create the view tree and pass it to bind. bind looks up each child in turn and either
 * returns a binding with every field filled or throws, naming the first id it could not find.
 * Fields are final and set once in the private constructor, so a binding cannot later be repointed
 * at other views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

public final class MineFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to the id fragmentContainerView; topPro is a second container of the same type under
     * its own id.
     */
    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final LinearLayout promoteGroup;

    @NonNull
    public final RecyclerView settingList;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final FragmentContainerView topPro;

    @NonNull
    public final AppCompatTextView txtName;

    /**
     * Declared as a plain TextView while txtName is an AppCompatTextView, so a cast in bind fails
     * if the layout's widget types change.
     */
    @NonNull
    public final TextView txtPayTag;

    @NonNull
    public final TextView txtVersion;

    private MineFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentContainerView,
            @NonNull LinearLayout promoteGroup, @NonNull RecyclerView settingList,
            @NonNull ConstraintLayout titleBar, @NonNull FragmentContainerView topPro,
            @NonNull AppCompatTextView txtName, @NonNull TextView txtPayTag,
            @NonNull TextView txtVersion) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.promoteGroup = promoteGroup;
        this.settingList = settingList;
        this.titleBar = titleBar;
        this.topPro = topPro;
        this.txtName = txtName;
        this.txtPayTag = txtPayTag;
        this.txtVersion = txtVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params, so
        // this form suits callers that size the view themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done separately below so that bind gets
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // Callers that pass true must also pass a non-null parent, because the view is added to it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Lookup order decides only which absent id gets reported when several are absent; all
        // eight must exist for a binding to be returned.
        missingId: {
            id = R.id.fragmentContainerView;
            FragmentContainerView fragmentContainerView = BindingViewFinder.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.promoteGroup;
            LinearLayout promoteGroup = BindingViewFinder.findChildViewById(rootView, id);
            if (promoteGroup == null) {
                break missingId;
            }

            id = R.id.settingList;
            RecyclerView settingList = BindingViewFinder.findChildViewById(rootView, id);
            if (settingList == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ConstraintLayout titleBar = BindingViewFinder.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.topPro;
            FragmentContainerView topPro = BindingViewFinder.findChildViewById(rootView, id);
            if (topPro == null) {
                break missingId;
            }

            id = R.id.txtName;
            AppCompatTextView txtName = BindingViewFinder.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtPayTag;
            TextView txtPayTag = BindingViewFinder.findChildViewById(rootView, id);
            if (txtPayTag == null) {
                break missingId;
            }

            id = R.id.txtVersion;
            TextView txtVersion = BindingViewFinder.findChildViewById(rootView, id);
            if (txtVersion == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the root cast requires the layout's
            // top element to be a ConstraintLayout.
            return new MineFragmentBinding((ConstraintLayout) rootView, fragmentContainerView,
                    promoteGroup, settingList, titleBar, topPro, txtName, txtPayTag, txtVersion);
        }
        // For example, if only settingList is absent, id equals R.id.settingList here and the
        // message ends with id/settingList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
