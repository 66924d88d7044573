/*
 * Gives typed access to a screen with start, pass and fail buttons, a text display, an image, a
 * DrawView and an action bar. inflate builds the tree from the layout resource and hands the root
 * to bind. bind resolves all eight child views by id in a fixed order and builds the object only
 * when every one exists. The first one it cannot find stops the binding with an exception instead.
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
import devicesettings.deviceinfo.compass.qibla.testmydevice.utils.DrawView;

/**
 * Holds the views of activity_multi_touch_test. bind either fills every field or throws.
 */
public final class ActivityMultiTouchTestBinding implements ViewBinding {
  /**
   * bind casts the top view to RelativeLayout, so a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFail;

  @NonNull
  public final TextView btnPass;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RapidImageView imgBackButton;

  @NonNull
  public final ConstraintLayout relActionBar;

  @NonNull
  public final TextView tvDisplay;

  /**
   * Private: only bind creates instances, and only after all eight lookups succeeded, so no field
   * holds null.
   */
  private ActivityMultiTouchTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnFail,
      @NonNull TextView btnPass, @NonNull TextView btnStart, @NonNull DrawView drawView,
      @NonNull ImageView imageView, @NonNull RapidImageView imgBackButton,
      @NonNull ConstraintLayout relActionBar, @NonNull TextView tvDisplay) {
    this.rootView = rootView;
    this.btnFail = btnFail;
    this.btnPass = btnPass;
    this.btnStart = btnStart;
    this.drawView = drawView;
    this.imageView = imageView;
    this.imgBackButton = imgBackButton;
    this.relActionBar = relActionBar;
    this.tvDisplay = tvDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiTouchTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no params from a parent and the caller places
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiTouchTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's params from the layout's size attributes.
    // Attaching is done separately by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_multi_touch_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiTouchTestBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is named in the exception.
    int id;
    // Lookups run in the order below, btnFail first and tvDisplay last. A break leaves id at the
    // view being sought, so if imageView and tvDisplay are both absent, imageView is the one
    // reported.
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

      id = R.id.drawView;
      // findChildViewById returns whatever type is assigned, so a view with this id that is not a
      // DrawView throws ClassCastException here rather than returning null.
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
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

      id = R.id.tvDisplay;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      return new ActivityMultiTouchTestBinding((RelativeLayout) rootView, btnFail, btnPass,
          btnStart, drawView, imageView, imgBackButton, relActionBar, tvDisplay);
    }
    // The resource name has the form package:type/entry, so a missing btnStart gives a message
    // ending in id/btnStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
