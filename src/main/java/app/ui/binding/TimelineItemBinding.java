/*
 * Binds a LinearLayout-rooted timeline row that combines three included sub-layouts with its own
 * frame, time group, divider images and time text. bind walks the ids in a fixed order and hands
 * each include container to the matching binding's bind as soon as it is found. The result nests
 * ErrorStateBinding, AdItemBinding and SingleTextBinding alongside plain view fields. Any absent
 * child, here or inside an include, ends the call with a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

public final class TimelineItemBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final ErrorStateBinding selfMsg;
    /**
     * Its getRoot() is the view found under itemOppoImg, since AdItemBinding.bind uses the passed
     * view as its root.
     */
    public final AdItemBinding imageMsg;
    public final SingleTextBinding textMsg;
    /**
     * Bound as a plain FrameLayout, so nothing inside it is checked.
     */
    public final FrameLayout waitingView;
    public final LinearLayout timeGroup;
    public final AppCompatImageView lineLeft;
    public final AppCompatImageView lineRight;
    /**
     * Private root, the same object as the public contentLayout field.
     */
    private final LinearLayout root;
    public final TextView txtTime;

    /**
     * Parameter order differs from field declaration order; bind supplies the cast root view first
     * and again as the ninth argument.
     */
    private TimelineItemBinding(LinearLayout rootView, ErrorStateBinding selfMsg, AdItemBinding imageMsg, SingleTextBinding textMsg, FrameLayout waitingView, LinearLayout timeGroup, AppCompatImageView lineLeft, AppCompatImageView lineRight, LinearLayout contentLayout, TextView txtTime) {
        this.root = rootView;
        this.selfMsg = selfMsg;
        this.imageMsg = imageMsg;
        this.textMsg = textMsg;
        this.waitingView = waitingView;
        this.timeGroup = timeGroup;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.contentLayout = contentLayout;
        this.txtTime = txtTime;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Each included layout is bound as soon as its container is found. A child missing inside an
     * include therefore throws from the nested bind, naming that inner id, before the remaining
     * ids here are checked. id tracks the id about to be looked up, so the final exception names
     * the first missing one.
     */
    public static TimelineItemBinding bind(View view) {
        int id = R.id.itemMine;
        View mineView = BindingViewFinder.findChildViewById(view, R.id.itemMine);
        if (mineView != null) {
            ErrorStateBinding selfMsg = ErrorStateBinding.bind(mineView);
            id = R.id.itemOppoImg;
            View oppoImgView = BindingViewFinder.findChildViewById(view, R.id.itemOppoImg);
            if (oppoImgView != null) {
                // AdItemBinding.bind casts its argument to ConstraintLayout, so the itemOppoImg
                // container must be one.
                AdItemBinding imageMsg = AdItemBinding.bind(oppoImgView);
                id = R.id.itemOppoMsg;
                View oppoMsgView = BindingViewFinder.findChildViewById(view, R.id.itemOppoMsg);
                if (oppoMsgView != null) {
                    SingleTextBinding textMsg = SingleTextBinding.bind(oppoMsgView);
                    id = R.id.itemOppoWaiting;
                    FrameLayout waitingView = BindingViewFinder.findChildViewById(view, R.id.itemOppoWaiting);
                    if (waitingView != null) {
                        id = R.id.itemTimeline;
                        LinearLayout timeGroup = BindingViewFinder.findChildViewById(view, R.id.itemTimeline);
                        if (timeGroup != null) {
                            id = R.id.lineLeft;
                            AppCompatImageView lineLeft = BindingViewFinder.findChildViewById(view, R.id.lineLeft);
                            if (lineLeft != null) {
                                id = R.id.lineRight;
                                AppCompatImageView lineRight = BindingViewFinder.findChildViewById(view, R.id.lineRight);
                                if (lineRight != null) {
                                    // The cast happens only after seven lookups and three nested
                                    // binds have succeeded; a root that is not a LinearLayout
                                    // throws ClassCastException here.
                                    LinearLayout contentLayout = (LinearLayout) view;
                                    id = R.id.txtTime;
                                    TextView txtTime = BindingViewFinder.findChildViewById(view, R.id.txtTime);
                                    if (txtTime != null) {
                                        // contentLayout is passed twice, as root and as the
                                        // contentLayout field.
                                        return new TimelineItemBinding(contentLayout, selfMsg, imageMsg, textMsg, waitingView, timeGroup, lineLeft, lineRight, contentLayout, txtTime);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
