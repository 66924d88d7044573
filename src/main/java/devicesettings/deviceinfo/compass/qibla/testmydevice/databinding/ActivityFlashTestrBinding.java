/*
 * Binds the flash test screen's views to typed fields: start, pass and fail controls, an image,
 * and a title bar with a back button. Both inflate methods build the tree from
 * R.layout.activity_flash_testr and pass its root to bind. bind looks up eight child IDs in order
 * and throws, naming the first one not found. getRoot returns the top RelativeLayout that holds
 * them all.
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

public final class ActivityFlashTestrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The pass, fail and start controls are TextViews, so any click handling is set on them as plain
   * views.
   */
  @NonNull
  public final TextView btnFail;

  @NonNull
  public final TextView btnPass;

  @NonNull
  public final TextView btnStart;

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
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvDisplay;

  private ActivityFlashTestrBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnFail,
      @NonNull TextView btnPass, @NonNull TextView btnStart, @NonNull ImageView imageView,
      @NonNull RapidImageView imgBackButton, @NonNull ConstraintLayout relActionBar,
      @NonNull TextView textViewTitle, @NonNull TextView tvDisplay) {
    this.rootView = rootView;
    this.btnFail = btnFail;
    this.btnPass = btnPass;
    this.btnStart = btnStart;
    this.imageView = imageView;
    this.imgBackButton = imgBackButton;
    this.relActionBar = relActionBar;
    this.textViewTitle = textViewTitle;
    this.tvDisplay = tvDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashTestrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashTestrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind works on the layout's own root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_flash_testr, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashTestrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is named in the exception.
    int id;
    // Labeled block: a null lookup breaks out with id holding the missing view's ID, and success
    // returns from inside.
    missingId: {
      id = R.id.btnFail;
      // ViewBindings.findChildViewById searches rootView's children, not rootView itself.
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

      // The cast requires the layout's root to be a RelativeLayout, else ClassCastException is
      // thrown.
      return new ActivityFlashTestrBinding((RelativeLayout) rootView, btnFail, btnPass, btnStart,
          imageView, imgBackButton, relActionBar, textViewTitle, tvDisplay);
    }
    // If, for example, imageView were the first lookup to fail, id holds R.id.imageView and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
