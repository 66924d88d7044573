/*
 * Robolectric tests of MainActivity's start. With location granted and Wi-Fi on, it builds three
 * pages and a tab strip. With location not granted it asks first, and with Wi-Fi off it opens the
 * Wi-Fi settings panel. start grants three permissions, sets Wi-Fi, launches on the key12 page and
 * runs posted main looper tasks.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.activity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_WIFI_STATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.DeviceInfoFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.ShortcutFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.ToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * xhdpi is two pixels per dp, so 360dp gives the 720 px width that the size checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity start(boolean wifiOn, int key12) {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_WIFI_STATE);
        app.getSystemService(WifiManager.class).setWifiEnabled(wifiOn);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("key12", key12)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Three pages with their tab images, key12 picks the page, and the tab strip is scaled from 1080 px to 720 px.
    @Test
    public void showsThreeTabbedPagesOnKey12Page() {
        MainActivity activity = start(true, 2);
        ViewPager pager = activity.binding.viewpager;
        TabLayout tabs = activity.binding.tabLayout;
        Class<?>[] pages = {DeviceInfoFragment.class, ToolsFragment.class, ShortcutFragment.class};
        int[] images = {R.drawable.device_btn, R.drawable.setting_btn, R.drawable.shortcut_btn};
        assertEquals(2, pager.getCurrentItem());
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(pages[i], ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
            ImageView image = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_imggg);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            // Worked numbers at 720/1080: a 294 by 102 px image becomes 196 by 68, and a 984 by
            // 150 px strip becomes 656 by 100.
            assertEquals(196, image.getLayoutParams().width);
            assertEquals(68, image.getLayoutParams().height);
        }
        assertEquals(656, tabs.getLayoutParams().width);
        assertEquals(100, tabs.getLayoutParams().height);
    }

    // Location refused: asked once, then the next resume builds the pages instead of asking again.
    @Test
    public void refusedLocationIsAskedOnceThenPagesAreBuilt() {
        shadowOf(app).grantPermissions(ACCESS_WIFI_STATE);
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        // Launched with no key12 extra and only Wi-Fi state granted, setup already requests
        // permissions with code 100 and leaves the pager without an adapter.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(activity.binding.viewpager.getAdapter());
        // The answer is delivered by hand under the same code 100, with both location permissions
        // denied and Wi-Fi state granted.
        activity.onRequestPermissionsResult(100, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_WIFI_STATE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // This later resume, not the denial itself, gives the pager its adapter with three pages.
        controller.pause().resume();
        assertEquals(3, activity.binding.viewpager.getAdapter().getCount());
    }

    // With Wi-Fi off MainActivity opens the Wi-Fi panel and builds no pages.
    @Test
    public void wifiOffOpensWifiPanel() {
        MainActivity activity = start(false, 0);
        // The panel is started for a result under request code 1001, so it is read with
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        ShadowActivity.IntentForResult panel = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.Panel.ACTION_WIFI, panel.intent.getAction());
        assertEquals(1001, panel.requestCode);
        assertNull(activity.binding.viewpager.getAdapter());
    }
}
