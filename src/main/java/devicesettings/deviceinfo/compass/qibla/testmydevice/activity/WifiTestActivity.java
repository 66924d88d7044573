/*
 * Checks whether Wi-Fi is switched on and records a passing result in shared preferences under the
 * key passed in the launching intent. If Wi-Fi is already on, onCreate shows the success layout
 * and stores the result at once. If it is off, onCreate opens a dialog that offers the Wi-Fi
 * settings screen. onResume repeats the same check, so coming back from settings with Wi-Fi on
 * turns the screen to success. The back arrow and the Done button both go through onBackPressed,
 * which also starts MainActivity.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.ActivityWifiTestBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.WifiDialogBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.utils.SharedPrefHelper;

public class WifiTestActivity extends AppCompatActivity {
    ActivityWifiTestBinding binding;
    Context context = this;
    WifiManager wifiManager;
    SharedPrefHelper prefHelper;
    String key ;
    int testMade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWifiTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        HelperResizer.getheightandwidth(context);

        HelperResizer.setSize(binding.btnDone,328,90,true);
        prefHelper = new SharedPrefHelper(context);
        // Null if the launching intent has no "key" extra. The same value names the stored result
        // and the once-only marker key + "test".
        key = getIntent().getStringExtra("key");

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // With no WifiManager only a toast is shown, so the checking layout stays visible and
        // nothing is stored.
        if (wifiManager==null)Toast.makeText(context,"Wifi is not Supported on your device",Toast.LENGTH_SHORT).show();
        else if (wifiManager.isWifiEnabled()){
            binding.checkingLayout.setVisibility(View.GONE);
            binding.successLayout.setVisibility(View.VISIBLE);
            prefHelper.storeTest(key,true);
            // The marker makes the counter count each test once. The first pass adds one and
            // stores the marker, and later passes, including the repeat in onResume, find the
            // marker and leave the count alone.
            if (!prefHelper.sharedContain(key+"test")){
                prefHelper.saveTestsMade(prefHelper.getTestsMade()+1);
                prefHelper.putTestName(key+"test");
            }
        }else if (!wifiManager.isWifiEnabled())settingsDialog();

        binding.imgBackButton.setOnClickListener(view -> onBackPressed());

        binding.btnDone.setOnClickListener(view -> onBackPressed());

    }

    private void settingsDialog() {
        Dialog dialog = new Dialog(context,R.style.Theme_Devicesettings);
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WifiDialogBinding b = WifiDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(b.getRoot());
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Back presses and outside taps cannot dismiss the dialog, so the user must pick one of
        // its two buttons.
        dialog.setCancelable(false);
        dialog.show();
        b.btnSettings.setOnClickListener(view -> {
            // When the user returns from settings, onResume runs the check again.
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            dialog.dismiss();
        });

        b.btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
            // Cancel closes this screen without storing any result.
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so a device with Wi-Fi already on goes through
        // this block twice. The marker check stops the count from rising twice.
        if (wifiManager != null && wifiManager.isWifiEnabled()){
            binding.checkingLayout.setVisibility(View.GONE);
            binding.successLayout.setVisibility(View.VISIBLE);
            prefHelper.storeTest(key,true);
            if (!prefHelper.sharedContain(key+"test")){
                prefHelper.saveTestsMade(prefHelper.getTestsMade()+1);
                prefHelper.putTestName(key+"test");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first, then MainActivity is started with the extra key12 set to
        // 1.
        startActivity(new Intent(context , MainActivity.class).putExtra("key12",1));
    }
}
