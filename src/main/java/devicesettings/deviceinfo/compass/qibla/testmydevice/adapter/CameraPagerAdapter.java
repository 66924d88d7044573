/*
 * Feeds a ViewPager2 two camera pages, each created fresh when requested: position 0 gets a
 * RearCameraFragment and every other position a FrontCameraFragment.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.FrontCameraFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.RearCameraFragment;

public class CameraPagerAdapter extends FragmentStateAdapter {

    public CameraPagerAdapter( FragmentActivity f) {
        super(f);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new RearCameraFragment();
        } else {
            return new FrontCameraFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two, so the pager asks only for positions 0 and 1, and the else branch always
        // means the front camera.
        return 2;
    }
}
