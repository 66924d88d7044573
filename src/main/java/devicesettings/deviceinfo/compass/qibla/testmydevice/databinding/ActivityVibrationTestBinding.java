/*
 * Holds typed references to the vibration test screen: a RelativeLayout root, three TextView
 * buttons for start, pass and fail, and a RapidImageView back button. Callers inflate through
 * either inflate overload or wrap an existing view with bind. Both paths end in bind, whose four
 * lookups run in a fixed order and stop at the first view that is missing.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidImageView;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

/**
 * Holds the views of activity_vibration_test. bind either fills every field or throws.
 */
public final class ActivityVibrationTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFail;

  @NonNull
  public final TextView btnPass;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final RapidImageView imgBackButton;

  private ActivityVibrationTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnFail,
      @NonNull TextView btnPass, @NonNull TextView btnStart,
      @NonNull RapidImageView imgBackButton) {
    this.rootView = rootView;
    this.btnFail = btnFail;
    this.btnPass = btnPass;
    this.btnStart = btnStart;
    this.imgBackButton = imgBackButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVibrationTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVibrationTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching happens below, so inflation itself
    // never adds the view, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vibration_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVibrationTestBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is named in the exception.
    int id;
    // Lookups run btnFail, btnPass, btnStart, imgBackButton; if btnFail and btnPass resolve but
    // btnStart does not, id is still R.id.btnStart at the break and imgBackButton is never
    // searched.
    missingId: {
      id = R.id.btnFail;
      TextView btnFail = ViewBindings.findChildViewById(rootView, id);
      if (btnFail == null) {
        break missingId;
      }

      id = R.id.btnPass;
      TextView btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imgBackButton;
      RapidImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      return new ActivityVibrationTestBinding((RelativeLayout) rootView, btnFail, btnPass, btnStart,
          imgBackButton);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message is
    // readable, for example ending in id/btnStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
