/*
 * Holds typed references to the views of the display test screen: a background view, start, pass
 * and fail controls, and a title bar with a back button. Both inflate methods build the tree from
 * R.layout.activity_display_test and pass its root to bind. bind resolves the nine child IDs in a
 * fixed order and throws, naming the first one missing. Every field is final and set once in the
 * private constructor.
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

public final class ActivityDisplayTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View backgroundView;

  /**
   * btnFail, btnPass and btnStart are TextViews, not Buttons, so any click handling is set on them
   * as plain views.
   */
  @NonNull
  public final TextView btnFail;

  @NonNull
  public final TextView btnPass;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ConstraintLayout displayLayout;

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

  private ActivityDisplayTestBinding(@NonNull RelativeLayout rootView,
      @NonNull View backgroundView, @NonNull TextView btnFail, @NonNull TextView btnPass,
      @NonNull TextView btnStart, @NonNull ConstraintLayout displayLayout,
      @NonNull RapidImageView imgBackButton, @NonNull ConstraintLayout relActionBar,
      @NonNull TextView textViewTitle, @NonNull TextView tvDisplay) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.btnFail = btnFail;
    this.btnPass = btnPass;
    this.btnStart = btnStart;
    this.displayLayout = displayLayout;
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
  public static ActivityDisplayTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so the view passed to bind is the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_display_test, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id naming the missing view, and
    // only a full match reaches the return inside.
    missingId: {
      id = R.id.backgroundView;
      // ViewBindings.findChildViewById looks among the children of rootView, so the root cannot
      // satisfy one of these IDs.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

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

      id = R.id.displayLayout;
      ConstraintLayout displayLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayLayout == null) {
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

      // The cast requires a RelativeLayout as the layout's root; any other type throws
      // ClassCastException.
      return new ActivityDisplayTestBinding((RelativeLayout) rootView, backgroundView, btnFail,
          btnPass, btnStart, displayLayout, imgBackButton, relActionBar, textViewTitle, tvDisplay);
    }
    // Converts the ID left in id into its resource name. For example, if btnPass were absent, the
    // message names btnPass and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
