/*
 * Inflates or binds the launch screen layout, whose only exposed view is its root
 * ConstraintLayout. bind performs no child lookups, so it never fails because a view is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

public final class LaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  private LaunchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds without error, so without it a null root
    // would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootLayout is the root itself, so getRoot and rootLayout return the same object. A root that
    // is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    return new LaunchBinding((ConstraintLayout) rootView, rootLayout);
  }
}
