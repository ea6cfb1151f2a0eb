/*
 * Gives typed access to a LinearLayout-rooted view holding a button and four text views, either by
 * inflating the widget_chat_list_pro layout or by binding a view that already exists. Both inflate
 * overloads end in bind, so an inflated layout and a passed-in view are checked the same way. Five
 * children are looked up in order, and a NullPointerException names the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

public final class IapTopLimitBinding implements ViewBinding {
    public final Button btnTopLimit;
    /**
     * Not a child lookup: bind casts the root view and passes it as both root and iapLayout, so
     * this field and getRoot() are the same object.
     */
    public final LinearLayout iapLayout;
    private final LinearLayout root;
    public final TextView topIapInfo1;
    public final TextView topIapInfo2;
    public final TextView topIapInfo3;
    /**
     * Looked up last, after the three info views, so a layout lacking both the title and an info
     * view reports the info view's id.
     */
    public final TextView topIapTitle;

    private IapTopLimitBinding(LinearLayout rootView, Button btnTopLimit, LinearLayout iapLayout, TextView topIapInfo1, TextView topIapInfo2, TextView topIapInfo3, TextView topIapTitle) {
        this.root = rootView;
        this.btnTopLimit = btnTopLimit;
        this.iapLayout = iapLayout;
        this.topIapInfo1 = topIapInfo1;
        this.topIapInfo2 = topIapInfo2;
        this.topIapInfo3 = topIapInfo3;
        this.topIapTitle = topIapTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Passes a null parent and no attachment, so the returned root has no parent and no
     * parent-generated layout params.
     */
    public static IapTopLimitBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is only used for layout params; the view is inflated unattached and added manually
     * when attachToParent is true. Then viewGroup must be non-null or addView throws
     * NullPointerException.
     */
    public static IapTopLimitBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false because LayoutInflater would otherwise return viewGroup instead
        // of the layout's root, and bind needs that root.
        View root = layoutInflater.inflate(R.layout.widget_chat_list_pro, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first missing child. id is set before each lookup so the message names that id.
     */
    public static IapTopLimitBinding bind(View view) {
        int id = R.id.btnTopLimit;
        Button btnTopLimit = BindingViewFinder.findChildViewById(view, R.id.btnTopLimit);
        if (btnTopLimit != null) {
            // A root that is not a LinearLayout throws ClassCastException here, after btnTopLimit
            // was found, rather than the missing-view exception below.
            LinearLayout iapLayout = (LinearLayout) view;
            id = R.id.top_iap_info1;
            TextView topIapInfo1 = BindingViewFinder.findChildViewById(view, R.id.top_iap_info1);
            if (topIapInfo1 != null) {
                id = R.id.top_iap_info2;
                TextView topIapInfo2 = BindingViewFinder.findChildViewById(view, R.id.top_iap_info2);
                if (topIapInfo2 != null) {
                    id = R.id.top_iap_info3;
                    TextView topIapInfo3 = BindingViewFinder.findChildViewById(view, R.id.top_iap_info3);
                    if (topIapInfo3 != null) {
                        id = R.id.top_iap_title;
                        TextView topIapTitle = BindingViewFinder.findChildViewById(view, R.id.top_iap_title);
                        if (topIapTitle != null) {
                            return new IapTopLimitBinding(iapLayout, btnTopLimit, iapLayout, topIapInfo1, topIapInfo2, topIapInfo3, topIapTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
