/*
 * Same shape as the other tab binding, but for tab_layout_exe: a LinearLayout root and the
 * ImageView tabImggg. Callers either inflate or bind, and in both cases the ImageView lookup is
 * checked. A missing view ends in a NullPointerException naming its id.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

/**
 * Binding for R.layout.tab_layout_exe, the custom view of one MainActivity tab.
 */
public final class TabLayoutExeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabImggg;

  /**
   * Reachable only via bind, so tabImggg is known to be present.
   */
  private TabLayoutExeBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabImggg) {
    this.rootView = rootView;
    this.tabImggg = tabImggg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutExeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutExeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the root is added below on request.
    View root = inflater.inflate(R.layout.tab_layout_exe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutExeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the throw after the block can name it.
      id = R.id.tab_imggg;
      ImageView tabImggg = ViewBindings.findChildViewById(rootView, id);
      if (tabImggg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new TabLayoutExeBinding((LinearLayout) rootView, tabImggg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
