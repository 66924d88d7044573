/*
 * Holds typed references to the Wi-Fi test screen under a RelativeLayout root: a done button, two
 * ConstraintLayout panels named checkingLayout and successLayout, and a RapidImageView back
 * button. Inflating and wrapping both end in bind, which resolves each view once and returns a
 * binding only when all four exist.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidImageView;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

/**
 * Holds the views of activity_wifi_test. bind either fills every field or throws.
 */
public final class ActivityWifiTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ConstraintLayout checkingLayout;

  @NonNull
  public final RapidImageView imgBackButton;

  @NonNull
  public final ConstraintLayout successLayout;

  /**
   * Private; bind is its only caller, and it calls it only after every lookup has returned
   * non-null.
   */
  private ActivityWifiTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDone,
      @NonNull ConstraintLayout checkingLayout, @NonNull RapidImageView imgBackButton,
      @NonNull ConstraintLayout successLayout) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.checkingLayout = checkingLayout;
    this.imgBackButton = imgBackButton;
    this.successLayout = successLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout parameters, but attach
    // stays false; the addView below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wifi_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiTestBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is named in the exception.
    int id;
    // The lookup order is btnDone, checkingLayout, imgBackButton, successLayout; because id is
    // reassigned before each lookup, a layout lacking only successLayout passes the first three
    // checks and the exception names successLayout.
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.checkingLayout;
      ConstraintLayout checkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkingLayout == null) {
        break missingId;
      }

      id = R.id.imgBackButton;
      RapidImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.successLayout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ActivityWifiTestBinding((RelativeLayout) rootView, btnDone, checkingLayout,
          imgBackButton, successLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
