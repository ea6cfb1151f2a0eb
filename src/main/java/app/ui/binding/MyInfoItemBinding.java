/*
 * Binds a layout of two image views and one text view under a ConstraintLayout root into public
 * final fields. bind throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

public final class MyInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView12;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView txtInfo;

  private MyInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView12, @NonNull AppCompatImageView imgIcon,
      @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.imgIcon = imgIcon;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks imageView12, imgIcon and txtInfo in that order. If imgIcon and txtInfo were both
   * missing, the message would name imgIcon alone.
   */
  @NonNull
  public static MyInfoItemBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView12;
      AppCompatImageView imageView12 = BindingViewFinder.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = BindingViewFinder.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = BindingViewFinder.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new MyInfoItemBinding((ConstraintLayout) rootView, imageView12, imgIcon, txtInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
