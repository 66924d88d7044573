/*
 * Wraps the fragment_dashboard layout so callers get its three TextView and ProgressBar pairs as
 * typed fields instead of doing their own lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves each child by id and calls the private constructor only
 * when all six are found; otherwise it throws. getRoot returns the ScrollView root, which is the
 * view a caller puts on screen.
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
 * Typed view handles for R.layout.fragment_dashboard.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ScrollView, so a root of any other type
   * fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView ramTxt;

  @NonNull
  public final ProgressBar ram;

  @NonNull
  public final TextView internalPercentage;

  @NonNull
  public final ProgressBar internalProgress;

  @NonNull
  public final TextView batteryPercentage;

  @NonNull
  public final ProgressBar batteryProgress;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentDashboardBinding(@NonNull ScrollView rootView, @NonNull TextView ramTxt,
      @NonNull ProgressBar ram, @NonNull TextView internalPercentage,
      @NonNull ProgressBar internalProgress, @NonNull TextView batteryPercentage,
      @NonNull ProgressBar batteryProgress) {
    this.rootView = rootView;
    this.ramTxt = ramTxt;
    this.ram = ram;
    this.internalPercentage = internalPercentage;
    this.internalProgress = internalProgress;
    this.batteryPercentage = batteryPercentage;
    this.batteryProgress = batteryProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root that has no layout parameters taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A given parent still supplies layout parameters, and
    // the addView below does the attaching, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view. Later lookups are skipped.
    missingId: {
      id = R.id.ramTxt;
      TextView ramTxt = ViewBindings.findChildViewById(rootView, id);
      if (ramTxt == null) {
        break missingId;
      }

      id = R.id.ram;
      ProgressBar ram = ViewBindings.findChildViewById(rootView, id);
      if (ram == null) {
        break missingId;
      }

      id = R.id.internalPercentage;
      TextView internalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (internalPercentage == null) {
        break missingId;
      }

      id = R.id.internalProgress;
      ProgressBar internalProgress = ViewBindings.findChildViewById(rootView, id);
      if (internalProgress == null) {
        break missingId;
      }

      id = R.id.batteryPercentage;
      TextView batteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercentage == null) {
        break missingId;
      }

      id = R.id.batteryProgress;
      ProgressBar batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((ScrollView) rootView, ramTxt, ram, internalPercentage,
          internalProgress, batteryPercentage, batteryProgress);
    }
    // Converts the numeric id to its resource name for the message, so the exception names the
    // absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
