/*
 * Hosts a tabbed pager of eight device-information pages and builds it only on a path that goes
 * through Wi-Fi. When Wi-Fi is already on, onCreateView builds the pager at once. Otherwise, on
 * Android 10 and later it opens the system Wi-Fi panel, and the pager is built when that activity
 * returns with request code 1001; on older releases onActivityResult is called directly. Both
 * routes fill a ViewpagerAdapter in the same page order, attach it to the ViewPager and link the
 * TabLayout to it. Then setUpTabLayout swaps each tab for the icon at the same position in tabRes.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.HelperResizer;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentDeviceInfoBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.TabLayoutExe1Binding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeviceInfoFragment extends Fragment {

    FragmentDeviceInfoBinding binding;

    WifiManager wifiManager;

    public DeviceInfoFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding= FragmentDeviceInfoBinding.inflate(inflater,container,false);

        HelperResizer.getheightandwidth(getContext());

        HelperResizer.setSize(binding.tabLayout,1080,180,true);

        wifiManager=(WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifiManager.isWifiEnabled()){
            // With this behavior only the page on screen is moved to the resumed state, and the
            // others stop at started. The add order below fixes each page's position and must
            // match tabRes.
            ViewpagerAdapter viewpagerAdapter = new ViewpagerAdapter(getChildFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            viewpagerAdapter.addFragments(new DashboardFragment());
            viewpagerAdapter.addFragments(new DeviceFragment());
            viewpagerAdapter.addFragments(new OSFragment());
            viewpagerAdapter.addFragments(new CpuFragment());
            viewpagerAdapter.addFragments(new BatteryFragment());
            viewpagerAdapter.addFragments(new StorageFragment());
            viewpagerAdapter.addFragments(new SensorFragment());
            viewpagerAdapter.addFragments(new NetworkFragment());
            binding.viewpager.setAdapter(viewpagerAdapter);
            // Linking creates one tab per adapter page, so setUpTabLayout has to run after this
            // line or it would find no tabs.
            binding.tabLayout.setupWithViewPager(binding.viewpager);

            setUpTabLayout();
        }
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                Intent panelIntent = new Intent(Settings.Panel.ACTION_WIFI);
                startActivityForResult(panelIntent, 1001);
            }
            else {
                // On older releases Wi-Fi is switched on directly, and the pager is built as after
                // the panel.
                wifiManager.setWifiEnabled(true);
                onActivityResult(1001, Activity.RESULT_OK, null);
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code is tested; the result code and data are ignored. The pager is
        // therefore built however the panel was closed, whether or not Wi-Fi ended up on.
        if (requestCode==1001){
            ViewpagerAdapter viewpagerAdapter = new ViewpagerAdapter(getChildFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            viewpagerAdapter.addFragments(new DashboardFragment());
            viewpagerAdapter.addFragments(new DeviceFragment());
            viewpagerAdapter.addFragments(new OSFragment());
            viewpagerAdapter.addFragments(new CpuFragment());
            viewpagerAdapter.addFragments(new BatteryFragment());
            viewpagerAdapter.addFragments(new StorageFragment());
            viewpagerAdapter.addFragments(new SensorFragment());
            viewpagerAdapter.addFragments(new NetworkFragment());
            binding.viewpager.setAdapter(viewpagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewpager);

            setUpTabLayout();
        }
    }


    private void setUpTabLayout() {

        // Index i feeds tabRes[i], so the tab count may not exceed the eight icons in tabRes; a
        // ninth page without a ninth icon would throw ArrayIndexOutOfBoundsException.
        for (int i=0;i<binding.tabLayout.getTabCount();i++){

            TabLayoutExe1Binding tabLayoutExe1Binding=TabLayoutExe1Binding.inflate(getLayoutInflater());
            tabLayoutExe1Binding.tabImggg.setImageResource(tabRes[i]);

            HelperResizer.getheightandwidth(getContext());
            HelperResizer.setSize(tabLayoutExe1Binding.tabImggg, 240,  120, true);

            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            // getTabAt returns null only for an index outside the tab range, which the loop bound
            // rules out; the check turns any such case into an immediate NullPointerException.
            Objects.requireNonNull(tabAt);
            tabAt.setCustomView(tabLayoutExe1Binding.getRoot());
        }

    }

    /**
     * Serves pages from a list in the order they were added. getItem and getCount read only this
     * list, so every page is added before the adapter is set on the ViewPager.
     */
    public static class ViewpagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();

        public ViewpagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public void addFragments(Fragment fragments){
            this.fragments.add(fragments);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private final  int[] tabRes={
            R.drawable.dashboard_btn,
            R.drawable.device_btnn,
            R.drawable.os_btn,
            R.drawable.cpu_btn,
            R.drawable.battery_btn,
            R.drawable.storage_btn,
            R.drawable.sensore_btn,
            R.drawable.network_btn
    };

}
