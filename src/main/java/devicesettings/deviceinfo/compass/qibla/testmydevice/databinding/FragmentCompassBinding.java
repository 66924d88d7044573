/*
 * Binds the compass menu layout: a ScrollView root with eight AppCompatButtons, one for each style
 * named by the fields. Either inflate overload builds the root and passes it to bind. bind
 * resolves the buttons in field order and returns a binding only when all eight exist. Every field
 * is final and non-null after bind, so callers need no null checks.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

/**
 * Typed view handles for R.layout.fragment_compass: the eight compass style buttons.
 */
public final class FragmentCompassBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton aviation;

  @NonNull
  public final AppCompatButton camera;

  @NonNull
  public final AppCompatButton digital;

  @NonNull
  public final AppCompatButton map;

  @NonNull
  public final AppCompatButton qibla;

  @NonNull
  public final AppCompatButton satalite;

  @NonNull
  public final AppCompatButton standard;

  @NonNull
  public final AppCompatButton vintage;

  /**
   * Reached only through bind, once every button lookup has returned non-null; the arguments come
   * in the same order as the fields.
   */
  private FragmentCompassBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton aviation,
      @NonNull AppCompatButton camera, @NonNull AppCompatButton digital,
      @NonNull AppCompatButton map, @NonNull AppCompatButton qibla,
      @NonNull AppCompatButton satalite, @NonNull AppCompatButton standard,
      @NonNull AppCompatButton vintage) {
    this.rootView = rootView;
    this.aviation = aviation;
    this.camera = camera;
    this.digital = digital;
    this.map = map;
    this.qibla = qibla;
    this.satalite = satalite;
    this.standard = standard;
    this.vintage = vintage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent applies its layout parameters without attaching; the addView below
    // attaches only when attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompassBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run aviation, camera, digital, map, qibla, satalite, standard, vintage, each storing
    // its ID in id first; if map is absent the checks end at the fourth step, id is R.id.map, and
    // the four later buttons are not searched. The field satalite uses the same spelling as its
    // layout ID.
    missingId: {
      id = R.id.aviation;
      AppCompatButton aviation = ViewBindings.findChildViewById(rootView, id);
      if (aviation == null) {
        break missingId;
      }

      id = R.id.camera;
      AppCompatButton camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.digital;
      AppCompatButton digital = ViewBindings.findChildViewById(rootView, id);
      if (digital == null) {
        break missingId;
      }

      id = R.id.map;
      AppCompatButton map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.qibla;
      AppCompatButton qibla = ViewBindings.findChildViewById(rootView, id);
      if (qibla == null) {
        break missingId;
      }

      id = R.id.satalite;
      AppCompatButton satalite = ViewBindings.findChildViewById(rootView, id);
      if (satalite == null) {
        break missingId;
      }

      id = R.id.standard;
      AppCompatButton standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.vintage;
      AppCompatButton vintage = ViewBindings.findChildViewById(rootView, id);
      if (vintage == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other type throws ClassCastException here.
      return new FragmentCompassBinding((ScrollView) rootView, aviation, camera, digital, map,
          qibla, satalite, standard, vintage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
