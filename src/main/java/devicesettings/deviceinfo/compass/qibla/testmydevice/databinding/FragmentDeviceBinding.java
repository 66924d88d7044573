/*
 * Binds the fragment_device layout: fourteen TextViews under a ScrollView root, each published as
 * a final field. inflate creates the tree and always goes through bind. bind looks up every child
 * by id in a fixed order and builds an instance only when all of them exist. A missing one stops
 * the scan and raises NullPointerException with that view's resource name. After construction the
 * fields never change, so a binding stays tied to the tree it was built from.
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
 * Typed view handles for R.layout.fragment_device.
 */
public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView device;

  @NonNull
  public final TextView board;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView manufacturer;

  @NonNull
  public final TextView hardware;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView fingerprint;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final TextView networkType;

  @NonNull
  public final TextView operator1;

  @NonNull
  public final TextView usbHost;

  /**
   * Takes all fourteen TextViews by position. Because every parameter has the same type, swapping
   * two arguments in the call in bind would still compile but would attach fields to the wrong
   * views.
   */
  private FragmentDeviceBinding(@NonNull ScrollView rootView, @NonNull TextView device,
      @NonNull TextView board, @NonNull TextView deviceName, @NonNull TextView model,
      @NonNull TextView manufacturer, @NonNull TextView hardware, @NonNull TextView brand,
      @NonNull TextView fingerprint, @NonNull TextView deviceId, @NonNull TextView language,
      @NonNull TextView deviceType, @NonNull TextView networkType, @NonNull TextView operator1,
      @NonNull TextView usbHost) {
    this.rootView = rootView;
    this.device = device;
    this.board = board;
    this.deviceName = deviceName;
    this.model = model;
    this.manufacturer = manufacturer;
    this.hardware = hardware;
    this.brand = brand;
    this.fingerprint = fingerprint;
    this.deviceId = deviceId;
    this.language = language;
    this.deviceType = deviceType;
    this.networkType = networkType;
    this.operator1 = operator1;
    this.usbHost = usbHost;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so addView below is the single place the root joins parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each recording its id first. For example, if fingerprint is
    // absent, the seven lookups from device through brand succeed, id is left at R.id.fingerprint,
    // and the remaining six lookups never run.
    missingId: {
      id = R.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.board;
      TextView board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.manufacturer;
      TextView manufacturer = ViewBindings.findChildViewById(rootView, id);
      if (manufacturer == null) {
        break missingId;
      }

      id = R.id.hardware;
      TextView hardware = ViewBindings.findChildViewById(rootView, id);
      if (hardware == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.fingerprint;
      TextView fingerprint = ViewBindings.findChildViewById(rootView, id);
      if (fingerprint == null) {
        break missingId;
      }

      id = R.id.deviceId;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.deviceType;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.networkType;
      TextView networkType = ViewBindings.findChildViewById(rootView, id);
      if (networkType == null) {
        break missingId;
      }

      id = R.id.operator1;
      TextView operator1 = ViewBindings.findChildViewById(rootView, id);
      if (operator1 == null) {
        break missingId;
      }

      id = R.id.usbHost;
      TextView usbHost = ViewBindings.findChildViewById(rootView, id);
      if (usbHost == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a ScrollView.
      return new FragmentDeviceBinding((ScrollView) rootView, device, board, deviceName, model,
          manufacturer, hardware, brand, fingerprint, deviceId, language, deviceType, networkType,
          operator1, usbHost);
    }
    // getResourceName turns the stored id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
