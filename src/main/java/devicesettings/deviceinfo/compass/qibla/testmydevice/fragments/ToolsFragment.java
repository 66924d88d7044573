package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.HelperResizer;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentToolsBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.TabLayoutExe1Binding;

import java.util.Objects;

/**
 * Tools page of MainActivity: a tabbed pager of compass, device tests, camera info, user apps and
 * system apps, in that order.
 */
public class ToolsFragment extends Fragment {

    FragmentToolsBinding binding;

    /**
     * The page the pager opens on. It follows the page shown, and DeviceAdapter1 sets it to 3
     * (user apps) before it launches an app, so coming back shows that page again.
     */
    public static int Pos = 0;

    public ToolsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentToolsBinding.inflate(inflater, container, false);

        HelperResizer.getheightandwidth(getContext());
        HelperResizer.setSize(binding.tabLayout, 1080, 150, true);

        // Page order must match tabRes.
        DeviceInfoFragment.ViewpagerAdapter viewpagerAdapter = new DeviceInfoFragment.ViewpagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewpagerAdapter.addFragments(new CompassFragment());
        viewpagerAdapter.addFragments(new TestInfoFragment());
        viewpagerAdapter.addFragments(new CameraMainFragment());
        viewpagerAdapter.addFragments(new UserAppFragment());
        viewpagerAdapter.addFragments(new SystemAppFragment());
        binding.viewpager.setAdapter(viewpagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewpager);

        setUpTabLayout();

        binding.viewpager.setCurrentItem(Pos);
        // Added after the first setCurrentItem, so only later page changes update Pos.
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Pos = position;
            }
        });

        return binding.getRoot();
    }

    /**
     * Replaces each tab's label with its image; runs after setupWithViewPager has made the tabs.
     */
    private void setUpTabLayout() {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayoutExe1Binding tabBinding = TabLayoutExe1Binding.inflate(getLayoutInflater());
            tabBinding.tabImggg.setImageResource(tabRes[i]);
            HelperResizer.setSize(tabBinding.tabImggg, 200, 100, true);
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            Objects.requireNonNull(tab).setCustomView(tabBinding.getRoot());
        }
    }

    /**
     * One tab image per page, in adapter order.
     */
    private final int[] tabRes = {
            R.drawable.compass_btn,
            R.drawable.test_btn,
            R.drawable.camera_btnn,
            R.drawable.user_btn,
            R.drawable.system_btn
    };
}
