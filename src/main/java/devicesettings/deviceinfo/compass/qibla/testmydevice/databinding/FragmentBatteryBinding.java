/*
 * Binds the battery fragment layout: a ScrollView root holding a ProgressBar named batteryProgress
 * and seven TextViews for percentage, status, health, temperature, voltage, technology and power
 * source. Both inflate overloads build the root with the parent's layout parameters and hand it to
 * bind. bind resolves all eight child views in a fixed order. A layout missing any one of them
 * fails inside bind, so later code can use every field without null checks.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

/**
 * Typed view handles for R.layout.fragment_battery.
 */
public final class FragmentBatteryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView batPercentage;

  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final TextView batStatus;

  @NonNull
  public final TextView health;

  @NonNull
  public final TextView batTemperature;

  @NonNull
  public final TextView voltage;

  @NonNull
  public final TextView technology;

  @NonNull
  public final TextView powerSource;

  private FragmentBatteryBinding(@NonNull ScrollView rootView, @NonNull TextView batPercentage,
      @NonNull ProgressBar batteryProgress, @NonNull TextView batStatus, @NonNull TextView health,
      @NonNull TextView batTemperature, @NonNull TextView voltage, @NonNull TextView technology,
      @NonNull TextView powerSource) {
    this.rootView = rootView;
    this.batPercentage = batPercentage;
    this.batteryProgress = batteryProgress;
    this.batStatus = batStatus;
    this.health = health;
    this.batTemperature = batTemperature;
    this.voltage = voltage;
    this.technology = technology;
    this.powerSource = powerSource;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and attach is false; the root joins the
    // parent only through the addView below, when attachToParent is true and the parent is
    // non-null.
    View root = inflater.inflate(R.layout.fragment_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, batPercentage first and power_source last; several layout IDs
    // are snake_case (bat_status, bat_temperature, power_source) while their fields are camelCase.
    // If health is missing, id is R.id.health at the break and the four later views are not
    // searched.
    missingId: {
      id = R.id.batPercentage;
      TextView batPercentage = ViewBindings.findChildViewById(rootView, id);
      if (batPercentage == null) {
        break missingId;
      }

      id = R.id.batteryProgress;
      ProgressBar batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.bat_status;
      TextView batStatus = ViewBindings.findChildViewById(rootView, id);
      if (batStatus == null) {
        break missingId;
      }

      id = R.id.health;
      TextView health = ViewBindings.findChildViewById(rootView, id);
      if (health == null) {
        break missingId;
      }

      id = R.id.bat_temperature;
      TextView batTemperature = ViewBindings.findChildViewById(rootView, id);
      if (batTemperature == null) {
        break missingId;
      }

      id = R.id.voltage;
      TextView voltage = ViewBindings.findChildViewById(rootView, id);
      if (voltage == null) {
        break missingId;
      }

      id = R.id.technology;
      TextView technology = ViewBindings.findChildViewById(rootView, id);
      if (technology == null) {
        break missingId;
      }

      id = R.id.power_source;
      TextView powerSource = ViewBindings.findChildViewById(rootView, id);
      if (powerSource == null) {
        break missingId;
      }

      // A root other than a ScrollView fails this cast with ClassCastException instead of the
      // NullPointerException below.
      return new FragmentBatteryBinding((ScrollView) rootView, batPercentage, batteryProgress,
          batStatus, health, batTemperature, voltage, technology, powerSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
