/*
 * Binds the fragment_os layout: ten TextViews under a ScrollView root, exposed as final fields.
 * inflate creates the tree and always finishes in bind. bind checks the children by id in a fixed
 * order and constructs the binding only if all ten exist. A missing child stops the scan and
 * throws NullPointerException naming that view's resource.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

/**
 * Typed view handles for R.layout.fragment_os.
 */
public final class FragmentOsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout root to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView androidNo;

  @NonNull
  public final TextView sdk;

  @NonNull
  public final TextView codeName;

  @NonNull
  public final TextView kernel;

  @NonNull
  public final TextView buildNo;

  @NonNull
  public final TextView javaVm;

  @NonNull
  public final TextView rootAccess;

  @NonNull
  public final TextView seLinux;

  @NonNull
  public final TextView treble;

  @NonNull
  public final TextView sysUptime;

  /**
   * Parameters are all TextViews in positional order, so reordering them here or in bind's call
   * compiles cleanly but swaps which view each field refers to.
   */
  private FragmentOsBinding(@NonNull ScrollView rootView, @NonNull TextView androidNo,
      @NonNull TextView sdk, @NonNull TextView codeName, @NonNull TextView kernel,
      @NonNull TextView buildNo, @NonNull TextView javaVm, @NonNull TextView rootAccess,
      @NonNull TextView seLinux, @NonNull TextView treble, @NonNull TextView sysUptime) {
    this.rootView = rootView;
    this.androidNo = androidNo;
    this.sdk = sdk;
    this.codeName = codeName;
    this.kernel = kernel;
    this.buildNo = buildNo;
    this.javaVm = javaVm;
    this.rootAccess = rootAccess;
    this.seLinux = seLinux;
    this.treble = treble;
    this.sysUptime = sysUptime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach give a free-standing root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout parameters here. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_os, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking it up. For example, if seLinux is missing, androidNo
    // through rootAccess (seven views) are found, id stays at R.id.seLinux, and treble and
    // sysUptime are never checked.
    missingId: {
      id = R.id.androidNo;
      TextView androidNo = ViewBindings.findChildViewById(rootView, id);
      if (androidNo == null) {
        break missingId;
      }

      id = R.id.sdk;
      TextView sdk = ViewBindings.findChildViewById(rootView, id);
      if (sdk == null) {
        break missingId;
      }

      id = R.id.codeName;
      TextView codeName = ViewBindings.findChildViewById(rootView, id);
      if (codeName == null) {
        break missingId;
      }

      id = R.id.kernel;
      TextView kernel = ViewBindings.findChildViewById(rootView, id);
      if (kernel == null) {
        break missingId;
      }

      id = R.id.buildNo;
      TextView buildNo = ViewBindings.findChildViewById(rootView, id);
      if (buildNo == null) {
        break missingId;
      }

      id = R.id.javaVm;
      TextView javaVm = ViewBindings.findChildViewById(rootView, id);
      if (javaVm == null) {
        break missingId;
      }

      id = R.id.rootAccess;
      TextView rootAccess = ViewBindings.findChildViewById(rootView, id);
      if (rootAccess == null) {
        break missingId;
      }

      id = R.id.seLinux;
      TextView seLinux = ViewBindings.findChildViewById(rootView, id);
      if (seLinux == null) {
        break missingId;
      }

      id = R.id.treble;
      TextView treble = ViewBindings.findChildViewById(rootView, id);
      if (treble == null) {
        break missingId;
      }

      id = R.id.sysUptime;
      TextView sysUptime = ViewBindings.findChildViewById(rootView, id);
      if (sysUptime == null) {
        break missingId;
      }

      // Runs only after all ten lookups returned views. A non-ScrollView root throws
      // ClassCastException here.
      return new FragmentOsBinding((ScrollView) rootView, androidNo, sdk, codeName, kernel, buildNo,
          javaVm, rootAccess, seLinux, treble, sysUptime);
    }
    // Resolves the recorded id to its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
