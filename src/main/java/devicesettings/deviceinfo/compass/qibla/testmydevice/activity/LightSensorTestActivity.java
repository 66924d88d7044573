/*
 * Checks whether the device has a light sensor and records the outcome as a test result. Half a
 * second after creation, a posted task asks the SensorManager for the default light sensor. If one
 * exists, the task shows the success layout and marks the test passed through SharedPrefHelper.
 * Otherwise it shows an error dialog that back cannot close, and its button closes the screen. The
 * back arrow and the done button both leave through onBackPressed, which opens MainActivity on its
 * second page.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.ActivityLightSensorTestBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.ErrorDialogBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.utils.SharedPrefHelper;

public class LightSensorTestActivity extends AppCompatActivity {
    ActivityLightSensorTestBinding binding;
    SharedPrefHelper prefHelper;
    Context context = this;
    String key;
    int testMade;
    SensorManager sensorManager;
    Sensor lightSensor=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLightSensorTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.btnDone, 328, 90, true);
        prefHelper = new SharedPrefHelper(context);
        testMade = prefHelper.getTestsMade();
        // The test's identity comes from the launching intent. It names both the stored result and
        // the marker key + "test" used below to count the test once.
        key = getIntent().getStringExtra("key");
        binding.imgBackButton.setOnClickListener(v -> onBackPressed());
        binding.btnDone.setOnClickListener(v -> onBackPressed());



        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);


        // Runs the check 500 ms after onCreate. Until then the checking layout is left as
        // inflated, and this task hides it in both branches. A screen left before then is not
        // checked.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            // The task can fire after the user has left, so views are not touched and no dialog is
            // shown for a screen that is finishing or destroyed.
            if (isFinishing() || isDestroyed()) {
                return;
            }

            if (sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) != null) {
                lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
                //Sensor is Available

                binding.checkingLayout.setVisibility(View.GONE);
                binding.successLayout.setVisibility(View.VISIBLE);
                // The marker makes the counter rise once per key. Example: with a count of 2 and
                // no marker, a pass saves 3 and stores the marker, and a later pass finds the
                // marker and leaves the count at 3.
                prefHelper.storeTest(key, true);
                if (!prefHelper.sharedContain(key + "test")) {
                    prefHelper.saveTestsMade(prefHelper.getTestsMade() + 1);
                    prefHelper.putTestName(key + "test");
                }
            } else {
                binding.checkingLayout.setVisibility(View.GONE);
                binding.successLayout.setVisibility(View.GONE);


                Dialog dialog = new Dialog(context, R.style.Theme_Devicesettings);
                dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                ErrorDialogBinding bb = ErrorDialogBinding.inflate(getLayoutInflater());
                dialog.setContentView(bb.getRoot());
                // Back cannot dismiss the dialog, so Okay is the only way out, and it also
                // finishes the screen.
                dialog.setCancelable(false);
                bb.btnOkay.setOnClickListener(v -> {
                    dialog.dismiss();
                    finish();
                });
                dialog.show();

            }
        }, 500);
    }
    @Override
    public void onBackPressed() {
        // super finishes this screen. The extra key12 = 1 makes MainActivity.onResume select page
        // index 1.
        super.onBackPressed();
        startActivity(new Intent(context,MainActivity.class).putExtra("key12",1));
    }
}
