/*
 * Shown when Wi-Fi has to be on before MainActivity can open. A tap on the Wi-Fi image reads the
 * current Wi-Fi state and either moves on at once or asks the system to turn Wi-Fi on. Results
 * that come back under request code 100 or 1001 query all three location and Wi-Fi permissions and
 * the Wi-Fi state again. They then open MainActivity or show a toast naming what is still missing.
 * Back must be pressed twice within NEXT_CLICK_TIME milliseconds to close the app.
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.ActivityPermission2Binding;

public class PermissionActivity2 extends AppCompatActivity {

    ActivityPermission2Binding binding;
    WifiManager wifiManager;
    String[] permission = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_WIFI_STATE};
    Context context = this;

    /**
     * Window in milliseconds for the second back press; 3000 means the two presses must come less
     * than three seconds apart.
     */
    public static final int NEXT_CLICK_TIME = 3000;
    /**
     * SystemClock.elapsedRealtime of the last back press that showed the hint; 0 means back has
     * not yet been pressed on this instance.
     */
    private long mLastClickTime1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPermission2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Remove notification bar
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Taken from the application context, so the manager is not bound to this activity; every
        // handler below reads isWifiEnabled from it at the moment the handler runs.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        binding.imgWifiPermission.setOnClickListener(view -> {
            // Wi-Fi state is read at tap time, so a user who turned Wi-Fi on elsewhere goes
            // straight to MainActivity.
            if (!wifiManager.isWifiEnabled()) {
                // From Android 10 (Q) an app cannot switch Wi-Fi itself, so the system Wi-Fi panel
                // opens and its return lands in onActivityResult under code 1001. Older versions
                // toggle directly and move on at once, as StartActivity does.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startActivityForResult(new Intent(Settings.Panel.ACTION_WIFI), 1001);
                } else {
                    wifiManager.setWifiEnabled(true);
                    startActivity(new Intent(this, MainActivity.class));
                }
            } else {
                // Wi-Fi came on after the panel's result was read.
                startActivity(new Intent(this, MainActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The first press only arms the timer and shows the hint.
        if (mLastClickTime1 == 0) { // If the previous time was 0
            mLastClickTime1 = SystemClock.elapsedRealtime();
            Toast.makeText(this, "Click again to exit", Toast.LENGTH_SHORT).show();
        } else {
            // Example: a first press at 50000 ms and a second at 52500 ms are 2500 apart, under
            // 3000, so finishAffinity closes this activity and those below it in the task with the
            // same affinity. A second press at 54000 ms is 4000 apart, so the timer restarts and
            // the hint shows again.
            if (SystemClock.elapsedRealtime() - mLastClickTime1 < NEXT_CLICK_TIME) { // Exit when two clicks are less than 3 seconds
                finishAffinity();
            } else {
                mLastClickTime1 = SystemClock.elapsedRealtime();
                Toast.makeText(this, "Click again to exit", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode and data are ignored and the grant state is queried afresh, so the outcome
        // depends only on what is granted when the result arrives.
        if (requestCode == 100) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                if (wifiManager.isWifiEnabled()) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    Toast.makeText(this, "Please enable Wifi", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Please give permissions", Toast.LENGTH_SHORT).show();
            }
        }

        // Return from the Wi-Fi panel. Closing the panel without switching Wi-Fi on ends in the
        // "Please enable Wifi" toast, and the user stays on this screen.
        if (requestCode == 1001) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                if (wifiManager.isWifiEnabled()) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    Toast.makeText(this, "Please enable Wifi", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Please give permissions", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults is not read; checkSelfPermission reports the current state of all three, so
        // a grant made earlier still counts. Under code 100 Wi-Fi is not checked before
        // MainActivity opens, while the 1001 branch below checks it.
        if (requestCode == 100) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                Toast.makeText(this, "Please give permissions", Toast.LENGTH_SHORT).show();
            }

        }

        if (requestCode == 1001) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                if (wifiManager.isWifiEnabled()) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    Toast.makeText(this, "Please enable Wifi", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Please give permissions", Toast.LENGTH_SHORT).show();
            }
        }

    }

}
