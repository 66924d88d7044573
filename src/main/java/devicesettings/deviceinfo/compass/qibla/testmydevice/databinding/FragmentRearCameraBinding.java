/*
 * Binds the fragment_rear_camera layout, a FrameLayout root around one RecyclerView. inflate
 * builds the tree and calls bind. bind returns a binding when the backcamRecycler view exists and
 * otherwise throws NullPointerException with its resource name.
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
 * Typed view handles for R.layout.fragment_rear_camera.
 */
public final class FragmentRearCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView backcamRecycler;

  private FragmentRearCameraBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView backcamRecycler) {
    this.rootView = rootView;
    this.backcamRecycler = backcamRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRearCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRearCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. addView joins the root to parent afterwards only when requested, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rear_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRearCameraBinding bind(@NonNull View rootView) {
    int id;
    // backcamRecycler is the sole required child, so it is the only id the failure path can
    // report.
    missingId: {
      id = R.id.backcamRecycler;
      RecyclerView backcamRecycler = ViewBindings.findChildViewById(rootView, id);
      if (backcamRecycler == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentRearCameraBinding((FrameLayout) rootView, backcamRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
