/*
 * Runs a manual flash test: Start lights the torch of camera "0" and shows Pass and Fail. The
 * user's verdict is stored under the "key" extra through SharedPrefHelper, then the torch goes off
 * and the activity finishes. Pass and Fail keep a tests-made count in step with a key + "test"
 * record, adding one on a first pass and subtracting one on a fail after a recorded pass. onPause
 * turns the torch off, and onResume relights it while Pass is showing.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.ActivityFlashTestrBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.utils.SharedPrefHelper;

public class FlashTestActivity extends AppCompatActivity {
    ActivityFlashTestrBinding binding;
    SharedPrefHelper prefHelper;
    String key;

    Context context = this;
    CameraManager cameraManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFlashTestrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.btnStart, 328, 90, true);
        HelperResizer.setSize(binding.btnFail, 328, 90, true);
        HelperResizer.setSize(binding.btnPass, 328, 90, true);
        key = getIntent().getStringExtra("key");
        prefHelper = new SharedPrefHelper(context);
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        // A device without a camera, or with a camera but no flash, gets a toast and is finished.
        // finish() does not end onCreate, so the listeners below are still set.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                Toast.makeText(context, "This device has no Flash", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            Toast.makeText(context, "This device has no camera", Toast.LENGTH_SHORT).show();
            finish();
        }
        binding.btnStart.setOnClickListener(view -> {
            // setTorchMode exists from API 23; below that, Start only swaps the buttons and no
            // light comes on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    cameraManager.setTorchMode("0", true);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }

            binding.btnStart.setVisibility(View.GONE);

            binding.btnPass.setVisibility(View.VISIBLE);
            binding.btnFail.setVisibility(View.VISIBLE);
        });
        binding.btnPass.setOnClickListener(view -> {
            prefHelper.storeTest(key, true);
            // With key "flash", for example, the record is "flashtest". If it is present, this
            // test was counted before, so the count rises once however many times the test passes.
            if (!prefHelper.sharedContain(key + "test")) {
                prefHelper.saveTestsMade(prefHelper.getTestsMade() + 1);
                prefHelper.putTestName(key + "test");
            }
            // Each torch-off call catches every Exception, so a failing call still reaches
            // finish().
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cameraManager.setTorchMode("0", false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            finish();
        });

        binding.btnFail.setOnClickListener(view -> {
            prefHelper.storeTest(key, false);
            // Subtracts only when a pass was recorded, so a fail with no earlier pass leaves the
            // count unchanged and removes nothing.
            if (prefHelper.sharedContain(key + "test")) {
                prefHelper.saveTestsMade(prefHelper.getTestsMade() - 1);
                prefHelper.removeTestName(key + "test");
            }
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cameraManager.setTorchMode("0", false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            finish();
        });

        // Unlike system back, this button finishes without starting MainActivity.
        binding.imgBackButton.setOnClickListener(view -> {

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cameraManager.setTorchMode("0", false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        });
    }

    /**
     * The torch goes off while the screen is away; onResume lights it again while the test runs.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cameraManager.setTorchMode("0", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start is what makes Pass visible, so after a pause mid-test this clicks Start again to
        // relight the torch and keep Start hidden.
        if (binding.btnPass.getVisibility() == View.VISIBLE)
            binding.btnStart.callOnClick();
    }


    @Override
    public void onBackPressed() {
        // The default back handling runs first; the torch is then turned off and MainActivity
        // started with key12 = 1.
        super.onBackPressed();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cameraManager.setTorchMode("0", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(new Intent(context, MainActivity.class).putExtra("key12", 1));
    }
}
