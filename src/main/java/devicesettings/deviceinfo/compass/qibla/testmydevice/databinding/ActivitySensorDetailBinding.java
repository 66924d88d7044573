/*
 * Inflates the sensor detail layout, or wraps an existing view of it, and stores its back button
 * image, toolbar title and RecyclerView in final fields so callers reach them without repeated
 * lookups. Both inflate overloads end in bind, which does each lookup once and either returns a
 * complete binding or throws. getRoot hands back the LinearLayout that holds these views.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

/**
 * Typed view handles for R.layout.activity_sensor_detail.
 */
public final class ActivitySensorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RecyclerView recyclerInfo;

  /**
   * Private, and bind is its only caller, so an instance exists only after every lookup has
   * returned a non-null view.
   */
  private ActivitySensorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackButton, @NonNull TextView toolbarTitle,
      @NonNull RecyclerView recyclerInfo) {
    this.rootView = rootView;
    this.imgBackButton = imgBackButton;
    this.toolbarTitle = toolbarTitle;
    this.recyclerInfo = recyclerInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySensorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySensorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use its layout parameters, but attach is always
    // false here, leaving the addView below as the one place the root joins parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sensor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySensorDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the first view
    // not found; if the back button resolves but toolbarTitle does not, the exception names
    // toolbarTitle and recycler_info is never searched.
    missingId: {
      id = R.id.imgBackButton;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.recycler_info;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException instead of the NullPointerException below.
      return new ActivitySensorDetailBinding((LinearLayout) rootView, imgBackButton, toolbarTitle,
          recyclerInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
