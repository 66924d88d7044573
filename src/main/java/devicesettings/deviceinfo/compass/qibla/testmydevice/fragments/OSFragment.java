package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentOsBinding;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;

/**
 * Operating system page: release, API level, code name, kernel, build, runtime, root, SELinux,
 * Treble and uptime, read when the view is created.
 */
public class OSFragment extends Fragment {

    /**
     * Places where a su binary sits on rooted devices.
     */
    static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su",
            "/su/bin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"
    };

    FragmentOsBinding binding;

    public OSFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOsBinding.inflate(inflater, container, false);

        binding.androidNo.setText(Build.VERSION.RELEASE);
        binding.sdk.setText(String.valueOf(Build.VERSION.SDK_INT));
        binding.codeName.setText(codeName(Build.VERSION.SDK_INT, Build.VERSION.CODENAME));
        binding.kernel.setText(System.getProperty("os.version", ""));
        binding.buildNo.setText(Build.DISPLAY);
        binding.javaVm.setText((System.getProperty("java.vm.name", "") + " " + System.getProperty("java.vm.version", "")).trim());
        binding.rootAccess.setText(isRooted(Build.TAGS, SU_PATHS) ? "Yes" : "No");
        binding.seLinux.setText(seLinuxMode(new File("/sys/fs/selinux/enforce")));
        binding.treble.setText("true".equals(systemProperty("ro.treble.enabled")) ? "Supported" : "Not Supported");
        binding.sysUptime.setText(formatUptime(SystemClock.elapsedRealtime()));

        return binding.getRoot();
    }

    /**
     * The preview code name on a pre-release build; otherwise the Build.VERSION_CODES name of sdk in
     * words, e.g. "Upside Down Cake" for 34. Empty when no name has that value.
     */
    public static String codeName(int sdk, String codename) {
        if (codename != null && !codename.isEmpty() && !"REL".equals(codename)) {
            return codename;
        }
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class
                        && !field.getName().equals("CUR_DEVELOPMENT") && field.getInt(null) == sdk) {
                    StringBuilder name = new StringBuilder();
                    for (String word : field.getName().split("_")) {
                        if (name.length() > 0) {
                            name.append(' ');
                        }
                        name.append(word.charAt(0)).append(word.substring(1).toLowerCase(Locale.ROOT));
                    }
                    return name.toString();
                }
            } catch (IllegalAccessException e) {
                // Not readable: try the next field.
            }
        }
        return "";
    }

    /**
     * Rooted when the build is signed with test keys or a su binary exists at one of the paths.
     */
    public static boolean isRooted(String buildTags, String... suPaths) {
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }
        for (String path : suPaths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * "1" in the enforce file is Enforcing, "0" Permissive. While SELinux enforces, an app's read
     * of the file is refused, so a file that exists but cannot be read means Enforcing; with no
     * file the mode is Unknown.
     */
    public static String seLinuxMode(File enforceFile) {
        try (BufferedReader reader = new BufferedReader(new FileReader(enforceFile))) {
            String value = reader.readLine();
            value = value != null ? value.trim() : "";
            return value.equals("1") ? "Enforcing" : value.equals("0") ? "Permissive" : "Unknown";
        } catch (IOException | SecurityException e) {
            return enforceFile.exists() ? "Enforcing" : "Unknown";
        }
    }

    /**
     * Time since boot, as "d days hh:mm:ss" from one day on, else "hh:mm:ss".
     */
    public static String formatUptime(long millis) {
        long seconds = millis / 1000;
        long days = seconds / 86400;
        String time = String.format("%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
        return days > 0 ? days + (days == 1 ? " day " : " days ") + time : time;
    }

    /**
     * A system property through android.os.SystemProperties; empty when it cannot be read.
     */
    static String systemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value != null ? value.toString() : "";
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
