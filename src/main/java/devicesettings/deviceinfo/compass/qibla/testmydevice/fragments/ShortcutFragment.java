/*
 * Shows shortcut tiles that open system settings screens, plus a flashlight toggle. files builds
 * the tiles in a fixed order, and the click handler in onCreateView maps each adapter position to
 * an action by that same order, so both must change together. Settings screens are started for a
 * result, and on return onActivityResult sets MainActivity.getPos and starts MainActivity with an
 * extra. The torch uses camera2 setTorchMode from API 23 on and otherwise opens the old Camera,
 * which onDestroy releases.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.AdsVariable;
import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.MyApplication;
import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MainActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.adapter.ShortcutAdapter;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentShortcutBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.model.DeviceModel;

import java.io.IOException;
import java.util.ArrayList;

public class ShortcutFragment extends Fragment {


    FragmentShortcutBinding binding;
    ShortcutAdapter adapter;
    ArrayList<DeviceModel> arrayList;
    /**
     * Static, so it is shared by all instances: null means not yet checked, after which it holds
     * the cached answer for the rest of the process.
     */
    private static Boolean capable = null;
    /**
     * Explicit component for the data-usage tile; if the system has no such activity, the handler
     * falls back to the general settings screen.
     */
    private static final String SETTINGS_PACKAGE = "com.android.settings";
    private static final String SETTINGS_CLASS_DATA_USAGE_SETTINGS =
            "com.android.settings.Settings$DataUsageSummaryActivity";

    /**
     * Torch state as the toggle last set it: 0 off, 1 on. It lives in the fragment, so a new
     * fragment starts at 0 whatever the light is doing.
     */
    int val= 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentShortcutBinding.inflate(inflater, container, false);

        arrayList = files();
        adapter = new ShortcutAdapter(getContext(), this.arrayList, (position, view) -> {
            // needToShow becomes false when the flag string is "1", ignoring case, and true for
            // anything else; it is set before any tile's action runs.
            if (AdsVariable.isappopen_show_wallpapervidcolle.equalsIgnoreCase("1")) {
                MyApplication.needToShow = false;
            }else{
                MyApplication.needToShow = true;
            }
            // Positions follow the order of files(): 0 Wifi, 1 Brightness, 2 Flashlight and so on;
            // position 8, labelled Hotspot, opens the wireless settings screen.
            if (position == 0) {
                startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 0);
            } else if (position == 1) {
                startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
            }
            else if (position == 2) {
                // val flips on each tap whether or not toggleTorch succeeded, since toggleTorch
                // swallows its errors.
                if (val==0)
                {
                    toggleTorch(true);
                    val =1;
                }
                else
                {
                    toggleTorch(false);
                    val =0;
                }



            }  else if (position == 3) {
                startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), 0);
            } else if (position == 4) {
                startActivityForResult(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS), 0);
            } else if (position == 5) {
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN, null);
                    // With an explicit component, startActivityForResult throws
                    // ActivityNotFoundException when that activity is absent, and the catch opens
                    // the general settings screen instead.
                    intent.setComponent(new ComponentName(
                            SETTINGS_PACKAGE,
                            SETTINGS_CLASS_DATA_USAGE_SETTINGS));
                    startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException e) {
                    Log.v("TAG", "Data settings usage Activity is not present");
                    startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                }

            } else if (position == 6) {
                startActivityForResult(new Intent(Settings.ACTION_SOUND_SETTINGS), 0);
            } else if (position == 7) {
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
            } else if (position == 8) {
                startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), 0);
            } else if (position == 9) {
                startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), 0);
            } else if (position == 10) {
                startActivityForResult(new Intent(Settings.ACTION_CAST_SETTINGS), 0);
            } else if (position == 11) {
                startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
            } else if (position == 12) {
                startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_SETTINGS), 0);
            } else if (position == 13) {
                startActivityForResult(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS), 0);
            } else if (position == 14) {
                startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), 0);
            } else if (position == 15) {
                startActivityForResult(new Intent(Settings.ACTION_PRIVACY_SETTINGS), 0);
            } else if (position == 16) {
                startActivityForResult(new Intent(Settings.ACTION_ADD_ACCOUNT), 0);
            } else {
                if (isNfcPresent()) {
                    startActivityForResult(new Intent(Settings.ACTION_NFC_SETTINGS), 0);
                } else {
                    Toast.makeText(getContext(), "NFC is not available in your device", Toast.LENGTH_LONG).show();
                }

            }

        });
        // Finishes the host activity, not just this fragment.
        binding.back.setOnClickListener(v -> {
            getActivity().finish();
        });

        binding.recycler.setAdapter(adapter);
        return binding.getRoot();
    }

    /**
     * pics and names are parallel arrays, both holding 18 items; the loop runs over pics.length,
     * so names needs at least as many entries.
     */
    public ArrayList<DeviceModel> files() {
        ArrayList<DeviceModel> arr = new ArrayList<>();
        int pics[] = {
                R.drawable.wifi_btnn,
                R.drawable.brighness_btn,
                R.drawable.flash_btn,
                R.drawable.bluetooth_btn,
                R.drawable.airplane_btn,
                R.drawable.data_btn,
                R.drawable.sound_btn,
                R.drawable.location_btn,
                R.drawable.hotspot_btn,
                R.drawable.accesibility_btn,
                R.drawable.cast_btn,
                R.drawable.keyboard_btn,
                R.drawable.notification_btn,
                R.drawable.battery_btnn,
                R.drawable.security_btn,
                R.drawable.privacy_btn,
                R.drawable.account_btn,
                R.drawable.nfc_btn,
        };
        String[] names =
                {
                        "Wifi",
                        "Brightness",
                        "Flashlight",
                        "Bluetooth",
                        "Airplane mode",
                        "Data usage",
                        "Sound",
                        "Location",
                        "Hotspot",
                        "Accessibility",
                        "Cast",
                        "Keyboard",
                        "Notification",
                        "Battery Optimization",
                        "Security",
                        "Privacy",
                        "Account",
                        "NFC",
                };
        for (int i = 0; i < pics.length; i++) {
            DeviceModel model = new DeviceModel(getContext());
            model.setImage(pics[i]);
            model.setTitle(names[i]);
            arr.add(model);
        }
        return arr;
    }


    /**
     * Does nothing when the device lacks the camera flash feature; any exception from the toggle
     * is dropped, so the caller gets no sign of failure.
     */
    public void toggleTorch(boolean enabled) {
        try {
            if (isCapable()) {
                doToggleTorch(enabled);
            }
        } catch (Exception E) {
        }
    }

    /**
     * Scans the system feature list once for FEATURE_CAMERA_FLASH, matching names without regard
     * to case, and caches the answer in capable. Because capable is set to false before the scan,
     * an exception during it leaves false cached.
     */
    private boolean isCapable() {
        if (capable == null) {
            capable = false;
            PackageManager packageManager = getActivity().getPackageManager();
            for (FeatureInfo feature : packageManager.getSystemAvailableFeatures()) {
                if (PackageManager.FEATURE_CAMERA_FLASH.equalsIgnoreCase(feature.name)) {
                    capable = true;
                    break;
                }
            }
        }
        return capable;
    }

    // Invoked by reflection; failures are ignored
    private void setTorchMode(final CameraManager manager, String cameraId, boolean enabled)
            throws CameraAccessException {
        // The method is looked up by name on the runtime class with a String and a boolean
        // parameter; an error thrown inside it arrives wrapped in InvocationTargetException, a
        // ReflectiveOperationException, so it is swallowed too.
        try {
            manager.getClass().getMethod("setTorchMode", String.class, boolean.class).invoke(manager,
                    cameraId,
                    enabled);
        } catch (ReflectiveOperationException ex) {
        }
    }

    private void doToggleTorchSdk23(boolean enabled) throws IOException, CameraAccessException {
        final CameraManager manager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        // Only the first camera reporting FLASH_INFO_AVAILABLE as true is switched;
        // Boolean.TRUE.equals treats a missing key as false.
        final String[] cameras = manager.getCameraIdList();
        for (String camera : cameras) {
            final CameraCharacteristics characteristics = manager.getCameraCharacteristics(camera);
            final boolean supported = Boolean.TRUE.equals(characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE));
            if (supported) {
                setTorchMode(manager, camera, enabled);
                return;
            }
        }
    }

    public Camera mCamera;

    /**
     * Runs on return from any settings screen started here, all with request code 0, whatever the
     * result code; it starts MainActivity again with key12 = 2 after setting the static getPos to
     * 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MainActivity.getPos = 2;
        startActivity(new Intent(getContext(), MainActivity.class).putExtra("key12",2));


    }

    /**
     * From API 23 on, the camera2 path is used and the method returns early. Below that, one
     * Camera is opened on first use and kept in mCamera for later calls, a new SurfaceTexture is
     * set as its preview target, and startPreview runs after the flash mode is applied.
     */
    private void doToggleTorch(boolean enabled) throws IOException, CameraAccessException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            doToggleTorchSdk23(enabled);
            return;
        }
        if (mCamera == null) {

            mCamera = Camera.open();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                mCamera.setPreviewTexture(new SurfaceTexture(0));
        }
        final Camera.Parameters p = mCamera.getParameters();
        p.setFlashMode(enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(p);
        mCamera.startPreview();
    }

    /**
     * Releases the camera that the torch opened below API 23, so that it does not stay lit.
     */
    @Override
    public void onDestroy() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        super.onDestroy();
    }

    public ArrayList<DeviceModel> getArrayList() {
        return arrayList;
    }

    /**
     * False below API 10 (GINGERBREAD_MR1), or when getDefaultAdapter returns null, which it does
     * on devices without NFC.
     */
    public final boolean isNfcPresent() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1 && NfcAdapter.getDefaultAdapter(getContext()) != null;
    }



}
