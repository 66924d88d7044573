/*
 * Start screen whose button leads to MainActivity once Wi-Fi is on and the three location and
 * Wi-Fi permissions are granted. With Wi-Fi on, a missing permission triggers a request under code
 * 100. onRequestPermissionsResult then opens MainActivity if all three are granted. With Wi-Fi
 * off, Android 10 and later open the system Wi-Fi panel under code 1001, while older versions
 * switch Wi-Fi on directly and open MainActivity. Back must be pressed twice within
 * NEXT_CLICK_TIME1 milliseconds to close the app.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.ActivityStartBinding;

public class StartActivity extends AppCompatActivity {

    ActivityStartBinding binding;
    WifiManager wifiManager;

    /**
     * 10000 ms window between the two back presses. Because it is static and not final, all
     * instances share one value and it can be reassigned.
     */
    public static int NEXT_CLICK_TIME1 = 10000;
    private long mLastClickTime1 = 0;

    Context context = this;
    String[] permission = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_WIFI_STATE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        binding.start.setOnClickListener(view -> {
            if (wifiManager.isWifiEnabled()) {
                // If any one of the three is missing, all three are requested together under code
                // 100.
                if (ActivityCompat.checkSelfPermission(StartActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(StartActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(StartActivity.this, android.Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(permission, 100);
                } else {
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10 and later do not let an app switch Wi-Fi itself, so the system
                    // panel is shown instead.
                    startActivityForResult(new Intent(Settings.Panel.ACTION_WIFI), 1001);
                } else {
                    // The direct toggle returns without waiting for Wi-Fi to come up, and
                    // MainActivity opens right after.
                    wifiManager.setWifiEnabled(true);
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                }
            }
        });

    }


    @Override
    public void onBackPressed() {
        if (mLastClickTime1 == 0) { // If the previous time was 0
            mLastClickTime1 = SystemClock.elapsedRealtime();
            Toast.makeText(context, "Click again to exit", Toast.LENGTH_SHORT).show();
        } else {
            // Example: presses at 20000 ms and 28000 ms are 8000 apart, under 10000, so
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity. Presses 12000 apart restart the timer and show the hint again.
            if (SystemClock.elapsedRealtime() - mLastClickTime1 < NEXT_CLICK_TIME1) { // Exit when two clicks are less than 10 seconds
                finishAffinity();
            } else {
                mLastClickTime1 = SystemClock.elapsedRealtime();
                Toast.makeText(context, "Click again to exit", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 100) {
            // Grant state is queried again instead of reading grantResults.
            if (ActivityCompat.checkSelfPermission(StartActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(StartActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(StartActivity.this, android.Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
            }

        }
        // Runs after any request code, so the toast can appear even when MainActivity was just
        // started.
        if (!wifiManager.isWifiEnabled()) {
            Toast.makeText(this, "Please enable Wifi", Toast.LENGTH_SHORT).show();
        }
    }


}
