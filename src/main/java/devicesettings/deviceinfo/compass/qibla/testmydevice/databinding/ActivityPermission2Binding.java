/*
 * Gives typed access to a layout with a single required image. inflate creates the tree and bind
 * looks the image up by id, returning the binding or throwing with that id's resource name.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

/**
 * Binding for R.layout.activity_permission2: the image a tap on which opens the Wi-Fi panel.
 */
public final class ActivityPermission2Binding implements ViewBinding {
  /**
   * bind casts the top view to LinearLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWifiPermission;

  /**
   * Private: built only by bind once the image was found, so imgWifiPermission is never null.
   */
  private ActivityPermission2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWifiPermission) {
    this.rootView = rootView;
    this.imgWifiPermission = imgWifiPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermission2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. addView does the attaching, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_permission2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermission2Binding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the block either returns or breaks with id equal to imgWifiPermission, so
    // that is the only name the exception can carry.
    missingId: {
      id = R.id.imgWifiPermission;
      ImageView imgWifiPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgWifiPermission == null) {
        break missingId;
      }

      return new ActivityPermission2Binding((LinearLayout) rootView, imgWifiPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
