/*
 * Robolectric tests of the eight-page pager inside DeviceInfoFragment, the first page of
 * MainActivity. Each test fakes system state first, through Robolectric shadows and sticky battery
 * broadcasts. page then builds a new MainActivity, finds the inner pager and shows one page. The
 * test reads that page's texts and progress values. The pager is kept in a field for tests that
 * move to another page or reach the tab strip.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoPagesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Bytes per megabyte, used for memory sizes and to work out the StatFs blocks in a gigabyte.
     */
    private final long mb = 1024L * 1024L;
    /**
     * Set by page, so it holds the pager of the latest launch.
     */
    private ViewPager pager;

    @Before
    public void setUp() {
        // Default memory for each test: 4096 − 1024 = 3072 MB used, which is 75% of the total.
        memory(4096, 1024);
    }

    /**
     * Installs the MemoryInfo that ActivityManager returns from now on, so calling it mid-test
     * changes what later refreshes read.
     */
    private void memory(long totalMb, long availMb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = totalMb * mb;
        info.availMem = availMb * mb;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    /**
     * The broadcast is sticky, so a receiver registered later still gets it, and it can be sent
     * before the page exists. Temperature is in tenths of °C, voltage in millivolts, and
     * technology is always Li-ion.
     */
    private void battery(int level, int scale, int status, int health, int temp, int mv, int plugged) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, scale).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_HEALTH, health).putExtra(BatteryManager.EXTRA_TEMPERATURE, temp)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, mv).putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
    }

    /**
     * Advances the main looper's clock by millis and runs the tasks due by then; idle(0) runs only
     * what is already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Launches MainActivity without a key12 extra and grants READ_PHONE_STATE as well, for the
     * telephony rows. It finds DeviceInfoFragment by the tag FragmentPagerAdapter gives item 0 of
     * the outer pager. Then it takes that fragment's own pager, which reuses the R.id.viewpager
     * id.
     */
    static ViewPager deviceInfoPager() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_PHONE_STATE);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        Fragment info = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0");
        return info.requireView().findViewById(R.id.viewpager);
    }

    /**
     * Idles so the selected page is created and attached. requireView depends on
     * ViewpagerAdapter.getItem returning the fragment already shown, because a newly made fragment
     * would have no view and would throw.
     */
    static View show(ViewPager pager, int index) {
        pager.setCurrentItem(index);
        idle(0);
        return ((DeviceInfoFragment.ViewpagerAdapter) pager.getAdapter()).getItem(index).requireView();
    }

    private View page(int index) {
        pager = deviceInfoPager();
        return show(pager, index);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static int progress(View page, int id) {
        return ((ProgressBar) page.findViewById(id)).getProgress();
    }

    /**
     * Appends the text of every TextView in depth-first child order, each preceded by '|'. Views
     * that are neither TextViews nor ViewGroups are skipped.
     */
    static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append('|').append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    // Dashboard: RAM, storage (zero total) and battery (level of scale) as percentages with bars.
    @Test
    public void dashboardShowsUsePercentages() {
        // Zero blocks on the data directory must show 0% rather than fail on a zero total. Battery
        // level 90 of scale 200 is 45%.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 0, 0, 0);
        battery(90, 200, 0, 0, 0, 0, 0);
        View page = page(0);
        assertEquals("75%", text(page, R.id.ramTxt));
        assertEquals(75, progress(page, R.id.ram));
        assertEquals("0%", text(page, R.id.internalPercentage));
        assertEquals("45%", text(page, R.id.batteryPercentage));
        assertEquals(45, progress(page, R.id.batteryProgress));
    }

    // Device: Build fields, Android id, radio, operator fallback to the SIM's and USB host.
    @Test
    public void deviceShowsBuildAndTelephony() {
        ShadowBuild.setDevice("wbdev");
        ShadowBuild.setModel("WB-1");
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setBrand("AcmeBrand");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        shadowOf(tm).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        shadowOf(tm).setNetworkOperatorName("");
        shadowOf(tm).setSimOperatorName("SimCo");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        View page = page(1);
        assertEquals("wbdev", text(page, R.id.device));
        assertEquals("WB-1", text(page, R.id.deviceName));
        assertEquals("Acme", text(page, R.id.manufacturer));
        assertEquals("AcmeBrand", text(page, R.id.brand));
        assertEquals("a1b2c3", text(page, R.id.deviceId));
        assertEquals("GSM", text(page, R.id.deviceType));
        assertEquals("4G (LTE)", text(page, R.id.networkType));
        assertEquals("SimCo", text(page, R.id.operator1));
        assertEquals("Supported", text(page, R.id.usbHost));
    }

    // OS: release, SDK and its code name, test-keys root, Treble property and uptime format.
    @Test
    public void osShowsReleaseAndUptime() {
        // sdk and codeName are not set here; they come from the API level the test runs at, which
        // must be 35 for these checks.
        ShadowBuild.setVersionRelease("15");
        ShadowBuild.setVersionCodename("REL");
        ShadowBuild.setTags("test-keys");
        ShadowSystemProperties.override("ro.treble.enabled", "true");
        // Uptime moves forward 86400 + 3600 + 61 = 90061 s, which is 1 day, 1 hour, 1 minute and 1
        // second.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(86400 + 3600 + 61));
        View page = page(2);
        assertEquals("15", text(page, R.id.androidNo));
        assertEquals("35", text(page, R.id.sdk));
        assertEquals("Vanilla Ice Cream", text(page, R.id.codeName));
        assertEquals("Yes", text(page, R.id.rootAccess));
        assertEquals("Supported", text(page, R.id.treble));
        assertEquals("1 day 01:01:01", text(page, R.id.sysUptime));
    }

    // CPU: RAM values, arc and usage; the RAM refresh follows memory while shown and stops once the page goes.
    @Test
    public void cpuRamRefreshRunsOnlyWhileShown() {
        // On this page totalspace and availableRam are the MB values from setUp, and abi joins the
        // supported ABIs with a comma and a space. CPU usage is checked only for its % suffix.
        ShadowBuild.setSupportedAbis(new String[]{"arm64-v8a", "armeabi-v7a"});
        View page = page(3);
        assertEquals("4096", text(page, R.id.totalspace));
        assertEquals("1024", text(page, R.id.availableRam));
        assertEquals("arm64-v8a, armeabi-v7a", text(page, R.id.abi));
        assertTrue(text(page, R.id.cpuUsage).endsWith("%"));
        // After 1500 ms the arc shows 3072 of 4096 MB used, 75%. With 2048 MB available and 2500
        // ms more, it shows 50%.
        idle(1500);
        assertEquals(75, progress(page, R.id.arc_progress));
        memory(4096, 2048);
        idle(2500);
        assertEquals(50, progress(page, R.id.arc_progress));
        // After moving to page 6, memory is set to 0 MB available, which would read as 100%. 5000
        // ms later the arc is still 50%.
        show(pager, 6);
        memory(4096, 0);
        idle(5000);
        assertEquals(50, progress(page, R.id.arc_progress));
    }

    // Battery: level of scale, status, health, tenths of °C, millivolts, plug; a new broadcast updates it.
    @Test
    public void batteryShowsBroadcastValues() {
        // Trace: 30 of scale 50 is 60%, 315 tenths is 31.5 °C, 4123 mV is 4.123 V, and
        // BATTERY_PLUGGED_USB shows USB.
        battery(30, 50, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_OVERHEAT, 315, 4123,
                BatteryManager.BATTERY_PLUGGED_USB);
        View page = page(4);
        assertEquals("60%", text(page, R.id.batPercentage));
        assertEquals("Charging", text(page, R.id.bat_status));
        assertEquals("Overheat", text(page, R.id.health));
        assertEquals("31.5 \u00B0C", text(page, R.id.bat_temperature));
        assertEquals("4.123 V", text(page, R.id.voltage));
        assertEquals("Li-ion", text(page, R.id.technology));
        assertEquals("USB", text(page, R.id.power_source));
        // This broadcast reaches the receiver the page still holds once idle(0) runs; a plugged
        // value of 0 shows Battery as the power source.
        battery(100, 100, BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_HEALTH_GOOD, 250, 4200, 0);
        idle(0);
        assertEquals("100%", text(page, R.id.batPercentage));
        assertEquals("Full", text(page, R.id.bat_status));
        assertEquals("Battery", text(page, R.id.power_source));
    }

    // Storage: total, free and used in GB and the used percentage on the bar.
    @Test
    public void storageShowsSizesInGb() {
        // ShadowStatFs counts in blocks of BLOCK_SIZE bytes, so 1024 MB is this many blocks. The
        // registered stats are 8 GB total, 2 GB free and 2 GB available.
        int blocksPerGb = (int) (1024 * mb / ShadowStatFs.BLOCK_SIZE);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 8 * blocksPerGb, 2 * blocksPerGb, 2 * blocksPerGb);
        View page = page(5);
        assertEquals(" 8.00 GB", text(page, R.id.totalspace));
        assertEquals(" 2.00 GB", text(page, R.id.free));
        // Used is 8 − 2 = 6 GB, and 6 of 8 is the 75% on the bar. Sizes are written with two
        // decimals after a leading space.
        assertEquals(" 6.00 GB", text(page, R.id.used));
        assertEquals(75, progress(page, R.id.internalProgress));
    }

    // Network (last of eight tabs, its icon): state, type, unquoted SSID, IP lowest byte first, unknown speed as 0, operator.
    @Test
    public void networkShowsWifiRows() throws Exception {
        // A connected network of TYPE_WIFI gives the Connected and Wi-Fi rows.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Home");
        // WifiInfo holds the address as an int with its lowest byte first, and the page must write
        // it back in the usual order, 192.168.1.20.
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf(wifi).setLinkSpeed(-1);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("NetCo");
        StringBuilder rows = new StringBuilder();
        texts(page(7), rows);
        assertEquals("|Connection|Connected|Connection Type|Wi-Fi|Wi-Fi Name|Home|IP Address|192.168.1.20"
                + "|Link Speed|0 Mbps|Operator|NetCo", rows.toString());
        // The tab strip sits beside the inner pager in DeviceInfoFragment's layout, so it is found
        // through the pager's parent view.
        TabLayout tabs = ((View) pager.getParent()).findViewById(R.id.tab_layout);
        assertEquals(8, tabs.getTabCount());
        ImageView icon = tabs.getTabAt(7).getCustomView().findViewById(R.id.tab_imggg);
        assertEquals(R.drawable.network_btn, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
