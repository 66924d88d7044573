/*
 * Shows external storage totals as text and as a progress bar. onCreateView reads totals from
 * DeviceInformation in MB and GB, writes total, free and used GB into two views each, and stores a
 * percentage that updateView then puts on the progress bar.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentStorageBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.utils.DeviceInformation;

import java.text.DecimalFormat;

public class StorageFragment extends Fragment {

    FragmentStorageBinding binding;
    DeviceInformation deviceInformation;
    private int storagePercentage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentStorageBinding.inflate(inflater, container, false);



        deviceInformation = new DeviceInformation(getContext(), getActivity());
        // The MB values are cast to int for the percentage, dropping any fraction, while the GB
        // values stay double for display.
        int totalMb = (int) deviceInformation.totalExternalMemory();

        int availableMb = (int) deviceInformation.availableExternalMemory();

        double totalGb = deviceInformation.totalExternalMemoryGb();
        double availableGb = deviceInformation.availableExternalMemoryGb();
        double allused = totalGb - availableGb;

        // Used is total minus available; e.g. 64000 MB total with 16000 MB free passes 48000 and
        // 64000.
        storagePercentage = deviceInformation.calculatePercentage(totalMb - availableMb, totalMb);

        DecimalFormat decim = new DecimalFormat("0.00");
        // Each figure shows two decimals after a leading space, e.g. 57.3456 becomes " 57.35 GB";
        // String.format uses the default locale, so the decimal separator can be a comma.
        binding.totalspace.setText(String.format(" %.2f", totalGb) + " GB");
        binding.totalstorage.setText(String.format(" %.2f", totalGb) + " GB");
        binding.freedata.setText(String.format(" %.2f", availableGb) + " GB");
        binding.free.setText(String.format(" %.2f", availableGb) + " GB");
        binding.useddata.setText(String.format(" %.2f", allused) + " GB");
        binding.used.setText(String.format(" %.2f", allused) + " GB");

        updateView();

        return binding.getRoot();
    }


    /**
     * Only pushes the stored storagePercentage to the progress bar, so it reflects whatever
     * onCreateView last computed.
     */
    public void updateView() {
        binding.internalProgress.setProgress(storagePercentage);

    }


}
