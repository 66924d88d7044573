/*
 * Holds typed references to the views of the bluetooth test screen, so calling code reaches them
 * without repeated findViewById calls. Both inflate methods build the tree from
 * R.layout.activity_bluetooth_test and pass its root to bind. bind resolves every required child
 * by ID and throws on the first one it cannot find. After that, every field is final and points at
 * the view object the layout created. getRoot returns the top RelativeLayout.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidImageView;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

public final class ActivityBluetoothTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ConstraintLayout checkingLayout;

  @NonNull
  public final ImageView icDone;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as RapidImageView from com.fom.rapid.views, so the layout must declare that class for
   * this ID.
   */
  @NonNull
  public final RapidImageView imgBackButton;

  @NonNull
  public final ConstraintLayout relActionBar;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final View view2;

  private ActivityBluetoothTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDone,
      @NonNull ConstraintLayout checkingLayout, @NonNull ImageView icDone,
      @NonNull ImageView imageView, @NonNull RapidImageView imgBackButton,
      @NonNull ConstraintLayout relActionBar, @NonNull ConstraintLayout successLayout,
      @NonNull TextView textViewTitle, @NonNull TextView tvDisplay, @NonNull TextView tvSuccess,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.checkingLayout = checkingLayout;
    this.icDone = icDone;
    this.imageView = imageView;
    this.imgBackButton = imgBackButton;
    this.relActionBar = relActionBar;
    this.successLayout = successLayout;
    this.textViewTitle = textViewTitle;
    this.tvDisplay = tvDisplay;
    this.tvSuccess = tvSuccess;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when attaching, and then adds the root by
    // hand. This way bind receives the layout's own root rather than the parent that a true flag
    // would return.
    View root = inflater.inflate(R.layout.activity_bluetooth_test, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out with id still holding that view's ID, while full
    // success returns from inside the block.
    missingId: {
      // id is set before each lookup so the exception text can name the exact view that was not
      // found.
      id = R.id.btnDone;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.checkingLayout;
      ConstraintLayout checkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkingLayout == null) {
        break missingId;
      }

      id = R.id.icDone;
      ImageView icDone = ViewBindings.findChildViewById(rootView, id);
      if (icDone == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBackButton;
      RapidImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.relActionBar;
      ConstraintLayout relActionBar = ViewBindings.findChildViewById(rootView, id);
      if (relActionBar == null) {
        break missingId;
      }

      id = R.id.successLayout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvDisplay;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityBluetoothTestBinding((RelativeLayout) rootView, btnDone, checkingLayout,
          icDone, imageView, imgBackButton, relActionBar, successLayout, textViewTitle, tvDisplay,
          tvSuccess, view2);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, if
    // tvSuccess were the first view missing, the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
