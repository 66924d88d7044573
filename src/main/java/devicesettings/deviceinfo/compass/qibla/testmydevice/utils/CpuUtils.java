package devicesettings.deviceinfo.compass.qibla.testmydevice.utils;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Processor details read from /proc/cpuinfo, the cpufreq files under /sys/devices/system/cpu,
 * Build and the system properties. A file that is absent or unreadable gives an empty text or 0.
 */
public class CpuUtils {

    private final File cpuInfoFile = new File("/proc/cpuinfo");
    private final File cpuDir = new File("/sys/devices/system/cpu");

    /**
     * The "key : value" lines of /proc/cpuinfo. A key repeated in each core's block keeps its first
     * value. Empty when the file cannot be read.
     */
    public Map<String, String> getCpuInfoMap() {
        return parseCpuInfo(readLines(cpuInfoFile));
    }

    /**
     * Every ABI the device supports, preferred first, separated by commas.
     */
    public String getCpuAbi() {
        return String.join(", ", Build.SUPPORTED_ABIS);
    }

    /**
     * The instruction set the runtime runs on, such as aarch64.
     */
    public String getCpuArchitecture() {
        return System.getProperty("os.arch", "");
    }

    /**
     * Lowest to highest clock over all cores from cpufreq, or /proc/cpuinfo's "cpu MHz" where there
     * is no cpufreq; empty when neither can be read.
     */
    public String getCPUFreq() {
        long min = 0;
        long max = 0;
        for (int i = 0; i < coreCount(); i++) {
            long coreMin = readLong(new File(cpuDir, "cpu" + i + "/cpufreq/cpuinfo_min_freq"));
            long coreMax = readLong(new File(cpuDir, "cpu" + i + "/cpufreq/cpuinfo_max_freq"));
            if (coreMin > 0 && (min == 0 || coreMin < min)) {
                min = coreMin;
            }
            if (coreMax > max) {
                max = coreMax;
            }
        }
        if (max > 0) {
            return formatFrequencyRange(min, max);
        }
        String mhz = getCpuInfoMap().get("cpu MHz");
        return mhz != null ? mhz + " MHz" : "";
    }

    /**
     * The BogoMIPS value of the first core (the key is "BogoMIPS" on ARM, "bogomips" on x86), or
     * empty.
     */
    public String getBogoMIPS() {
        for (Map.Entry<String, String> entry : getCpuInfoMap().entrySet()) {
            if (entry.getKey().equalsIgnoreCase("bogomips")) {
                return entry.getValue();
            }
        }
        return "";
    }

    /**
     * The cpufreq governor of the given core, or empty.
     */
    public String getCPUGovernor(int core) {
        return readFirstLine(new File(cpuDir, "cpu" + core + "/cpufreq/scaling_governor"));
    }

    /**
     * Number of cpuN entries under /sys/devices/system/cpu, or the processors the runtime sees
     * when that directory cannot be listed.
     */
    int coreCount() {
        File[] files = cpuDir.listFiles();
        int count = 0;
        if (files != null) {
            for (File file : files) {
                if (file.getName().matches("cpu[0-9]+")) {
                    count++;
                }
            }
        }
        return count > 0 ? count : Runtime.getRuntime().availableProcessors();
    }

    /**
     * Current clock of a core in MHz, 0 when unknown.
     */
    int currentFrequencyMHz(int core) {
        return (int) (readLong(new File(cpuDir, "cpu" + core + "/cpufreq/scaling_cur_freq")) / 1000);
    }

    /**
     * Highest clock of a core in MHz, 0 when unknown.
     */
    int maxFrequencyMHz(int core) {
        return (int) (readLong(new File(cpuDir, "cpu" + core + "/cpufreq/cpuinfo_max_freq")) / 1000);
    }

    /**
     * Splits "key : value" lines at the first colon; lines without a key are skipped.
     */
    public static Map<String, String> parseCpuInfo(List<String> lines) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String key = line.substring(0, colon).trim();
            if (!key.isEmpty() && !map.containsKey(key)) {
                map.put(key, line.substring(colon + 1).trim());
            }
        }
        return map;
    }

    /**
     * cpufreq values are in kHz: 300000 and 2841600 give "300 MHz - 2841 MHz". A min of 0
     * (unknown) gives only the max.
     */
    public static String formatFrequencyRange(long minKHz, long maxKHz) {
        if (minKHz <= 0) {
            return maxKHz / 1000 + " MHz";
        }
        return minKHz / 1000 + " MHz - " + maxKHz / 1000 + " MHz";
    }

    static List<String> readLines(File file) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException | SecurityException e) {
            // Absent or unreadable: the lines read so far, usually none.
        }
        return lines;
    }

    static String readFirstLine(File file) {
        List<String> lines = readLines(file);
        return lines.isEmpty() ? "" : lines.get(0).trim();
    }

    static long readLong(File file) {
        try {
            return Long.parseLong(readFirstLine(file));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
