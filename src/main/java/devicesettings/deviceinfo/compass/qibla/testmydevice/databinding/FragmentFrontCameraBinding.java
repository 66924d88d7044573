/*
 * Binds the fragment_front_camera layout, a FrameLayout root around one RecyclerView. inflate
 * creates the tree and defers to bind. bind looks up the RecyclerView by id and either returns a
 * binding holding it or throws NullPointerException with the resource name.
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
 * Typed view handles for R.layout.fragment_front_camera.
 */
public final class FragmentFrontCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView frontcamRecycler;

  private FragmentFrontCameraBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView frontcamRecycler) {
    this.rootView = rootView;
    this.frontcamRecycler = frontcamRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrontCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrontCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout parameters only. Attaching happens through addView and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_front_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrontCameraBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, id can only be R.id.frontcamRecycler when the break is taken.
    missingId: {
      id = R.id.frontcamRecycler;
      RecyclerView frontcamRecycler = ViewBindings.findChildViewById(rootView, id);
      if (frontcamRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentFrontCameraBinding((FrameLayout) rootView, frontcamRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
