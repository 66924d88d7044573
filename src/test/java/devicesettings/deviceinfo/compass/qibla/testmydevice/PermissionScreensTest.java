/*
 * Robolectric tests for the three entry screens, which route to MainActivity or
 * PermissionActivity2 by the location permissions and the Wi-Fi state. Permission requests use
 * code 100 with PERMS. The Wi-Fi panel is started for a result with code 1001. Helpers pop the
 * next explicit start, check the last permission request and check the panel intent. Results are
 * delivered by calling onRequestPermissionsResult or receiveResult directly. A last test covers
 * the press-back-twice exit.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_WIFI_STATE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;


import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MainActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.PermissionActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.PermissionActivity2;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {

    /**
     * The order matters because assertRequested compares the requested array element by element.
     */
    private static final String[] PERMS = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_WIFI_STATE};
    /**
     * Three zeros, which is PERMISSION_GRANTED for each entry.
     */
    private static final int[] GRANTED = new int[3];
    private final Application app = RuntimeEnvironment.getApplication();

    private void wifi(boolean on) {
        app.getSystemService(WifiManager.class).setWifiEnabled(on);
    }

    /**
     * Skips started intents with no component, such as settings actions, and returns the first
     * explicit target's class name, or null once the queue is empty.
     */
    private static String next(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void assertRequested(Activity activity) {
        // Throws if no request was made, which fails the test.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(PERMS, request.requestedPermissions);
    }

    private static Intent assertWifiPanel(Activity activity) {
        // Reads the intent started for a result; the panel intent is returned so a test can send a
        // result back for it.
        ShadowActivity.IntentForResult panel = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.Panel.ACTION_WIFI, panel.intent.getAction());
        assertEquals(1001, panel.requestCode);
        return panel.intent;
    }

    // PermissionActivity: tap asks for the three permissions while one location is missing; refusal toasts,
    // grant routes on Wi-Fi state, as does a tap with all granted.
    @Test
    public void permissionActivityRequestsAndRoutesOnResult() {
        // Only coarse location is granted, so fine location is missing and the tap must request
        // all three.
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.findViewById(R.id.imgStoragePermission).performClick();
        assertRequested(activity);
        int denied = PackageManager.PERMISSION_DENIED;
        // All three are refused: the screen shows a toast and navigates nowhere.
        activity.onRequestPermissionsResult(100, PERMS, new int[]{denied, denied, denied});
        assertEquals("Please give permissions", ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));
        // App permissions are granted as well as passing GRANTED, so routing holds whether the
        // screen reads the result array or checks the permissions again.
        shadowOf(app).grantPermissions(PERMS);
        // Wi-Fi off after the grant routes to PermissionActivity2; Wi-Fi on routes to
        // MainActivity.
        wifi(false);
        activity.onRequestPermissionsResult(100, PERMS, GRANTED);
        assertEquals(PermissionActivity2.class.getName(), next(activity));
        wifi(true);
        activity.onRequestPermissionsResult(100, PERMS, GRANTED);
        assertEquals(MainActivity.class.getName(), next(activity));
        // With everything granted, the tap routes straight to MainActivity.
        activity.findViewById(R.id.imgStoragePermission).performClick();
        assertEquals(MainActivity.class.getName(), next(activity));
    }

    // PermissionActivity2: tap with Wi-Fi off opens the Wi-Fi panel; its result toasts while off, opens MainActivity once on.
    @Test
    public void permissionActivity2OpensWifiPanelAndRoutesOnItsResult() {
        // All permissions are granted, so only the Wi-Fi state varies in this test.
        shadowOf(app).grantPermissions(PERMS);
        wifi(false);
        PermissionActivity2 activity = Robolectric.buildActivity(PermissionActivity2.class).setup().get();
        activity.findViewById(R.id.imgWifiPermission).performClick();
        Intent panel = assertWifiPanel(activity);
        shadowOf(activity).receiveResult(panel, Activity.RESULT_CANCELED, null);
        assertEquals("Please enable Wifi", ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));
        wifi(true);
        // Wi-Fi is on and the result is OK, so the screen opens MainActivity.
        shadowOf(activity).receiveResult(panel, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), next(activity));
    }

    // StartActivity: start opens the Wi-Fi panel while off, asks for location once on (one of two missing), then opens MainActivity.
    @Test
    public void startButtonRoutesOnWifiAndPermissions() {
        wifi(false);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        activity.findViewById(R.id.start).performClick();
        assertWifiPanel(activity);
        wifi(true);
        // Fine location is still missing, so the start button requests permissions instead of
        // routing.
        shadowOf(app).grantPermissions(ACCESS_WIFI_STATE, ACCESS_COARSE_LOCATION);
        activity.findViewById(R.id.start).performClick();
        assertRequested(activity);
        // Nothing opens until the result arrives.
        assertNull(next(activity));
        shadowOf(app).grantPermissions(PERMS);
        activity.onRequestPermissionsResult(100, PERMS, GRANTED);
        assertEquals(MainActivity.class.getName(), next(activity));
    }

    // Back toasts first; a second press within 3 s closes the app, a later one restarts the window.
    @Test
    public void secondBackInsideWindowExits() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals("Click again to exit", ShadowToast.getTextOfLatestToast());
        // The presses come at 0, 3100 and 6000 ms. The second lies outside the 3 s window and
        // starts a new one, and the third comes 2900 ms after it and exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
