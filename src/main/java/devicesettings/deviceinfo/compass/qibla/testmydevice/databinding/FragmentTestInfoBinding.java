/*
 * Wraps the fragment_test_info layout, a FrameLayout holding the recyclerTests RecyclerView,
 * behind a ViewBinding. The one-argument inflate delegates with no parent, and the three-argument
 * form inflates and optionally attaches. Both return bind's result, which checks the RecyclerView
 * lookup before construction.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

/**
 * Holds the views of fragment_test_info. bind either fills every field or throws.
 */
public final class FragmentTestInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerTests;

  /**
   * Private, so every instance passes bind's null check first.
   */
  private FragmentTestInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerTests) {
    this.rootView = rootView;
    this.recyclerTests = recyclerTests;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the view is not added twice; the
    // addView below covers the attach case.
    View root = inflater.inflate(R.layout.fragment_test_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestInfoBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is named in the exception.
    int id;
    // A break leaves the block with id set to R.id.recyclerTests, the only id checked.
    missingId: {
      id = R.id.recyclerTests;
      RecyclerView recyclerTests = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTests == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new FragmentTestInfoBinding((FrameLayout) rootView, recyclerTests);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
