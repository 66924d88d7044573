/*
 * Manual vibration test. Start begins a repeating buzz and swaps itself for the Pass and Fail
 * buttons. Either of those stops the buzz, records the result under the "key" extra through
 * SharedPrefHelper and closes the screen. A "<key>test" marker keeps the count of tests done in
 * step, so each key adds to it at most once.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.ActivityVibrationTestBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.utils.SharedPrefHelper;

public class VibrationTestActivity extends AppCompatActivity {
    Vibrator vibrator;
    ActivityVibrationTestBinding binding;
    String key;
    SharedPrefHelper prefHelper;
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVibrationTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.btnStart, 328, 90, true);
        HelperResizer.setSize(binding.btnFail, 328, 90, true);
        HelperResizer.setSize(binding.btnPass, 328, 90, true);


        prefHelper = new SharedPrefHelper(this);
        key = getIntent().getStringExtra("key");

        binding.btnStart.setOnClickListener(view -> {
            // With repeat index 0 the pattern loops from its start: 0 ms wait, 200 ms on, 0 ms
            // off, then again. The result is a steady buzz until cancel is called.
            long[] pattern = {0, 200, 0};
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(pattern, 0);
            binding.btnStart.setVisibility(View.GONE);
            binding.btnPass.setVisibility(View.VISIBLE);
            binding.btnFail.setVisibility(View.VISIBLE);
        });

        binding.btnPass.setOnClickListener(view -> {
            vibrator.cancel();
            prefHelper.storeTest(key, true);
            // Example: a first pass raises the count from 0 to 1 and writes the marker. A second
            // pass leaves the count at 1, and a later fail lowers it to 0 and removes the marker.
            if (!prefHelper.sharedContain(key + "test")) {
                prefHelper.saveTestsMade(prefHelper.getTestsMade() + 1);
                prefHelper.putTestName(key + "test");
            }
            finish();
        });
        binding.btnFail.setOnClickListener(view -> {
            prefHelper.storeTest(key, false);
            vibrator.cancel();
            if (prefHelper.sharedContain(key + "test")) {
                prefHelper.saveTestsMade(prefHelper.getTestsMade() - 1);
                prefHelper.removeTestName(key + "test");
            }
            finish();
        });

        binding.imgBackButton.setOnClickListener(view -> onBackPressed());
    }

    /**
     * The buzz stops while the screen is away; onResume starts it again while the test runs.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (vibrator != null)
            vibrator.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A visible Pass button means Start was already tapped, so clicking Start again restarts
        // the buzz that onPause cancelled.
        if (binding.btnPass.getVisibility() == View.VISIBLE)
            binding.btnStart.callOnClick();
    }


    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity; MainActivity is then started with the
        // extra key12 set to 1.
        super.onBackPressed();
        if (vibrator != null)
            vibrator.cancel();
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("key12",1);
        startActivity(intent);
    }
}
