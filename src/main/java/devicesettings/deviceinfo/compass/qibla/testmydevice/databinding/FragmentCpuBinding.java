/*
 * Binds the CPU fragment layout: a ScrollView root with a ProgressBar, arc_progress, and eleven
 * TextViews. Both inflate overloads build the root and call bind. bind resolves the twelve child
 * views in field order and returns a fully populated binding or throws. Every field is final and
 * non-null after bind, so the text views can be filled without null checks.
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
 * Typed view handles for R.layout.fragment_cpu.
 */
public final class FragmentCpuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar arcProgress;

  @NonNull
  public final TextView totalspace;

  @NonNull
  public final TextView availableRam;

  @NonNull
  public final TextView socName;

  @NonNull
  public final TextView processor;

  @NonNull
  public final TextView cpuType;

  @NonNull
  public final TextView abi;

  @NonNull
  public final TextView cores;

  @NonNull
  public final TextView cpuFreq;

  @NonNull
  public final TextView bogo;

  @NonNull
  public final TextView cpuGovernor;

  @NonNull
  public final TextView cpuUsage;

  /**
   * Private and called only by bind after all twelve lookups succeed; the parameters follow field
   * order.
   */
  private FragmentCpuBinding(@NonNull ScrollView rootView, @NonNull ProgressBar arcProgress,
      @NonNull TextView totalspace, @NonNull TextView availableRam, @NonNull TextView socName,
      @NonNull TextView processor, @NonNull TextView cpuType, @NonNull TextView abi,
      @NonNull TextView cores, @NonNull TextView cpuFreq, @NonNull TextView bogo,
      @NonNull TextView cpuGovernor, @NonNull TextView cpuUsage) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.totalspace = totalspace;
    this.availableRam = availableRam;
    this.socName = socName;
    this.processor = processor;
    this.cpuType = cpuType;
    this.abi = abi;
    this.cores = cores;
    this.cpuFreq = cpuFreq;
    this.bogo = bogo;
    this.cpuGovernor = cpuGovernor;
    this.cpuUsage = cpuUsage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false; the root is added to the
    // parent only by the addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_cpu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpuBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run from arc_progress to cpuUsage, and arc_progress is the one snake_case
    // ID, mapped to the arcProgress field. If cpuFreq is the first view absent, id holds
    // R.id.cpuFreq at the break, the first eight views have been found, and bogo, cpuGovernor and
    // cpuUsage are never searched.
    missingId: {
      id = R.id.arc_progress;
      ProgressBar arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.totalspace;
      TextView totalspace = ViewBindings.findChildViewById(rootView, id);
      if (totalspace == null) {
        break missingId;
      }

      id = R.id.availableRam;
      TextView availableRam = ViewBindings.findChildViewById(rootView, id);
      if (availableRam == null) {
        break missingId;
      }

      id = R.id.socName;
      TextView socName = ViewBindings.findChildViewById(rootView, id);
      if (socName == null) {
        break missingId;
      }

      id = R.id.processor;
      TextView processor = ViewBindings.findChildViewById(rootView, id);
      if (processor == null) {
        break missingId;
      }

      id = R.id.cpuType;
      TextView cpuType = ViewBindings.findChildViewById(rootView, id);
      if (cpuType == null) {
        break missingId;
      }

      id = R.id.abi;
      TextView abi = ViewBindings.findChildViewById(rootView, id);
      if (abi == null) {
        break missingId;
      }

      id = R.id.cores;
      TextView cores = ViewBindings.findChildViewById(rootView, id);
      if (cores == null) {
        break missingId;
      }

      id = R.id.cpuFreq;
      TextView cpuFreq = ViewBindings.findChildViewById(rootView, id);
      if (cpuFreq == null) {
        break missingId;
      }

      id = R.id.bogo;
      TextView bogo = ViewBindings.findChildViewById(rootView, id);
      if (bogo == null) {
        break missingId;
      }

      id = R.id.cpuGovernor;
      TextView cpuGovernor = ViewBindings.findChildViewById(rootView, id);
      if (cpuGovernor == null) {
        break missingId;
      }

      id = R.id.cpuUsage;
      TextView cpuUsage = ViewBindings.findChildViewById(rootView, id);
      if (cpuUsage == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other type fails this cast with ClassCastException
      // rather than the NullPointerException below.
      return new FragmentCpuBinding((ScrollView) rootView, arcProgress, totalspace, availableRam,
          socName, processor, cpuType, abi, cores, cpuFreq, bogo, cpuGovernor, cpuUsage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as one ending in id/cpuFreq, so the absent
    // view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
