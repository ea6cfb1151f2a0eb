/*
 * Binds the Hot tab layout and its one required child, hotList, throwing with that view's resource
 * name when the layout lacks it.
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
 * Holds the views of R.layout.fragment_discover_hot, the Hot tab: the carousel of big cards.
 */
public final class DiscoverHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hotList;

  /**
   * Reached only from bind, with a found hotList.
   */
  private DiscoverHotBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView hotList) {
    this.rootView = rootView;
    this.hotList = hotList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching is a separate addView step, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.fragment_discover_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hotList;
      RecyclerView hotList = BindingViewFinder.findChildViewById(rootView, id);
      // A missing hotList leaves the block with id set to R.id.hotList.
      if (hotList == null) {
        break missingId;
      }

      return new DiscoverHotBinding((ConstraintLayout) rootView, hotList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so no partly bound instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
