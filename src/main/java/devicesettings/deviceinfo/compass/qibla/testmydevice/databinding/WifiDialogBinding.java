/*
 * Wraps an inflated wifi_dialog layout and exposes its cancel button, settings button and message
 * text view as fields fixed at construction. Both inflate overloads end in bind, which finds each
 * child once and returns the binding or throws with the name of the first view it could not find.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

public final class WifiDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSettings;

  @NonNull
  public final TextView tvDialog;

  private WifiDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSettings, @NonNull TextView tvDialog) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSettings = btnSettings;
    this.tvDialog = tvDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added with addView afterwards, so a null
    // parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.wifi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is btnCancel, btnSettings, tvDialog. If btnCancel is found but btnSettings is
    // missing, the break leaves id as R.id.btnSettings, and tvDialog is never looked up.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      AppCompatButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.tvDialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      // Casting the root without a check means a wifi_dialog whose root is not a ConstraintLayout
      // throws ClassCastException instead of returning a binding.
      return new WifiDialogBinding((ConstraintLayout) rootView, btnCancel, btnSettings, tvDialog);
    }
    // getResourceName turns the int id held from the failed lookup back into its full resource
    // name, so the exception text identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
