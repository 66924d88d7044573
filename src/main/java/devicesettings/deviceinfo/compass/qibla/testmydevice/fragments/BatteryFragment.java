/*
 * Shows charge percentage, status, health, temperature, voltage, technology and power source from
 * the battery broadcast's extras. onCreateView registers batteryReceiver and paints the returned
 * sticky intent. Later broadcasts go through the same showBattery, and onDestroyView unregisters,
 * so updates only touch a live binding. The static converters are public and pure, so
 * DashboardFragment reuses batteryPercent.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentBatteryBinding;

/**
 * Battery page, filled from the sticky ACTION_BATTERY_CHANGED broadcast and refreshed by it while
 * the view exists.
 */
public class BatteryFragment extends Fragment {

    /**
     * Replaced on each onCreateView; showBattery writes through it, so it must be set before any
     * broadcast arrives.
     */
    FragmentBatteryBinding binding;

    /**
     * Registered per view in onCreateView and removed in onDestroyView, keeping one registration
     * at a time.
     */
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showBattery(intent);
        }
    };

    public BatteryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBatteryBinding.inflate(inflater, container, false);

        // Returns the last broadcast at once; later changes reach batteryReceiver.
        Intent battery = requireContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Null when no battery broadcast has been sent yet; the views then keep their layout
        // defaults until batteryReceiver fires.
        if (battery != null) {
            showBattery(battery);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Without this the receiver would keep writing into the destroyed view's binding and stay
        // registered with the context.
        requireContext().unregisterReceiver(batteryReceiver);
        super.onDestroyView();
    }

    private void showBattery(Intent intent) {
        // Missing level or scale extras arrive as -1, which batteryPercent turns into 0.
        int percentage = batteryPercent(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1), intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1));
        binding.batPercentage.setText(percentage + "%");
        binding.batteryProgress.setProgress(percentage);
        binding.batStatus.setText(statusText(intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)));
        binding.health.setText(healthText(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)));
        // A missing temperature shows as 0.0 °C and a missing voltage as 0.000 V.
        binding.batTemperature.setText(temperatureText(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)));
        binding.voltage.setText(voltageText(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)));
        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        // EXTRA_TECHNOLOGY can be absent; an empty string replaces null.
        binding.technology.setText(technology != null ? technology : "");
        binding.powerSource.setText(powerSourceText(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)));
    }

    /**
     * level out of scale as a whole percentage; 0 when either is missing.
     */
    public static int batteryPercent(int level, int scale) {
        // A scale of 0 would divide by zero, so it and any negative level or scale give 0.
        if (level < 0 || scale <= 0) {
            return 0;
        }
        // Integer division truncates: level 2 of scale 3 gives 200 / 3 = 66, and level 57 of 100
        // gives 57.
        return level * 100 / scale;
    }

    /**
     * EXTRA_TEMPERATURE is in tenths of a degree Celsius: 315 gives "31.5 °C".
     */
    public static String temperatureText(int tenthsOfDegree) {
        // String.format uses the default locale, so some locales show 31,5 °C; -50 gives -5.0 °C.
        return String.format("%.1f \u00B0C", tenthsOfDegree / 10f);
    }

    /**
     * EXTRA_VOLTAGE is in millivolts: 4123 gives "4.123 V".
     */
    public static String voltageText(int millivolts) {
        return String.format("%.3f V", millivolts / 1000f);
    }

    /**
     * BATTERY_STATUS_UNKNOWN and any unlisted value read as Unknown.
     */
    public static String statusText(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "Charging";
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return "Discharging";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "Full";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return "Not charging";
            default:
                return "Unknown";
        }
    }

    /**
     * Unlisted codes, BATTERY_HEALTH_UNKNOWN included, read as Unknown.
     */
    public static String healthText(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "Overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "Dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "Over voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "Failure";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "Cold";
            default:
                return "Unknown";
        }
    }

    /**
     * EXTRA_PLUGGED: the charger in use, or "Battery" when unplugged.
     */
    public static String powerSourceText(int plugged) {
        // Only exact matches count; 0 for unplugged and any other value fall through to Battery.
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "AC charger";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "Wireless";
            case BatteryManager.BATTERY_PLUGGED_DOCK:
                return "Dock";
            default:
                return "Battery";
        }
    }
}
