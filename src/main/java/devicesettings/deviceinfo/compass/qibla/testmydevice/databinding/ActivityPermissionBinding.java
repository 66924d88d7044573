/*
 * Gives typed access to a layout holding one required image view. inflate builds the tree and
 * hands the root to bind, which finds the image by id and either wraps it or throws naming that
 * id.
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
 * Binding for R.layout.activity_permission: the image a tap on which asks for the permissions.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * bind casts the top view to LinearLayout, so a layout with a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStoragePermission;

  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStoragePermission) {
    this.rootView = rootView;
    this.imgStoragePermission = imgStoragePermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no params from a parent, and the caller adds it
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater apply the layout's size attributes as params. Attaching is done
    // by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so a break always leaves id at imgStoragePermission, and the message ends
    // in id/imgStoragePermission.
    missingId: {
      id = R.id.imgStoragePermission;
      ImageView imgStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (imgStoragePermission == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((LinearLayout) rootView, imgStoragePermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
