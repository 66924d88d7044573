/*
 * Runs a manual multi-touch test. After Start, the intro and action bar are hidden and a drawing
 * view is shown, and the user judges the result with Pass or Fail. Both verdicts update the stored
 * result for the intent's key and the shared tests-made count through SharedPrefHelper, then
 * finish the screen.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.ActivityMultiTouchTestBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.utils.SharedPrefHelper;

public class MultiTouchTestActivity extends AppCompatActivity {
    ActivityMultiTouchTestBinding binding;
    SharedPrefHelper prefHelper;
    Context context = this;
    String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMultiTouchTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.btnStart,328,90,true);
        HelperResizer.setSize(binding.btnFail,328,90,true);
        HelperResizer.setSize(binding.btnPass,328,90,true);

        key = getIntent().getStringExtra("key");
        prefHelper = new SharedPrefHelper(context);
        // Kept hidden until Start is tapped.
        binding.drawView.setVisibility(View.INVISIBLE);
        binding.drawView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself on the first layout pass and does nothing else.
                binding.drawView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });

        binding.imgBackButton.setOnClickListener(v -> onBackPressed());


        // Start swaps the intro image, text and action bar for the drawing view and the two
        // verdict buttons.
        binding.btnStart.setOnClickListener(v -> {
            binding.imageView.setVisibility(View.GONE);
            binding.btnStart.setVisibility(View.GONE);
            binding.tvDisplay.setVisibility(View.GONE);
            binding.relActionBar.setVisibility(View.GONE);
            binding.drawView.setVisibility(View.VISIBLE);
            binding.btnPass.setVisibility(View.VISIBLE);
            binding.btnFail.setVisibility(View.VISIBLE);
        });

        binding.btnPass.setOnClickListener(v -> {
            // Counts a key only once: the marker key + "test" is stored with the first increment,
            // so repeated passes leave the count unchanged.
            prefHelper.storeTest(key, true);
            if (!prefHelper.sharedContain(key + "test")) {
                prefHelper.saveTestsMade(prefHelper.getTestsMade() + 1);
                prefHelper.putTestName(key + "test");
            }
            // finish does not call onBackPressed, so unlike the back arrow, a verdict does not
            // start MainActivity from here.
            finish();
        });

        binding.btnFail.setOnClickListener(v -> {
            prefHelper.storeTest(key, false);
            // Decrements only for keys that carry the marker, and removes the marker, so a later
            // pass counts again.
            if (prefHelper.sharedContain(key + "test")) {
                prefHelper.saveTestsMade(prefHelper.getTestsMade() - 1);
                prefHelper.removeTestName(key + "test");
            }
            finish();
        });
    }
    @Override
    public void onBackPressed() {

        // super finishes this screen. The extra key12 = 1 makes MainActivity open on its tools
        // page.
        super.onBackPressed();
        startActivity(new Intent(context, MainActivity.class).putExtra("key12",1));
    }
}
