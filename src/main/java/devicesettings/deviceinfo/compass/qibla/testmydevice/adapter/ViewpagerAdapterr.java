package devicesettings.deviceinfo.compass.qibla.testmydevice.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.DeviceInfoFragment;

/**
 * MainActivity's page adapter: the same adapter as DeviceInfoFragment's tabs, pages served in the
 * order they were added.
 */
public class ViewpagerAdapterr extends DeviceInfoFragment.ViewpagerAdapter {

    public ViewpagerAdapterr(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
