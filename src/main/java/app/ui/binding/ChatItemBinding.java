/*
 * Holds the views of one chat list row so callers can reach them without repeated lookups. The
 * static bind method searches the given root for each required child ID in a fixed order. It stops
 * at the first ID whose lookup returns null and throws with that ID's resource name. Otherwise it
 * returns an immutable holder whose public fields expose the views, and getRoot returns the root
 * cast to LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.ui.util.BindingViewFinder;

import com.animechat.ai.gp.R;

public final class ChatItemBinding implements ViewBinding {
    /**
     * Same object as contentView; it stays private and is exposed through getRoot, the one method
     * the ViewBinding interface declares.
     */
    private final LinearLayout rootView;

    public final AppCompatButton badgeTxt;
    public final CardView cartAvatar;
    public final AppCompatImageView imgAvatar;
    public final AppCompatImageView imgAvatarMask;
    public final LinearLayout itemRoot;
    public final LinearLayout linearLayout3;
    /**
     * Not found by ID: bind stores the root view itself here, so contentView and getRoot() are the
     * same instance.
     */
    public final LinearLayout contentView;
    public final TextView txtChat;
    public final TextView txtName;

    private ChatItemBinding(LinearLayout rootView, AppCompatButton badgeTxt, CardView cartAvatar,
                           AppCompatImageView imgAvatar, AppCompatImageView imgAvatarMask,
                           LinearLayout itemRoot, LinearLayout linearLayout3, LinearLayout contentView,
                           TextView txtChat, TextView txtName) {
        this.rootView = rootView;
        this.badgeTxt = badgeTxt;
        this.cartAvatar = cartAvatar;
        this.imgAvatar = imgAvatar;
        this.imgAvatarMask = imgAvatarMask;
        this.itemRoot = itemRoot;
        this.linearLayout3 = linearLayout3;
        this.contentView = contentView;
        this.txtChat = txtChat;
        this.txtName = txtName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a LinearLayout whose subtree contains all eight looked-up
     * IDs. Otherwise this throws NullPointerException for the first absent ID, or
     * ClassCastException from the root cast.
     */
    public static ChatItemBinding bind(View rootView) {
        // Updated before each lookup so that, after a break, it still holds the ID of the view
        // that failed.
        int id;
        // Breaking out of this labeled block skips the return inside it and falls through to the
        // throw below. Only the fully successful path returns.
        missingId: {
        id = R.id.badgeTxt;
        AppCompatButton badgeTxt = BindingViewFinder.findChildViewById(rootView, R.id.badgeTxt);
        if (badgeTxt == null) {
            break missingId;
        }
        id = R.id.cartAvatar;
        CardView cartAvatar = BindingViewFinder.findChildViewById(rootView, R.id.cartAvatar);
        if (cartAvatar == null) {
            break missingId;
        }
        id = R.id.imgAvatar;
        AppCompatImageView imgAvatar = BindingViewFinder.findChildViewById(rootView, R.id.imgAvatar);
        if (imgAvatar == null) {
            break missingId;
        }
        id = R.id.imgAvatarMask;
        AppCompatImageView imgAvatarMask = BindingViewFinder.findChildViewById(rootView, R.id.imgAvatarMask);
        if (imgAvatarMask == null) {
            break missingId;
        }
        id = R.id.itemRoot;
        LinearLayout itemRoot = BindingViewFinder.findChildViewById(rootView, R.id.itemRoot);
        if (itemRoot == null) {
            break missingId;
        }
        id = R.id.linearLayout3;
        LinearLayout linearLayout3 = BindingViewFinder.findChildViewById(rootView, R.id.linearLayout3);
        if (linearLayout3 == null) {
            break missingId;
        }
        // The cast runs only after six lookups succeed. A non-LinearLayout root that also lacks
        // badgeTxt therefore reports the missing ID rather than a ClassCastException.
        LinearLayout contentView = (LinearLayout) rootView;
        id = R.id.txtChat;
        TextView txtChat = BindingViewFinder.findChildViewById(rootView, R.id.txtChat);
        if (txtChat == null) {
            break missingId;
        }
        id = R.id.txtName;
        TextView txtName = BindingViewFinder.findChildViewById(rootView, R.id.txtName);
        if (txtName == null) {
            break missingId;
        }
        // contentView is passed twice, filling both the private rootView and the public
        // contentView field.
        return new ChatItemBinding(contentView, badgeTxt, cartAvatar, imgAvatar, imgAvatarMask, itemRoot, linearLayout3, contentView, txtChat, txtName); }
        // getResourceName turns the int ID into its full package:type/entry name, so a missing
        // txtChat yields a message ending in ":id/txtChat". It throws Resources.NotFoundException
        // if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
        .concat(missingId));
    }
}
