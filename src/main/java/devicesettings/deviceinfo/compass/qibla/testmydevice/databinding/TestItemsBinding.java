/*
 * Wraps an inflated test_items layout and holds direct references to its two image views and its
 * name text view, so callers skip repeated id lookups. Both inflate overloads end in bind, which
 * finds each child once and either builds the binding or throws with the name of the first view it
 * could not find.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

public final class TestItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView testImageView;

  @NonNull
  public final ImageView testStatus;

  @NonNull
  public final TextView tvTestName;

  private TestItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView testImageView,
      @NonNull ImageView testStatus, @NonNull TextView tvTestName) {
    this.rootView = rootView;
    this.testImageView = testImageView;
    this.testStatus = testStatus;
    this.tvTestName = tvTestName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and only added with addView below, so parent may be
    // null only when attachToParent is false; otherwise addView is called on null.
    View root = inflater.inflate(R.layout.test_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out of the block with id still holding
    // that view's id. For example, a missing testStatus skips the tvTestName lookup, and the
    // message names testStatus.
    missingId: {
      id = R.id.testImageView;
      ImageView testImageView = ViewBindings.findChildViewById(rootView, id);
      if (testImageView == null) {
        break missingId;
      }

      id = R.id.testStatus;
      ImageView testStatus = ViewBindings.findChildViewById(rootView, id);
      if (testStatus == null) {
        break missingId;
      }

      id = R.id.tvTestName;
      TextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new TestItemsBinding((ConstraintLayout) rootView, testImageView, testStatus,
          tvTestName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
