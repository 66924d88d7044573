package devicesettings.deviceinfo.compass.qibla.testmydevice.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Device, memory, storage and telephony details, each read when its getter is called. RAM sizes
 * are in MB; storage sizes in MB (for percentages) or GB (for display).
 */
public class DeviceInformation {

    private static final long MB = 1024L * 1024L;
    private static final double GB = 1024.0 * 1024.0 * 1024.0;

    Context context;
    Activity activity;
    CpuUtils cpuUtils = new CpuUtils();

    public DeviceInformation(Context context) {
        this(context, null);
    }

    public DeviceInformation(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public String getDevice() {
        return Build.DEVICE;
    }

    public String getBoard() {
        return Build.BOARD;
    }

    /**
     * The name the user gave the device in settings, or its model when none is set.
     */
    public String getDeviceName() {
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        return name != null && !name.isEmpty() ? name : Build.MODEL;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getHardware() {
        return Build.HARDWARE;
    }

    public String getBuildBrand() {
        return Build.BRAND;
    }

    public String getFingerprint() {
        return Build.FINGERPRINT;
    }

    /**
     * Settings.Secure.ANDROID_ID, or empty when unset.
     */
    public String getAndroidId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /**
     * The display name of the first locale of the current configuration, such as "English".
     */
    public String getLanguage() {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getDisplayLanguage();
    }

    /**
     * The radio type: GSM, CDMA, SIP or None.
     */
    public String getPhoneType() {
        TelephonyManager manager = telephonyManager();
        if (manager == null) {
            return "None";
        }
        switch (manager.getPhoneType()) {
            case TelephonyManager.PHONE_TYPE_GSM:
                return "GSM";
            case TelephonyManager.PHONE_TYPE_CDMA:
                return "CDMA";
            case TelephonyManager.PHONE_TYPE_SIP:
                return "SIP";
            default:
                return "None";
        }
    }

    /**
     * The mobile data network's generation and name, such as "4G (LTE)". Needs READ_PHONE_STATE;
     * without it the platform throws SecurityException.
     */
    public String getNetworkType() {
        TelephonyManager manager = telephonyManager();
        return networkTypeName(manager != null ? manager.getDataNetworkType() : TelephonyManager.NETWORK_TYPE_UNKNOWN);
    }

    /**
     * The registered network operator's name, else the SIM operator's, else empty.
     */
    public String getOperator() {
        TelephonyManager manager = telephonyManager();
        if (manager == null) {
            return "";
        }
        String name = manager.getNetworkOperatorName();
        if (name == null || name.isEmpty()) {
            name = manager.getSimOperatorName();
        }
        return name != null ? name : "";
    }

    /**
     * Whether the device can act as a USB host.
     */
    public boolean checkInfo(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_HOST);
    }

    /**
     * Total RAM in MB.
     */
    public long getTotalRam() {
        return memoryInfo().totalMem / MB;
    }

    /**
     * RAM available to apps in MB.
     */
    public long getAvailableRam() {
        return memoryInfo().availMem / MB;
    }

    /**
     * part as a whole percentage of total, rounded down; 0 when total is not positive.
     */
    public int calculatePercentage(int part, int total) {
        if (total <= 0) {
            return 0;
        }
        return (int) (part * 100L / total);
    }

    public int getNumOfCores() {
        return cpuUtils.coreCount();
    }

    /**
     * Current clock of a core in MHz, 0 when cpufreq cannot be read.
     */
    public int getFrequencyOfCore(int core) {
        return cpuUtils.currentFrequencyMHz(core);
    }

    /**
     * Highest clock of a core in MHz, 0 when cpufreq cannot be read.
     */
    public int getMaxCpuFrequency(int core) {
        return cpuUtils.maxFrequencyMHz(core);
    }

    /**
     * Size of the data partition, which also holds the emulated shared ("external") storage, in MB.
     */
    public long totalExternalMemory() {
        StatFs statFs = statFs();
        return statFs != null ? statFs.getTotalBytes() / MB : 0;
    }

    /**
     * Space available to apps on the data partition in MB.
     */
    public long availableExternalMemory() {
        StatFs statFs = statFs();
        return statFs != null ? statFs.getAvailableBytes() / MB : 0;
    }

    /**
     * Size of the data partition in GB.
     */
    public double totalExternalMemoryGb() {
        StatFs statFs = statFs();
        return statFs != null ? statFs.getTotalBytes() / GB : 0;
    }

    /**
     * Space available to apps on the data partition in GB.
     */
    public double availableExternalMemoryGb() {
        StatFs statFs = statFs();
        return statFs != null ? statFs.getAvailableBytes() / GB : 0;
    }

    /**
     * Generation and name of a TelephonyManager.NETWORK_TYPE_* value; "Unknown" for any other.
     */
    public static String networkTypeName(int type) {
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "2G (GPRS)";
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return "2G (EDGE)";
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return "2G (CDMA)";
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "2G (1xRTT)";
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G (iDEN)";
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G (GSM)";
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "3G (UMTS)";
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return "3G (EVDO)";
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return "3G (HSDPA)";
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return "3G (HSUPA)";
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return "3G (HSPA)";
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G (HSPA+)";
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return "3G (eHRPD)";
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G (TD-SCDMA)";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G (LTE)";
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G (IWLAN)";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G (NR)";
            default:
                return "Unknown";
        }
    }

    private TelephonyManager telephonyManager() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        return memoryInfo;
    }

    /**
     * Null when the partition cannot be queried.
     */
    private StatFs statFs() {
        try {
            return new StatFs(Environment.getDataDirectory().getPath());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
