/*
 * Binds the chat list layout's views to final fields in one pass, so callers get typed references
 * without repeated lookups. inflate creates the layout and delegates to bind, which finds each
 * required child by id and throws if any is absent, naming the first missing id.
 */
package tp.ai.app.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

/**
 * Holds the views of R.layout.fragment_chat_list, the chat list page: the character strip, the
 * chat rows and their empty view.
 */
public final class ChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final RecyclerView girlList;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final AppCompatButton btnPromo;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ChatListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout titleBar,
      @NonNull RecyclerView girlList, @NonNull RecyclerView chatList,
      @NonNull AppCompatTextView emptyView, @NonNull AppCompatButton btnPromo) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.girlList = girlList;
    this.chatList = chatList;
    this.emptyView = emptyView;
    this.btnPromo = btnPromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root still gets layout params from parent; it is added only when
    // attachToParent is set, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block at the first missing view, leaving that view's id in id
    // for the message below.
    missingId: {
      id = R.id.titleBar;
      ConstraintLayout titleBar = BindingViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.girlList;
      RecyclerView girlList = BindingViewFinder.findChildViewById(rootView, id);
      if (girlList == null) {
        break missingId;
      }

      id = R.id.chatList;
      RecyclerView chatList = BindingViewFinder.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AppCompatTextView emptyView = BindingViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.btnPromo;
      AppCompatButton btnPromo = BindingViewFinder.findChildViewById(rootView, id);
      if (btnPromo == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type fails the cast.
      return new ChatListBinding((ConstraintLayout) rootView, titleBar, girlList, chatList,
          emptyView, btnPromo);
    }
    // getResourceName gives the full name, such as <package>:id/chatList, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
