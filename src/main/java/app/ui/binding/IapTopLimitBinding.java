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

/**
 * Binding for the widget_chat_list_pro layout. iapLayout and the root are the same LinearLayout.
 */
public final class IapTopLimitBinding implements ViewBinding {
    public final Button btnTopLimit;
    public final LinearLayout iapLayout;
    private final LinearLayout root;
    public final TextView topIapInfo1;
    public final TextView topIapInfo2;
    public final TextView topIapInfo3;
    public final TextView topIapTitle;

    private IapTopLimitBinding(LinearLayout linearLayout, Button button, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.root = linearLayout;
        this.btnTopLimit = button;
        this.iapLayout = linearLayout2;
        this.topIapInfo1 = textView;
        this.topIapInfo2 = textView2;
        this.topIapInfo3 = textView3;
        this.topIapTitle = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so layout params on the XML root are not resolved against any
     * container.
     */
    public static IapTopLimitBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is only used for layout params; attachToParent is always false and adding happens
     * manually when z is true. With z true, viewGroup must be non-null or addView throws
     * NullPointerException.
     */
    public static IapTopLimitBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.widget_chat_list_pro, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Stops at the first missing child. i is set before each lookup so the message names that id.
     */
    public static IapTopLimitBinding bind(View view) {
        int i = R.id.btnTopLimit;
        Button button = BindingViewFinder.findChildViewById(view, R.id.btnTopLimit);
        if (button != null) {
            // The root is reused as iapLayout instead of being looked up by id.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.top_iap_info1;
            TextView textView = BindingViewFinder.findChildViewById(view, R.id.top_iap_info1);
            if (textView != null) {
                i = R.id.top_iap_info2;
                TextView textView2 = BindingViewFinder.findChildViewById(view, R.id.top_iap_info2);
                if (textView2 != null) {
                    i = R.id.top_iap_info3;
                    TextView textView3 = BindingViewFinder.findChildViewById(view, R.id.top_iap_info3);
                    if (textView3 != null) {
                        i = R.id.top_iap_title;
                        TextView textView4 = BindingViewFinder.findChildViewById(view, R.id.top_iap_title);
                        if (textView4 != null) {
                            return new IapTopLimitBinding(linearLayout, button, linearLayout, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
