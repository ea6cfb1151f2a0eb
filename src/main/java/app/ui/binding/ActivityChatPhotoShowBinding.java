/*
 * Holds typed references to the photo viewer layout: a nested mini ad bar binding, a close button
 * and a PhotoView image. inflate creates the layout and passes its root to bind, which looks up
 * each child by id and throws, naming the first one absent, instead of returning.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;
import com.github.chrisbanes.photoview.PhotoView;
import app.ui.widget.AdBarMiniBinding;
import app.ui.util.BindingViewFinder;

public final class ActivityChatPhotoShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the adBar child, not the view itself.
   */
  @NonNull
  public final AdBarMiniBinding adBar;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final PhotoView imgMain;

  /**
   * Same object as the private root, set from the root view rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private ActivityChatPhotoShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdBarMiniBinding adBar, @NonNull AppCompatImageButton btnClose,
      @NonNull PhotoView imgMain, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.adBar = adBar;
    this.btnClose = btnClose;
    this.imgMain = imgMain;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_photo_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatPhotoShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.adBar;
      View adBar = BindingViewFinder.findChildViewById(rootView, id);
      if (adBar == null) {
        break missingId;
      }
      AdBarMiniBinding adBarBinding = AdBarMiniBinding.bind(adBar);

      // This id comes from the t.sdk.api R class rather than the app's own R, so the close button
      // is matched by that package's identifier.
      id = t.sdk.api.R.id.btnClose;
      AppCompatImageButton btnClose = BindingViewFinder.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgMain;
      PhotoView imgMain = BindingViewFinder.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      // The root itself, with no lookup; it must be a ConstraintLayout or this cast throws.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ActivityChatPhotoShowBinding((ConstraintLayout) rootView, adBarBinding,
          btnClose, imgMain, rootContainer);
    }
    // Reached only through a break, with id still holding the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
