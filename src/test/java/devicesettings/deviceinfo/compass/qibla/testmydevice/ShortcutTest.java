/*
 * Robolectric tests for ShortcutFragment on MainActivity page 2. They cover the order of its
 * settings tiles, the intents each tile starts for a result, and the return to page 2 when a
 * result comes back. They also cover the fallback when a settings screen cannot be resolved, and
 * the flashlight and NFC tiles. tiles() builds the host through ToolsPagesTest and must run before
 * tap, which reads started intents from that host.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice;

import static devicesettings.deviceinfo.compass.qibla.testmydevice.ToolsPagesTest.find;
import static devicesettings.deviceinfo.compass.qibla.testmydevice.ToolsPagesTest.image;
import static devicesettings.deviceinfo.compass.qibla.testmydevice.ToolsPagesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MainActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.ShortcutFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShortcutTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The host and the shortcut view are both set by tiles().
     */
    private MainActivity main;
    private View shortcuts;

    private List<View> tiles() {
        main = ToolsPagesTest.main(2).get();
        shortcuts = find(main.getSupportFragmentManager(), ShortcutFragment.class).requireView();
        return ToolsPagesTest.rows(shortcuts.findViewById(R.id.recycler));
    }

    /**
     * Returns the intent the tile started for a result, or null when it started nothing, as the
     * NFC tile does without an adapter.
     */
    private Intent tap(View tile) {
        tile.performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }

    // 18 tiles in files() order; a tile opens its settings, whose result reopens MainActivity on page 2; back finishes.
    @Test
    public void tilesOpenSettingsAndTheResultReturnsToPageTwo() {
        // getPos is a static reset to 0 here, so the later value 2 can only come from the result
        // handling.
        MainActivity.getPos = 0;
        List<View> tiles = tiles();
        // Indexes used below: 0 Wi-Fi, 2 flashlight, 3 Bluetooth, 5 data usage, 10 another
        // settings screen, 16 add account, 17 NFC.
        assertEquals(18, tiles.size());
        assertEquals("Wifi", text(tiles.get(0), R.id.title));
        assertEquals(R.drawable.wifi_btnn, image(tiles.get(0), R.id.image));
        assertEquals("Flashlight", text(tiles.get(2), R.id.title));
        assertEquals("NFC", text(tiles.get(17), R.id.title));
        assertEquals(R.drawable.nfc_btn, image(tiles.get(17), R.id.image));
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, tap(tiles.get(3)).getAction());
        assertEquals(Settings.ACTION_ADD_ACCOUNT, tap(tiles.get(16)).getAction());

        Intent wifi = tap(tiles.get(0));
        assertEquals(Settings.ACTION_WIFI_SETTINGS, wifi.getAction());
        // Even a cancelled result reopens MainActivity, so the result code does not decide this
        // return.
        shadowOf(main).receiveResult(wifi, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(2, back.getIntExtra("key12", 0));
        // The result handling also sets the static getPos to 2.
        assertEquals(2, MainActivity.getPos);

        shortcuts.findViewById(R.id.back).performClick();
        // The fragment's back button finishes the host.
        assertTrue(main.isFinishing());
    }

    // Data usage falls back to the main settings screen when its activity is absent; another absent screen toasts.
    @Test
    public void dataUsageFallsBackToSettings() {
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "Settings";
        // Only ACTION_SETTINGS resolves to an activity; with checkActivities on, starting any
        // other unresolved intent throws ActivityNotFoundException.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_SETTINGS), settings);
        shadowOf(app).checkActivities(true);
        List<View> tiles = tiles();
        // The data-usage tile falls back to the main settings screen.
        assertEquals(Settings.ACTION_SETTINGS, tap(tiles.get(5)).getAction());
        tap(tiles.get(10));
        assertEquals("This setting is not available in your device", ShadowToast.getTextOfLatestToast());
    }

    // Flashlight turns the torch of the first camera with a flash on and off; NFC without an adapter toasts.
    @Test
    public void flashlightTogglesTheTorchAndNfcAbsentToasts() throws Exception {
        // Clears ShortcutFragment's private static field capable, whose value would otherwise stay
        // from an earlier test.
        Field capable = ShortcutFragment.class.getDeclaredField("capable");
        capable.setAccessible(true);
        capable.set(null, null);
        FeatureInfo flash = new FeatureInfo();
        flash.name = PackageManager.FEATURE_CAMERA_FLASH;
        shadowOf(app.getPackageManager()).addSystemAvailableFeature(flash);
        ShadowCameraManager cameras = shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE));
        // Camera "0" has no flash info and camera "1" reports a flash, so the torch landing on "1"
        // shows the tile looks for a camera with a flash rather than taking the first one.
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        CameraCharacteristics withFlash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(withFlash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        cameras.addCamera("1", withFlash);
        // No NFC hardware, so the NFC tile shows a toast instead of opening settings.
        ShadowNfcAdapter.setNfcHardwareExists(false);

        List<View> tiles = tiles();
        tap(tiles.get(2));
        assertTrue(cameras.getTorchMode("1"));
        tap(tiles.get(2));
        // A second tap on the same tile turns the torch off again.
        assertEquals(false, cameras.getTorchMode("1"));
        assertEquals(null, tap(tiles.get(17)));
        assertEquals("NFC is not available in your device", ShadowToast.getTextOfLatestToast());
    }
}
