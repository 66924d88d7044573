/*
 * Entry screen that gets location permissions and then sends the user on according to Wi-Fi state.
 * Tapping the permission image requests three permissions while a location permission is missing.
 * Once the permission result reports all three granted, the screen opens MainActivity if Wi-Fi is
 * on or PermissionActivity2 if it is off; otherwise it shows a toast. onActivityResult applies the
 * same routing for request code 100, and back uses the same three-second double-press exit as
 * MainActivity.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.ActivityPermissionBinding;

public class PermissionActivity extends AppCompatActivity {
    ActivityPermissionBinding binding;
    WifiManager wifiManager;
    /**
     * Requested together under request code 100, which both result handlers check.
     */
    String[] permission = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE
    };
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);


        // A tap requests permissions while either location permission is denied. If both are
        // already granted, it routes on Wi-Fi state as the permission result does.
        binding.imgStoragePermission.setOnClickListener(v -> {
            if (ActivityCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //Resquest Permission
                requestPermissions(permission, 100);
            } else if (wifiManager.isWifiEnabled()) {
                // Both location permissions are granted here. ACCESS_WIFI_STATE is not checked on
                // this path, unlike in the result handlers.
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, PermissionActivity2.class));
            }

        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {

            // Requires all three permissions, which is stricter than the tap handler, where only
            // the two location permissions are checked.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                if (wifiManager.isWifiEnabled()) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    startActivity(new Intent(this, PermissionActivity2.class));
                }
            } else {
                // The screen stays open, so the user can tap the permission image again.
                Toast.makeText(this, "Please give permissions", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static final int NEXT_CLICK_TIME = 3000;
    private long mLastClickTime1;

    @Override
    public void onBackPressed() {
        // Zero means there was no earlier press. A second press within NEXT_CLICK_TIME, 3,000 ms,
        // calls finishAffinity; a later press stores the new time and shows the toast again.
        if (mLastClickTime1 == 0) {
            mLastClickTime1 = SystemClock.elapsedRealtime();
            Toast.makeText(this, "Click again to exit", Toast.LENGTH_SHORT).show();
        } else {

            if (SystemClock.elapsedRealtime() - mLastClickTime1 < NEXT_CLICK_TIME) {
                finishAffinity();
            } else {
                mLastClickTime1 = SystemClock.elapsedRealtime();
                Toast.makeText(this, "Click again to exit", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:


                // grantResults is not read; the current grant state is checked instead, so if any
                // one of the three permissions is denied, the toast is shown.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                    if (wifiManager.isWifiEnabled()) {
                        startActivity(new Intent(this, MainActivity.class));
                    } else {
                        startActivity(new Intent(this, PermissionActivity2.class));
                    }
                } else {
                    Toast.makeText(this, "Please give permissions", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
