/*
 * Gives typed access to four EditText fields of the widget_pin_input layout, either by inflating
 * that layout or by binding an existing view tree. Both inflate overloads end in bind, which looks
 * the fields up by id and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

public final class PinInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText iptNum1;

  @NonNull
  public final EditText iptNum2;

  @NonNull
  public final EditText iptNum3;

  @NonNull
  public final EditText iptNum4;

  private PinInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText iptNum1,
      @NonNull EditText iptNum2, @NonNull EditText iptNum3, @NonNull EditText iptNum4) {
    this.rootView = rootView;
    this.iptNum1 = iptNum1;
    this.iptNum2 = iptNum2;
    this.iptNum3 = iptNum3;
    this.iptNum4 = iptNum4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent from which to build layout params for the root, so
   * the root's layout attributes from the XML are not applied until it is added somewhere.
   */
  @NonNull
  public static PinInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent still lets the inflater build the root's
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.widget_pin_input, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a field is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static PinInputBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iptNum1;
      EditText iptNum1 = BindingViewFinder.findChildViewById(rootView, id);
      if (iptNum1 == null) {
        break missingId;
      }

      id = R.id.iptNum2;
      EditText iptNum2 = BindingViewFinder.findChildViewById(rootView, id);
      if (iptNum2 == null) {
        break missingId;
      }

      id = R.id.iptNum3;
      EditText iptNum3 = BindingViewFinder.findChildViewById(rootView, id);
      if (iptNum3 == null) {
        break missingId;
      }

      id = R.id.iptNum4;
      EditText iptNum4 = BindingViewFinder.findChildViewById(rootView, id);
      if (iptNum4 == null) {
        break missingId;
      }

      // All four fields are EditText, so a swapped order in this call would compile and silently
      // mix up the digit positions.
      return new PinInputBinding((ConstraintLayout) rootView, iptNum1, iptNum2, iptNum3, iptNum4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
