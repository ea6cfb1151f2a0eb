/*
 * Holds typed references to the views of the chat screen layout so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * resolves every required child by id, wraps the adBar and funcBar children in their own nested
 * bindings, and passes everything to the private constructor. Every field is final and set once.
 * If any required child is absent, bind throws instead of returning, so a half-filled binding
 * never reaches a caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;
import app.ui.widget.AdBarBinding;
import app.ui.util.BindingViewFinder;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; it is the same object that the public rootLayout
   * field holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the nested binding built from the adBar child, so the views inside the ad bar
   * are reached through this object.
   */
  @NonNull
  public final AdBarBinding adBar;

  @NonNull
  public final AppCompatButton badgeTxt;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final ConstraintLayout bottomEdge;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ConstraintLayout btnBigBox;

  @NonNull
  public final ImageButton btnBigBoxClose;

  @NonNull
  public final AppCompatImageButton btnSend;

  @NonNull
  public final ImageButton btnSmallBox;

  @NonNull
  public final Button btnTopLimit;

  @NonNull
  public final CardView cardAvatar;

  @NonNull
  public final ConstraintLayout chatBar;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ConstraintLayout contengGroup;

  @NonNull
  public final FrameLayout editorGroup;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Also a nested binding, built from the funcBar child rather than holding the view directly.
   */
  @NonNull
  public final TabLabelsBinding funcBar;

  @NonNull
  public final LinearLayout iapGroup;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgAvatarMask;

  @NonNull
  public final EditText iptContent;

  @NonNull
  public final AppCompatImageView pageBottomEdge;

  @NonNull
  public final ConstraintLayout pageRoot;

  /**
   * Not found by id: bind sets this to the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Bound from the snake_case id top_buy_box, so the field name and the id differ in form.
   */
  @NonNull
  public final ConstraintLayout topBuyBox;

  @NonNull
  public final ConstraintLayout topEdge;

  @NonNull
  public final ConstraintLayout topGroup;

  @NonNull
  public final ConstraintLayout topLimitBar;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final TextView txtTopLimit;

  /**
   * Private so that instances come only from bind, which has already null-checked every view
   * argument; the constructor only stores them.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull AdBarBinding adBar,
      @NonNull AppCompatButton badgeTxt, @NonNull AppCompatImageView bg,
      @NonNull ConstraintLayout bottomEdge, @NonNull AppCompatImageButton btnBack,
      @NonNull ConstraintLayout btnBigBox, @NonNull ImageButton btnBigBoxClose,
      @NonNull AppCompatImageButton btnSend, @NonNull ImageButton btnSmallBox,
      @NonNull Button btnTopLimit, @NonNull CardView cardAvatar, @NonNull ConstraintLayout chatBar,
      @NonNull RecyclerView chatList, @NonNull ConstraintLayout contengGroup,
      @NonNull FrameLayout editorGroup, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull TabLabelsBinding funcBar, @NonNull LinearLayout iapGroup,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView4,
      @NonNull AppCompatImageView imgAvatar, @NonNull AppCompatImageView imgAvatarMask,
      @NonNull EditText iptContent, @NonNull AppCompatImageView pageBottomEdge,
      @NonNull ConstraintLayout pageRoot, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView textView2, @NonNull ConstraintLayout titleBar,
      @NonNull ConstraintLayout topBuyBox, @NonNull ConstraintLayout topEdge,
      @NonNull ConstraintLayout topGroup, @NonNull ConstraintLayout topLimitBar,
      @NonNull AppCompatTextView txtName, @NonNull TextView txtTopLimit) {
    this.rootView = rootView;
    this.adBar = adBar;
    this.badgeTxt = badgeTxt;
    this.bg = bg;
    this.bottomEdge = bottomEdge;
    this.btnBack = btnBack;
    this.btnBigBox = btnBigBox;
    this.btnBigBoxClose = btnBigBoxClose;
    this.btnSend = btnSend;
    this.btnSmallBox = btnSmallBox;
    this.btnTopLimit = btnTopLimit;
    this.cardAvatar = cardAvatar;
    this.chatBar = chatBar;
    this.chatList = chatList;
    this.contengGroup = contengGroup;
    this.editorGroup = editorGroup;
    this.fragmentContainerView = fragmentContainerView;
    this.funcBar = funcBar;
    this.iapGroup = iapGroup;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imgAvatar = imgAvatar;
    this.imgAvatarMask = imgAvatarMask;
    this.iptContent = iptContent;
    this.pageBottomEdge = pageBottomEdge;
    this.pageRoot = pageRoot;
    this.rootLayout = rootLayout;
    this.textView2 = textView2;
    this.titleBar = titleBar;
    this.topBuyBox = topBuyBox;
    this.topEdge = topEdge;
    this.topGroup = topGroup;
    this.topLimitBar = topLimitBar;
    this.txtName = txtName;
    this.txtTopLimit = txtTopLimit;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no layout params from a container and
   * is left detached.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it; the add is done by hand below and the same root is then
    // bound.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated hierarchy, which may come from inflate or from elsewhere; the
   * root must be a ConstraintLayout because it is cast without a check.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is assigned before each lookup, so when a check breaks out of this labeled block id still
    // holds the missing child's id for the report after it. For example, if chatList and txtName
    // are both absent, the break happens at chatList and only chatList is named.
    missingId: {
      id = R.id.adBar;
      View adBar = BindingViewFinder.findChildViewById(rootView, id);
      if (adBar == null) {
        break missingId;
      }
      // Any exception raised inside the nested bind passes straight out of this method, since
      // nothing here catches it.
      AdBarBinding adBarBinding = AdBarBinding.bind(adBar);

      id = R.id.badgeTxt;
      AppCompatButton badgeTxt = BindingViewFinder.findChildViewById(rootView, id);
      if (badgeTxt == null) {
        break missingId;
      }

      id = R.id.bg;
      AppCompatImageView bg = BindingViewFinder.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottomEdge;
      ConstraintLayout bottomEdge = BindingViewFinder.findChildViewById(rootView, id);
      if (bottomEdge == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageButton btnBack = BindingViewFinder.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBigBox;
      ConstraintLayout btnBigBox = BindingViewFinder.findChildViewById(rootView, id);
      if (btnBigBox == null) {
        break missingId;
      }

      id = R.id.btnBigBoxClose;
      ImageButton btnBigBoxClose = BindingViewFinder.findChildViewById(rootView, id);
      if (btnBigBoxClose == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatImageButton btnSend = BindingViewFinder.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnSmallBox;
      ImageButton btnSmallBox = BindingViewFinder.findChildViewById(rootView, id);
      if (btnSmallBox == null) {
        break missingId;
      }

      id = R.id.btnTopLimit;
      Button btnTopLimit = BindingViewFinder.findChildViewById(rootView, id);
      if (btnTopLimit == null) {
        break missingId;
      }

      id = R.id.cardAvatar;
      CardView cardAvatar = BindingViewFinder.findChildViewById(rootView, id);
      if (cardAvatar == null) {
        break missingId;
      }

      id = R.id.chatBar;
      ConstraintLayout chatBar = BindingViewFinder.findChildViewById(rootView, id);
      if (chatBar == null) {
        break missingId;
      }

      id = R.id.chatList;
      RecyclerView chatList = BindingViewFinder.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.contengGroup;
      ConstraintLayout contengGroup = BindingViewFinder.findChildViewById(rootView, id);
      if (contengGroup == null) {
        break missingId;
      }

      id = R.id.editorGroup;
      FrameLayout editorGroup = BindingViewFinder.findChildViewById(rootView, id);
      if (editorGroup == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = BindingViewFinder.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.funcBar;
      View funcBar = BindingViewFinder.findChildViewById(rootView, id);
      if (funcBar == null) {
        break missingId;
      }
      // Wrapped just after its null check, the same way as the ad bar above.
      TabLabelsBinding funcBarBinding = TabLabelsBinding.bind(funcBar);

      id = R.id.iapGroup;
      LinearLayout iapGroup = BindingViewFinder.findChildViewById(rootView, id);
      if (iapGroup == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = BindingViewFinder.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = BindingViewFinder.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      AppCompatImageView imgAvatar = BindingViewFinder.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvatarMask;
      AppCompatImageView imgAvatarMask = BindingViewFinder.findChildViewById(rootView, id);
      if (imgAvatarMask == null) {
        break missingId;
      }

      id = R.id.iptContent;
      EditText iptContent = BindingViewFinder.findChildViewById(rootView, id);
      if (iptContent == null) {
        break missingId;
      }

      id = R.id.pageBottomEdge;
      AppCompatImageView pageBottomEdge = BindingViewFinder.findChildViewById(rootView, id);
      if (pageBottomEdge == null) {
        break missingId;
      }

      id = R.id.pageRoot;
      ConstraintLayout pageRoot = BindingViewFinder.findChildViewById(rootView, id);
      if (pageRoot == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used, so a root of another type fails at
      // this cast with a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = BindingViewFinder.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = BindingViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The id is snake_case while the field is camel-case; renaming either one means updating
      // this lookup too.
      id = R.id.top_buy_box;
      ConstraintLayout topBuyBox = BindingViewFinder.findChildViewById(rootView, id);
      if (topBuyBox == null) {
        break missingId;
      }

      id = R.id.topEdge;
      ConstraintLayout topEdge = BindingViewFinder.findChildViewById(rootView, id);
      if (topEdge == null) {
        break missingId;
      }

      id = R.id.topGroup;
      ConstraintLayout topGroup = BindingViewFinder.findChildViewById(rootView, id);
      if (topGroup == null) {
        break missingId;
      }

      // Another snake_case id mapped to a camel-case field.
      id = R.id.top_limit_bar;
      ConstraintLayout topLimitBar = BindingViewFinder.findChildViewById(rootView, id);
      if (topLimitBar == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = BindingViewFinder.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTopLimit;
      TextView txtTopLimit = BindingViewFinder.findChildViewById(rootView, id);
      if (txtTopLimit == null) {
        break missingId;
      }

      // Reached only when every check above has passed. The argument order must match the
      // constructor's parameter list exactly; many neighbouring parameters share a type, such as
      // the run of ConstraintLayout views, so a swap would still compile and silently bind the
      // wrong view.
      return new ActivityChatBinding((ConstraintLayout) rootView, adBarBinding, badgeTxt, bg,
          bottomEdge, btnBack, btnBigBox, btnBigBoxClose, btnSend, btnSmallBox, btnTopLimit,
          cardAvatar, chatBar, chatList, contengGroup, editorGroup, fragmentContainerView,
          funcBarBinding, iapGroup, imageView2, imageView4, imgAvatar, imgAvatarMask, iptContent,
          pageBottomEdge, pageRoot, rootLayout, textView2, titleBar, topBuyBox, topEdge, topGroup,
          topLimitBar, txtName, txtTopLimit);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view; bind never returns in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
