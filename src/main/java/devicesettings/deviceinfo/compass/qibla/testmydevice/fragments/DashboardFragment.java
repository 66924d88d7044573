/*
 * Fills three percentage labels and progress bars: RAM and storage through DeviceInformation, and
 * battery from the sticky battery broadcast via BatteryFragment.batteryPercent. onCreateView
 * builds the binding and the DeviceInformation helper. onResume then calls updateView, so both
 * already exist, since the view is created before the fragment resumes.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentDashboardBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.utils.DeviceInformation;

/**
 * Overview page: RAM in use, internal storage in use and battery level, each as a percentage with
 * a progress bar. Read again each time the page is resumed.
 */
public class DashboardFragment extends Fragment {

    FragmentDashboardBinding binding;
    /**
     * Built in onCreateView from the fragment's context and activity; updateView reads all its RAM
     * and storage figures through it.
     */
    DeviceInformation deviceInformation;

    public DashboardFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        deviceInformation = new DeviceInformation(getContext(), getActivity());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateView();
    }

    /**
     * Public, but it needs binding and deviceInformation, so only call it after onCreateView has
     * run.
     */
    public void updateView() {
        int totalRam = (int) deviceInformation.getTotalRam();
        // Used RAM is total minus available; calculatePercentage receives the used part first and
        // the total second.
        int ramPercentage = deviceInformation.calculatePercentage(totalRam - (int) deviceInformation.getAvailableRam(), totalRam);
        binding.ramTxt.setText(ramPercentage + "%");
        binding.ram.setProgress(ramPercentage);

        // Storage follows the same used-over-total pattern with the external memory figures.
        int totalStorage = (int) deviceInformation.totalExternalMemory();
        int storagePercentage = deviceInformation.calculatePercentage(totalStorage - (int) deviceInformation.availableExternalMemory(), totalStorage);
        binding.internalPercentage.setText(storagePercentage + "%");
        binding.internalProgress.setProgress(storagePercentage);

        // The battery broadcast is sticky: registering no receiver returns its last value.
        Intent battery = requireContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // With no broadcast yet this shows 0; otherwise it matches the battery page's truncated
        // figure.
        int batteryPercentage = battery == null ? 0 : BatteryFragment.batteryPercent(
                battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1), battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1));
        binding.batteryPercentage.setText(batteryPercentage + "%");
        binding.batteryProgress.setProgress(batteryPercentage);
    }
}
