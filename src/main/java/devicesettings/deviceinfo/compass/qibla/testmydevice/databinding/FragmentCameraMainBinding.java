/*
 * Binds the camera fragment layout, exposing a ViewPager2 and a TabLayout under a LinearLayout
 * root. Both inflate overloads end in bind, which resolves the pager first and the tabs second.
 * Once bind returns, callers can use both fields without null checks.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

/**
 * Typed view handles for R.layout.fragment_camera_main.
 */
public final class FragmentCameraMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 container;

  @NonNull
  public final TabLayout tabs;

  private FragmentCameraMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 container,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.container = container;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters, but the root is attached only by the
    // addView below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraMainBinding bind(@NonNull View rootView) {
    int id;
    // If container resolves but tabs does not, id already holds R.id.tabs at the break, so the
    // exception names tabs; a missing container stops the search before tabs is tried.
    missingId: {
      id = R.id.container;
      ViewPager2 container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentCameraMainBinding((LinearLayout) rootView, container, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
