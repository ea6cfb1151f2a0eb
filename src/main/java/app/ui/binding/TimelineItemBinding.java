package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

/**
 * Binding for a timeline row. Its three message variants are included layouts, each wrapped in its
 * own binding class.
 */
public final class TimelineItemBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final ErrorStateBinding selfMsg;
    public final AdItemBinding imageMsg;
    public final SingleTextBinding textMsg;
    public final FrameLayout waitingView;
    public final LinearLayout timeGroup;
    public final AppCompatImageView lineLeft;
    public final AppCompatImageView lineRight;
    private final LinearLayout root;
    public final TextView txtTime;

    private TimelineItemBinding(LinearLayout linearLayout, ErrorStateBinding errorStateBinding, AdItemBinding adItemBinding, SingleTextBinding singleTextBinding, FrameLayout frameLayout, LinearLayout linearLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout3, TextView textView) {
        this.root = linearLayout;
        this.selfMsg = errorStateBinding;
        this.imageMsg = adItemBinding;
        this.textMsg = singleTextBinding;
        this.waitingView = frameLayout;
        this.timeGroup = linearLayout2;
        this.lineLeft = appCompatImageView;
        this.lineRight = appCompatImageView2;
        this.contentLayout = linearLayout3;
        this.txtTime = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Each included layout is bound as soon as its container is found. A child missing inside an
     * include therefore throws from the nested bind, naming that inner id, before the remaining
     * ids here are checked. i tracks the id about to be looked up, so the final exception names
     * the first missing one.
     */
    public static TimelineItemBinding bind(View view) {
        int i = R.id.itemMine;
        View mineView = BindingViewFinder.findChildViewById(view, R.id.itemMine);
        if (mineView != null) {
            // itemMine is bound with ErrorStateBinding and itemOppoImg with AdItemBinding. The
            // included views must contain what those bind methods require, or the nested call
            // throws.
            ErrorStateBinding bind = ErrorStateBinding.bind(mineView);
            i = R.id.itemOppoImg;
            View oppoImgView = BindingViewFinder.findChildViewById(view, R.id.itemOppoImg);
            if (oppoImgView != null) {
                AdItemBinding bind2 = AdItemBinding.bind(oppoImgView);
                i = R.id.itemOppoMsg;
                View oppoMsgView = BindingViewFinder.findChildViewById(view, R.id.itemOppoMsg);
                if (oppoMsgView != null) {
                    SingleTextBinding bind3 = SingleTextBinding.bind(oppoMsgView);
                    i = R.id.itemOppoWaiting;
                    FrameLayout frameLayout = BindingViewFinder.findChildViewById(view, R.id.itemOppoWaiting);
                    if (frameLayout != null) {
                        i = R.id.itemTimeline;
                        LinearLayout linearLayout = BindingViewFinder.findChildViewById(view, R.id.itemTimeline);
                        if (linearLayout != null) {
                            i = R.id.lineLeft;
                            AppCompatImageView appCompatImageView = BindingViewFinder.findChildViewById(view, R.id.lineLeft);
                            if (appCompatImageView != null) {
                                i = R.id.lineRight;
                                AppCompatImageView appCompatImageView2 = BindingViewFinder.findChildViewById(view, R.id.lineRight);
                                if (appCompatImageView2 != null) {
                                    // The root is reused as contentLayout instead of being looked
                                    // up. The cast fails with ClassCastException if the root is
                                    // not a LinearLayout.
                                    LinearLayout linearLayout2 = (LinearLayout) view;
                                    i = R.id.txtTime;
                                    TextView textView = BindingViewFinder.findChildViewById(view, R.id.txtTime);
                                    if (textView != null) {
                                        return new TimelineItemBinding(linearLayout2, bind, bind2, bind3, frameLayout, linearLayout, appCompatImageView, appCompatImageView2, linearLayout2, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup at this level, not inside an include.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
