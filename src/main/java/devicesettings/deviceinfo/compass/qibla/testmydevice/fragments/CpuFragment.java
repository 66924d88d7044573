package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentCpuBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.utils.CpuUtils;
import devicesettings.deviceinfo.compass.qibla.testmydevice.utils.DeviceInformation;

/**
 * Shows RAM usage on an arc, plus CPU details read once when the view is created.
 */
public class CpuFragment extends Fragment {

    FragmentCpuBinding binding;
    Handler handler;
    private Runnable runnable;
    private Runnable cpuUsageRunnable;

    // Variables to hold RAM details
    private int totalRam;
    private int availableRam;
    private int memoryProgress;

    String total;
    String available;

    DeviceInformation deviceInformation;
    CpuUtils cpuUtils;

    public CpuFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCpuBinding.inflate(inflater, container, false);

        deviceInformation = new DeviceInformation(getContext(), getActivity());
        cpuUtils = new CpuUtils();

        // Get the total RAM
        totalRam = (int) deviceInformation.getTotalRam();
        // Get the available RAM
        availableRam = (int) deviceInformation.getAvailableRam();
        // Calculate the memory usage progress
        memoryProgress = deviceInformation.calculatePercentage(totalRam - availableRam, totalRam);


        // Get the total and available RAM
        total = String.valueOf(deviceInformation.getTotalRam());
        // The labels read the RAM values again instead of reusing the int fields, so they show the
        // returned value without the (int) cast.
        available = String.valueOf(deviceInformation.getAvailableRam());


        // With a single target value the animator starts from the arc's current progress and moves
        // to memoryProgress over one second.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(binding.arcProgress, "progress", memoryProgress);
        progressAnimator.setDuration(1000);
        progressAnimator.start();

        // get returns null when the parsed CPU info has no "Hardware" entry.
        binding.socName.setText(cpuUtils.getCpuInfoMap().get("Hardware"));
        binding.totalspace.setText(total);
        binding.availableRam.setText(available);
        binding.abi.setText(cpuUtils.getCpuAbi());
        binding.processor.setText(deviceInformation.getDevice());
        binding.cpuType.setText(cpuUtils.getCpuArchitecture());
        // Concatenating with "" turns the int into text. An int passed straight to setText would
        // be taken as a string resource id.
        binding.cores.setText(""+deviceInformation.getNumOfCores());
        binding.cpuFreq.setText(cpuUtils.getCPUFreq());
        binding.bogo.setText(cpuUtils.getBogoMIPS());
        // Governor of core 0 only.
        binding.cpuGovernor.setText(cpuUtils.getCPUGovernor(0));

        handler = new Handler();

        runnable = new Runnable() {
            @Override
            public void run() {
                int frequencyOfCore = deviceInformation.getFrequencyOfCore(0);
                // Core 0's current frequency as a percentage of its maximum, refreshed every
                // second while posted.
                int usage = deviceInformation.calculatePercentage(frequencyOfCore, deviceInformation.getMaxCpuFrequency(0));
                binding.cpuUsage.setText(usage + "%");

                handler.postDelayed(this, 1000);
            }
        };

        // checkForRamChanges reassigns handler and runnable, so the CPU usage runnable is kept here.
        cpuUsageRunnable = runnable;
        checkForRamChanges();

        return binding.getRoot();
    }

    /**
     * Both refresh runnables run only while this page is the resumed one, and stop before its
     * view goes.
     */
    @Override
    public void onResume() {
        super.onResume();
        handler.post(runnable);
        handler.post(cpuUsageRunnable);
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(cpuUsageRunnable);
        super.onPause();
    }

    /**
     * Builds the RAM refresh Runnable, posted in onResume. While posted it repeats every 2000 ms
     * and measures usage against the total read here.
     */
    public void checkForRamChanges() {
        // Get the total RAM once, outside the Runnable
        totalRam = (int) deviceInformation.getTotalRam();

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Get the available RAM and update memory progress
                availableRam = (int) deviceInformation.getAvailableRam();
                memoryProgress = deviceInformation.calculatePercentage(totalRam - availableRam, totalRam);
                binding.arcProgress.setProgress(memoryProgress); // Update arc progress


                for (int i = 0; i < deviceInformation.getNumOfCores(); i++) {
                    int frequencyOfCore = deviceInformation.getFrequencyOfCore(i);
                    int percentage = deviceInformation.calculatePercentage(frequencyOfCore, deviceInformation.getMaxCpuFrequency(i));
                }

                // Repost itself every 2 seconds
                handler.postDelayed(this, 2000);
            }
        };
    }


}
