/*
 * Hosts the app's three main pages in a ViewPager with image tabs, once location permission and
 * Wi-Fi are in place. onResume either requests the permissions or, with Wi-Fi on, builds an
 * adapter with the device info, tools and shortcut fragments, binds the TabLayout to it and gives
 * each tab an image. With Wi-Fi off, it opens the Wi-Fi panel on Android 10 and later, or turns
 * Wi-Fi on directly below that. Fragments move the pager through the two listener callbacks, and
 * the key12 extra picks the page to open. Back exits only on a second press within three seconds.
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
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.MyApplication;
import devicesettings.deviceinfo.compass.qibla.testmydevice.MyFragmentListener;
import devicesettings.deviceinfo.compass.qibla.testmydevice.MyFragmentListener1;
import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.adapter.ViewpagerAdapterr;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.ActivityMainBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.TabLayoutExeBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.DeviceInfoFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.ShortcutFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.ToolsFragment;

import java.util.Objects;

public class MainActivity extends AppCompatActivity implements MyFragmentListener, MyFragmentListener1{

    ActivityMainBinding binding;
    Context context = this;
    WifiManager wifiManager;
    String[] permission = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE
    };
    /**
     * getPos keeps the second argument of the last onDataReceived call. It is static, so it is
     * shared across instances and outlives this one.
     */
    public static int Pos = 0, getPos = 0;
    /**
     * Set once this screen has asked for the permissions, so that a refusal builds the pages on
     * the next resume instead of asking again.
     */
    private boolean permissionsAsked;

    @Override
    public void onDataReceived(int position, int pos) {
        getPos = pos;
        // position is a page index in the order the adapter adds the fragments: 0 device info, 1
        // tools, 2 shortcuts.
        binding.viewpager.setCurrentItem(position);
    }

    @Override
    public void onDataReceived1(int position) {
        binding.viewpager.setCurrentItem(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        MyApplication.needToShow = false;


        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.tabLayout, 984, 150, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Defaults to 0, the first page. The light sensor and multi-touch screens pass 1 when they
        // come back here through back.
        int key = getIntent().getIntExtra("key12", 0);
        // Permissions are requested only while both location permissions are missing, and only
        // once per screen
        if (permissionsAsked || ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {

            // Reached when either location permission is granted, ACCESS_WIFI_STATE is not
            // granted, or the permissions were already asked for. In every other case
            // permissions are requested instead.
            if (wifiManager.isWifiEnabled()) {
                // A new adapter is built on every resume that reaches this point, so returning
                // from another screen rebuilds all three pages.
                ViewpagerAdapterr pagerAdapterr = new ViewpagerAdapterr(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

                pagerAdapterr.addFragments(new DeviceInfoFragment());
                pagerAdapterr.addFragments(new ToolsFragment());
                pagerAdapterr.addFragments(new ShortcutFragment());
                binding.viewpager.setAdapter(pagerAdapterr);

                binding.tabLayout.setupWithViewPager(binding.viewpager);

                // Must follow setupWithViewPager, which creates the tabs that setUpTabLayout then
                // decorates.
                setUpTabLayout();

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent intent = new Intent(Settings.Panel.ACTION_WIFI);
                    // No pages are built on this path. When the panel closes, this screen resumes
                    // and onResume checks Wi-Fi again.
                    startActivityForResult(intent, 1001);
                } else {
                    // Wi-Fi is switched on directly, and the pages are built at once without
                    // waiting for Wi-Fi to come on.
                    wifiManager.setWifiEnabled(true);
                    ViewpagerAdapterr pagerAdapterr = new ViewpagerAdapterr(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
                    pagerAdapterr.addFragments(new DeviceInfoFragment());
                    pagerAdapterr.addFragments(new ToolsFragment());
                    pagerAdapterr.addFragments(new ShortcutFragment());
                    binding.viewpager.setAdapter(pagerAdapterr);
                    binding.tabLayout.setupWithViewPager(binding.viewpager);
                    setUpTabLayout();
                }
            }
        } else {
            //Resquest Permission
            permissionsAsked = true;
            // The permission dialog pauses this screen. On the next resume permissionsAsked is
            // already set, so the pages are built whatever the user chose.
            requestPermissions(permission, 100);
        }

        // Runs on every path. With key12 = 1, the tools page opens.
        binding.viewpager.setCurrentItem(key);
    }

    /**
     * Replaces each tab's default label with an inflated image view. Tab i takes tabRes[i], so the
     * three images must stay in the order the fragments are added, and a fourth tab would index
     * past the array.
     */
    private void setUpTabLayout() {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayoutExeBinding b = TabLayoutExeBinding.inflate(getLayoutInflater());
            b.tabImggg.setImageResource(tabRes[i]);
            HelperResizer.setSize(b.tabImggg, 294, 102, true);
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            Objects.requireNonNull(tab).setCustomView(b.getRoot());
        }
    }

    private final int[] tabRes = new int[]{
            R.drawable.device_btn,
            R.drawable.setting_btn,
            R.drawable.shortcut_btn
    };


    @Override

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:

                // grantResults is not read. Whatever the user chose, Wi-Fi is turned on next:
                // through the settings panel on Android 10 and later, or directly below that.
                if (!wifiManager.isWifiEnabled()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Intent intent = new Intent(Settings.Panel.ACTION_WIFI);
                        startActivityForResult(intent, 1001);
                    } else {
                        wifiManager.setWifiEnabled(true);
                    }
                }

                // Checked again at once. On Android 10 and later the panel has only been opened,
                // so Wi-Fi is still off and the toast shows over it.
                if (!wifiManager.isWifiEnabled()) {
                    Toast.makeText(MainActivity.this, "Please enable Wifi", Toast.LENGTH_SHORT).show();
                }
        }
    }

    public static final int NEXT_CLICK_TIME = 3000;
    private long mLastClickTime1;

    @Override
    public void onBackPressed() {
        // Zero means there was no earlier press. Example: a press at 10,000 ms stores that time. A
        // press at 12,500 ms is 2,500 ms later, under 3,000, so finishAffinity closes this
        // activity and those below it with the same affinity. A press at 14,000 ms would instead
        // start a new window.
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
}
