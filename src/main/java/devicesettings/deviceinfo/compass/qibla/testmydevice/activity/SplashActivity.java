/*
 * Splash screen that hands startup to AdsSplashUtils and routes nowhere until its nextActivity
 * callback fires. nextIntent then opens one of three screens by the same test. PermissionActivity
 * opens when the fine location, coarse location or Wi-Fi state permission is missing.
 * PermissionActivity2 opens when all three are granted but Wi-Fi is off, and MainActivity when all
 * are granted and Wi-Fi is on. Routing waits 1000 ms when all three AdsVariable splash flags equal
 * "11" or when no network is connected, and happens at once otherwise.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.AdsSplashUtils;
import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.AdsVariable;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.ActivitySplashBinding;

public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding binding;
    Context context = this;
    WifiManager wifiManager;
    String[] permission = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_WIFI_STATE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Application-context WifiManager, read only when nextIntent chooses between
        // PermissionActivity2 and MainActivity.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

       // Nothing routes until AdsSplashUtils calls nextActivity; callNativePreload is handled by
       // doing nothing.
       new AdsSplashUtils(SplashActivity.this, "https://config.example/ads/app-config.txt", new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                nextIntent();
            }

            @Override
            public void callNativePreload() {

            }
        });
    }

    private void nextIntent() {

        // All three flags must equal "11", ignoring case, to take the delayed path. If any one
        // differs, the network check below decides the timing.
        if (AdsVariable.appOpen_on_splash.equalsIgnoreCase("11") && AdsVariable.fullscreen_Splash_Activity_high.equalsIgnoreCase("11") && AdsVariable.fullscreen_Splash_Activity_normal.equalsIgnoreCase("11")) {
            // Permissions and Wi-Fi state are read when the runnable runs 1000 ms later, not when
            // it is posted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Permissions are tested before Wi-Fi, so a device missing any permission goes
                    // to PermissionActivity whatever the Wi-Fi state.
                    if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                        if (wifiManager.isWifiEnabled()) {
                            Intent intent = new Intent(context, MainActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(SplashActivity.this, PermissionActivity2.class);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(SplashActivity.this, PermissionActivity.class);
                        startActivity(intent);
                    }
                }
            },1000);
        } else {
            // With a connected network the screen is chosen and started at once.
            if (isNetworkAvailable()) {
                if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                    if (wifiManager.isWifiEnabled()) {
                        startActivity(new Intent(context,MainActivity.class));
                    } else {
                        startActivity(new Intent(SplashActivity.this,PermissionActivity2.class));
                    }
                } else {
                    startActivity(new Intent(SplashActivity.this, PermissionActivity.class));
                }
            } else {
                // Offline, the same three-way choice runs after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                            if (wifiManager.isWifiEnabled()) {
                                Intent intent = new Intent(context, MainActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SplashActivity.this, PermissionActivity2.class);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(SplashActivity.this, PermissionActivity.class);
                            startActivity(intent);
                        }
                    }
                },1000);
            }
        }
    }

    /**
     * True only if an active network exists and reports itself connected; no active network yields
     * null and so false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
