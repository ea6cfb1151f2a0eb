/*
 * Binds the discover page layout: bind looks up titleBar, tabLayout and discoverPageRoot in that
 * order and returns them in one object. It throws naming the first view it cannot find. inflate
 * builds the layout and can attach it to a parent before binding.
 */
package tp.ai.app.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;
import com.google.android.material.tabs.TabLayout;

import app.ui.util.BindingViewFinder;

/**
 * Holds the views of R.layout.fragment_discover, the discover page: title bar, Hot/All tabs and
 * the frame the tab pages go into.
 */
public final class DiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout discoverPageRoot;

  /**
   * Private; bind supplies all three views only after each lookup has succeeded.
   */
  private DiscoverBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout titleBar,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout discoverPageRoot) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.discoverPageRoot = discoverPageRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverBinding bind(@NonNull View rootView) {
    int id;
    // If tabLayout is missing, id still holds R.id.tabLayout when the block is left, so the thrown
    // message names it and not titleBar.
    missingId: {
      id = R.id.titleBar;
      ConstraintLayout titleBar = BindingViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = BindingViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.discoverPageRoot;
      FrameLayout discoverPageRoot = BindingViewFinder.findChildViewById(rootView, id);
      if (discoverPageRoot == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new DiscoverBinding((ConstraintLayout) rootView, titleBar, tabLayout,
          discoverPageRoot);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
