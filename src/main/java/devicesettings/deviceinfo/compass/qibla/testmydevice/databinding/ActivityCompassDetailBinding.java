/*
 * Binds the compass detail screen to typed fields, with a nested AppBarMainBinding for the app bar
 * section. Both inflate methods build the tree from R.layout.activity_compass_detail and pass its
 * root to bind. bind resolves each ID in order and throws, naming the first one not found. getRoot
 * returns the top RelativeLayout.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidRelativeLayout;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

public final class ActivityCompassDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout mapcontainer;

  /**
   * Typed as RapidRelativeLayout from com.fom.rapid.views, so the layout must declare that class
   * for this ID.
   */
  @NonNull
  public final RapidRelativeLayout relate;

  @NonNull
  public final TextView title;

  private ActivityCompassDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarMainBinding appBarMain, @NonNull ImageView back,
      @NonNull FrameLayout container, @NonNull RelativeLayout mapcontainer,
      @NonNull RapidRelativeLayout relate, @NonNull TextView title) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.back = back;
    this.container = container;
    this.mapcontainer = mapcontainer;
    this.relate = relate;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that bind always gets the layout's root. The root is added
    // to the parent below only when requested.
    View root = inflater.inflate(R.layout.activity_compass_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is named in the exception.
    int id;
    missingId: {
      // The app bar is found by its ID in this layout, so a missing section stops the lookups at
      // this first step.
      id = R.id.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before the remaining lookups run.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mapcontainer;
      RelativeLayout mapcontainer = ViewBindings.findChildViewById(rootView, id);
      if (mapcontainer == null) {
        break missingId;
      }

      id = R.id.relate;
      RapidRelativeLayout relate = ViewBindings.findChildViewById(rootView, id);
      if (relate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new ActivityCompassDetailBinding((RelativeLayout) rootView, binding_appBarMain, back,
          container, mapcontainer, relate, title);
    }
    // id still holds the ID of the failed lookup, such as R.id.mapcontainer, and getResourceName
    // turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
