/*
 * Gives typed access to the views of the push permission screen layout, built either by inflating
 * that layout or by binding to an existing root. bind looks up fifteen child ids in a fixed order,
 * throws on the first one it cannot find, and passes everything to the private constructor. The
 * root itself is stored both as the private rootView behind getRoot and as the public container
 * field. Two lookups do not match their field names one to one: contentLayout is bound from the
 * constraintLayout2 id, and btnClose takes its id from a different R class than the rest.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.util.BindingViewFinder;

import com.animechat.ai.gp.R;

public final class PushPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bg;

    @NonNull
    public final AppCompatButton btnBuy;

    @NonNull
    public final AppCompatImageView btnBuyLight;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final CardView btnGroup;

    @NonNull
    public final TextView btnNoNow;

    /**
     * Filled from the view with id constraintLayout2 rather than an id of its own name, so layout
     * edits must keep that id for this field to bind.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView imageView17;

    @NonNull
    public final AppCompatImageView imageView20;

    @NonNull
    public final AppCompatImageView imageView3;

    /**
     * The view under this id must be a ConstraintLayout, the type this field is declared with.
     */
    @NonNull
    public final ConstraintLayout linearLayout4;

    // The root view itself, exposed as a field as well
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final ConstraintLayout topEdge;

    private PushPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bg,
                                  @NonNull AppCompatButton btnBuy, @NonNull AppCompatImageView btnBuyLight,
                                  @NonNull ImageButton btnClose, @NonNull CardView btnGroup,
                                  @NonNull TextView btnNoNow, @NonNull ConstraintLayout contentLayout,
                                  @NonNull AppCompatImageView imageView17, @NonNull AppCompatImageView imageView20,
                                  @NonNull AppCompatImageView imageView3, @NonNull ConstraintLayout linearLayout4,
                                  @NonNull ConstraintLayout container, @NonNull TextView textView14,
                                  @NonNull TextView textView15, @NonNull ConstraintLayout topBar,
                                  @NonNull ConstraintLayout topEdge) {
        this.rootView = rootView;
        this.bg = bg;
        this.btnBuy = btnBuy;
        this.btnBuyLight = btnBuyLight;
        this.btnClose = btnClose;
        this.btnGroup = btnGroup;
        this.btnNoNow = btnNoNow;
        this.contentLayout = contentLayout;
        this.imageView17 = imageView17;
        this.imageView20 = imageView20;
        this.imageView3 = imageView3;
        this.linearLayout4 = linearLayout4;
        this.container = container;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.topBar = topBar;
        this.topEdge = topEdge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done below so that root is the
        // inflated layout itself, since inflate with attaching on returns the parent instead.
        View root = inflater.inflate(R.layout.activity_push_permission, parent, false);
        // Passing true with a null parent makes the addView call throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PushPermissionBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so the single throw at the end can name
        // whichever view was absent.
        int resId;
        resId = R.id.bg;
        AppCompatImageView bg = BindingViewFinder.findChildViewById(rootView, resId);
        if (bg != null) {
            resId = R.id.btn_buy;
            AppCompatButton btnBuy = BindingViewFinder.findChildViewById(rootView, resId);
            if (btnBuy != null) {
                resId = R.id.btn_buy_light;
                AppCompatImageView btnBuyLight = BindingViewFinder.findChildViewById(rootView, resId);
                if (btnBuyLight != null) {
                    // This id is read from the t.sdk.api R class instead of the app's own R, so
                    // the search uses whatever value that class assigns to btnClose. The lookup
                    // and the failure message otherwise work as for the other ids.
                    resId = t.sdk.api.R.id.btnClose;
                    ImageButton btnClose = BindingViewFinder.findChildViewById(rootView, resId);
                    if (btnClose != null) {
                        resId = R.id.btnGroup;
                        CardView btnGroup = BindingViewFinder.findChildViewById(rootView, resId);
                        if (btnGroup != null) {
                            resId = R.id.btnNoNow;
                            TextView btnNoNow = BindingViewFinder.findChildViewById(rootView, resId);
                            if (btnNoNow != null) {
                                // The lookup id and the field name differ, so a missing view here
                                // is reported under constraintLayout2, not contentLayout.
                                resId = R.id.constraintLayout2;
                                ConstraintLayout contentLayout = BindingViewFinder.findChildViewById(rootView, resId);
                                if (contentLayout != null) {
                                    resId = R.id.imageView17;
                                    AppCompatImageView imageView17 = BindingViewFinder.findChildViewById(rootView, resId);
                                    if (imageView17 != null) {
                                        resId = R.id.imageView20;
                                        AppCompatImageView imageView20 = BindingViewFinder.findChildViewById(rootView, resId);
                                        if (imageView20 != null) {
                                            resId = R.id.imageView3;
                                            AppCompatImageView imageView3 = BindingViewFinder.findChildViewById(rootView, resId);
                                            if (imageView3 != null) {
                                                resId = R.id.linearLayout4;
                                                ConstraintLayout linearLayout4 = BindingViewFinder.findChildViewById(rootView, resId);
                                                if (linearLayout4 != null) {
                                                    // Cast taken here, between lookups; the same
                                                    // reference later becomes both rootView and
                                                    // container.
                                                    ConstraintLayout container = (ConstraintLayout) rootView;
                                                    resId = R.id.textView14;
                                                    TextView textView14 = BindingViewFinder.findChildViewById(rootView, resId);
                                                    if (textView14 != null) {
                                                        resId = R.id.textView15;
                                                        TextView textView15 = BindingViewFinder.findChildViewById(rootView, resId);
                                                        if (textView15 != null) {
                                                            resId = R.id.topBar;
                                                            ConstraintLayout topBar = BindingViewFinder.findChildViewById(rootView, resId);
                                                            if (topBar != null) {
                                                                resId = R.id.topEdge;
                                                                ConstraintLayout topEdge = BindingViewFinder.findChildViewById(rootView, resId);
                                                                if (topEdge != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null; container is passed twice, once as the
                                                                    // value getRoot returns and once as the public
                                                                    // container field.
                                                                    return new PushPermissionBinding(container, bg, btnBuy, btnBuyLight, btnClose,
                                                                            btnGroup, btnNoNow, contentLayout, imageView17, imageView20,
                                                                            imageView3, linearLayout4, container, textView14, textView15,
                                                                            topBar, topEdge);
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
                        }
                    }
                }
            }
        }
        // Only the first missing id in lookup order is reported. For example, if both topBar and
        // btnBuy are absent, the search stops after btn_buy, resId holds R.id.btn_buy, and the
        // message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));
    }
}
