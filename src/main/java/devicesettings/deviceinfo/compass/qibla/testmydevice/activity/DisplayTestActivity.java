/*
 * Runs a manual display test: Start swaps the intro for a full-screen colour view, each tap on it
 * moves to the next of five colours, and the user judges the screen with Pass or Fail. Both
 * results go through SharedPrefHelper: the outcome is stored under "display", and a tests-made
 * count is kept from counting this test twice by the "displaytest" record. Pass and Fail finish
 * without starting MainActivity; only the back paths start it.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.ActivityDisplayTestBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.TestInfoFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.utils.SharedPrefHelper;

public class DisplayTestActivity extends AppCompatActivity {
    ActivityDisplayTestBinding binding;

    Context context = this;
    /**
     * Picks the colour for the next tap, from 0 to 4; after purple at 4 it returns to 0, so the
     * cycle runs red, yellow, green, blue, purple, red.
     */
    int colorIndex = 0;

    SharedPrefHelper prefHelper;
    int testMade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDisplayTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        prefHelper = new SharedPrefHelper(context);

        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.btnStart, 328, 90, true);
        HelperResizer.setSize(binding.btnFail, 328, 90, true);
        HelperResizer.setSize(binding.btnPass, 328, 90, true);
        testMade = prefHelper.getTestsMade();
        // Start only changes visibility; nothing is stored until Pass or Fail is pressed.
        binding.btnStart.setOnClickListener(view -> {
            TestInfoFragment.TestInfoFragmentAdFlag = 0;

            binding.btnStart.setVisibility(View.GONE);
            binding.tvDisplay.setVisibility(View.GONE);
            binding.displayLayout.setVisibility(View.GONE);
            binding.backgroundView.setVisibility(View.VISIBLE);
            binding.btnPass.setVisibility(View.VISIBLE);
            binding.btnFail.setVisibility(View.VISIBLE);
        });
        binding.imgBackButton.setOnClickListener(view -> onBackPressed());
        binding.backgroundView.setOnClickListener(view -> {
            if (colorIndex == 0) {
                binding.backgroundView.setBackgroundColor(getResources().getColor(R.color.red));
                colorIndex++;
            } else if (colorIndex == 1) {
                binding.backgroundView.setBackgroundColor(getResources().getColor(R.color.yellow));
                colorIndex++;
            } else if (colorIndex == 2) {
                binding.backgroundView.setBackgroundColor(getResources().getColor(R.color.green));
                colorIndex++;
            } else if (colorIndex == 3) {
                binding.backgroundView.setBackgroundColor(getResources().getColor(R.color.blue));
                colorIndex++;
            } else if (colorIndex == 4) {
                binding.backgroundView.setBackgroundColor(getResources().getColor(R.color.purple));
                colorIndex = 0;
            }
        });
        binding.btnPass.setOnClickListener(view -> {
            prefHelper.storeTest("display", true);
            // The record makes the count rise only once: a second pass finds "displaytest" already
            // stored and leaves the count alone.
            if (!prefHelper.sharedContain("display" + "test")) {
                prefHelper.saveTestsMade(prefHelper.getTestsMade() + 1);
                prefHelper.putTestName("display" + "test");
            }
            finish();
        });

        binding.btnFail.setOnClickListener(view -> {
            prefHelper.storeTest("display", false);
            // Fail stores false and takes back the count of an earlier pass, with its record, so a
            // later pass counts again.
            if (prefHelper.sharedContain("displaytest")) {
                prefHelper.saveTestsMade(prefHelper.getTestsMade() - 1);
                prefHelper.removeTestName("displaytest");
            }
            finish();
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Starts MainActivity with key12 = 1 after the default back handling; the on-screen back
        // button comes here as well.
        startActivity(new Intent(context, MainActivity.class).putExtra("key12", 1));
    }
}
