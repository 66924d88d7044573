/*
 * Binds the fragment_storage layout: a ProgressBar and six TextViews under a ScrollView root, each
 * kept as a final field. inflate builds the tree and always passes its root to bind. bind looks up
 * every child by id in field order and constructs the binding only when all seven are found. The
 * first missing one ends the scan and raises NullPointerException naming that resource.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

/**
 * Typed view handles for R.layout.fragment_storage.
 */
public final class FragmentStorageBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's cast requires the layout root to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar internalProgress;

  @NonNull
  public final TextView useddata;

  @NonNull
  public final TextView freedata;

  @NonNull
  public final TextView totalspace;

  @NonNull
  public final TextView totalstorage;

  @NonNull
  public final TextView used;

  @NonNull
  public final TextView free;

  /**
   * The six TextViews are positional and share a type, so swapping arguments in bind's call
   * compiles but binds fields to the wrong views.
   */
  private FragmentStorageBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar internalProgress, @NonNull TextView useddata, @NonNull TextView freedata,
      @NonNull TextView totalspace, @NonNull TextView totalstorage, @NonNull TextView used,
      @NonNull TextView free) {
    this.rootView = rootView;
    this.internalProgress = internalProgress;
    this.useddata = useddata;
    this.freedata = freedata;
    this.totalspace = totalspace;
    this.totalstorage = totalstorage;
    this.used = used;
    this.free = free;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below attaches on request and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first. For example, if totalstorage is missing,
    // internalProgress, useddata, freedata and totalspace are found, id stays at
    // R.id.totalstorage, and used and free are not checked.
    missingId: {
      id = R.id.internalProgress;
      ProgressBar internalProgress = ViewBindings.findChildViewById(rootView, id);
      if (internalProgress == null) {
        break missingId;
      }

      id = R.id.useddata;
      TextView useddata = ViewBindings.findChildViewById(rootView, id);
      if (useddata == null) {
        break missingId;
      }

      id = R.id.freedata;
      TextView freedata = ViewBindings.findChildViewById(rootView, id);
      if (freedata == null) {
        break missingId;
      }

      id = R.id.totalspace;
      TextView totalspace = ViewBindings.findChildViewById(rootView, id);
      if (totalspace == null) {
        break missingId;
      }

      id = R.id.totalstorage;
      TextView totalstorage = ViewBindings.findChildViewById(rootView, id);
      if (totalstorage == null) {
        break missingId;
      }

      id = R.id.used;
      TextView used = ViewBindings.findChildViewById(rootView, id);
      if (used == null) {
        break missingId;
      }

      id = R.id.free;
      TextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. A root of another type throws
      // ClassCastException on this cast.
      return new FragmentStorageBinding((ScrollView) rootView, internalProgress, useddata, freedata,
          totalspace, totalstorage, used, free);
    }
    // Resolves the recorded id to its resource name for the exception message, identifying exactly
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
