/*
 * Binds the All tab layout, whose only required child is allList; bind fails with the missing
 * view's resource name when that child is absent.
 */
package tp.ai.app.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

/**
 * Holds the views of R.layout.fragment_discover_all, the All tab: the grid of cards.
 */
public final class DiscoverAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allList;

  /**
   * Only bind calls this, once allList is found.
   */
  private DiscoverAllBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView allList) {
    this.rootView = rootView;
    this.allList = allList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_discover_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single required view, so the block either exits here or returns below.
      id = R.id.allList;
      RecyclerView allList = BindingViewFinder.findChildViewById(rootView, id);
      if (allList == null) {
        break missingId;
      }

      // Casts the root, so the layout's root must be a ConstraintLayout.
      return new DiscoverAllBinding((ConstraintLayout) rootView, allList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without allList gets a message ending in id/allList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
