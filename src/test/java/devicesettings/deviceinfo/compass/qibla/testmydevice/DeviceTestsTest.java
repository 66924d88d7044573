/*
 * Robolectric tests for the per-hardware test activities. Each one is started with a "key" extra
 * that names where its pass or fail is stored through SharedPrefHelper. Shadows stand in for the
 * Bluetooth adapter, Wi-Fi, vibrator, light sensor and camera torch. The small helpers start an
 * activity, click and idle, read views of the latest dialog, read the stored flag and read the
 * next started action. Each test then checks what is visible, what is stored and whether the
 * activity finishes.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;


import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.BluetoothTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.DisplayTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.FlashTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.LightSensorTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MainActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MultiTouchTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.VibrationTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.WifiTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.utils.SharedPrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DeviceTestsTest {

    /**
     * The application context serves both the stored-flag lookups and the system-service shadows
     * that the tests configure.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private static void idle() {
        // Runs only tasks already due on the paused main looper; delayed tasks stay queued until a
        // test calls idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> type, String key) {
        // setup runs create, start and resume, so checks the activity makes on start have already
        // happened when it returns.
        T activity = Robolectric.buildActivity(type, new Intent().putExtra("key", key)).setup().get();
        idle();
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles after the click, so work the click posts to the main looper is done before the
        // test asserts.
        idle();
    }

    private static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Asserts the dialog is showing before the lookup, so a dismissed or missing dialog fails
        // here.
        assertTrue(dialog.isShowing());
        return dialog.findViewById(id);
    }

    private boolean done(String key) {
        // Reads the same key the activity got as its "key" extra, so the test name and extra must
        // match.
        return new SharedPrefHelper(app).getDoneTest(key);
    }

    private String nextAction(Activity activity) {
        // Throws if nothing started, which fails the test instead of returning a null action.
        return shadowOf(activity).getNextStartedActivity().getAction();
    }

    private static int color(View view) {
        // Assumes the background is a ColorDrawable; any other drawable throws ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    // Display: taps cycle red, yellow, green, blue, purple and back to red; Pass stores and finishes.
    @Test
    public void displayCyclesColoursThenPasses() {
        DisplayTestActivity activity = start(DisplayTestActivity.class, "display");
        click(activity, R.id.btnStart);
        View background = activity.findViewById(R.id.backgroundView);
        assertEquals(View.VISIBLE, background.getVisibility());
        // Six taps give five colours and then red again, showing the cycle wraps after purple.
        for (int c : new int[]{R.color.red, R.color.yellow, R.color.green, R.color.blue, R.color.purple, R.color.red}) {
            background.performClick();
            assertEquals(activity.getColor(c), color(background));
        }
        click(activity, R.id.btnPass);
        assertTrue(done("display") && activity.isFinishing());
    }

    // Multi-touch: Start shows drawView, which marks the finger; Pass then Fail store the result.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void multiTouchDrawsAndStoresPassOrFail() {
        MultiTouchTestActivity activity = start(MultiTouchTestActivity.class, "touch");
        View draw = activity.findViewById(R.id.drawView);
        assertEquals(View.INVISIBLE, draw.getVisibility());
        click(activity, R.id.btnStart);
        assertEquals(View.VISIBLE, draw.getVisibility());
        // The event is ACTION_DOWN at x 100, y 200, with down and event time both set to now.
        long now = SystemClock.uptimeMillis();
        draw.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        // NATIVE graphics mode makes draw render real pixels into this bitmap, which is sized to
        // the view.
        Bitmap bitmap = Bitmap.createBitmap(draw.getWidth(), draw.getHeight(), Bitmap.Config.ARGB_8888);
        draw.draw(new Canvas(bitmap));
        // The touched point is maincolor, while a point 200 px below stays white, so only the area
        // near the finger is marked.
        assertEquals(activity.getColor(R.color.maincolor), bitmap.getPixel(100, 200));
        assertEquals(activity.getColor(R.color.white), bitmap.getPixel(100, 400));
        click(activity, R.id.btnPass);
        assertTrue(done("touch") && activity.isFinishing());
        // A fresh run after the stored pass: Fail sets the flag back to false, so a later fail
        // overwrites an earlier pass.
        activity = start(MultiTouchTestActivity.class, "touch");
        click(activity, R.id.btnStart);
        click(activity, R.id.btnFail);
        assertFalse(done("touch"));
    }

    // Bluetooth: on shows success and stores the pass; off shows the dialog whose Settings opens Bluetooth settings.
    @Test
    public void bluetoothOnPassesOffOffersSettings() {
        // The adapter state is set before start, because the success layout is visible right after
        // setup.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothTestActivity activity = start(BluetoothTestActivity.class, "bluetooth");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.successLayout).getVisibility());
        assertTrue(done("bluetooth"));
        // With Bluetooth on, no dialog is shown at all.
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        activity = start(BluetoothTestActivity.class, "bluetooth");
        assertEquals(View.GONE, activity.findViewById(R.id.successLayout).getVisibility());
        dialogView(R.id.btnSettings).performClick();
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, nextAction(activity));
        // The Settings button also dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // Vibration: Start vibrates the repeating pattern, stopped while paused, until Fail cancels it and stores the fail.
    @Test
    public void vibrationRunsUntilAnswered() {
        // The controller is kept so the test can pause and resume the running activity.
        ActivityController<VibrationTestActivity> controller = Robolectric.buildActivity(VibrationTestActivity.class,
                new Intent().putExtra("key", "vibration")).setup();
        VibrationTestActivity activity = controller.get();
        click(activity, R.id.btnStart);
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        assertTrue(shadowOf(vibrator).isVibrating());
        controller.pause();
        assertFalse(shadowOf(vibrator).isVibrating());
        controller.resume();
        assertTrue(shadowOf(vibrator).isVibrating());
        // Pattern of 0 ms delay, 200 ms on and 0 ms off, with repeat index 0, so the vibrator
        // loops from the start until it is cancelled.
        assertArrayEquals(new long[]{0, 200, 0}, shadowOf(vibrator).getPattern());
        assertEquals(0, shadowOf(vibrator).getRepeat());
        click(activity, R.id.btnFail);
        assertFalse(shadowOf(vibrator).isVibrating());
        // Fail stops the vibration, stores no pass and finishes.
        assertTrue(!done("vibration") && activity.isFinishing());
    }

    // Wi-Fi: on shows success and Done goes back to MainActivity on page 1; off shows the settings dialog.
    @Test
    public void wifiOnPassesAndReturnsOffOffersSettings() {
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        WifiTestActivity activity = start(WifiTestActivity.class, "wifi");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.successLayout).getVisibility());
        assertTrue(done("wifi"));
        click(activity, R.id.btnDone);
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Returning to MainActivity with key12 1; the default 0 would show that the extra was
        // missing.
        assertEquals(1, back.getIntExtra("key12", 0));
        assertTrue(activity.isFinishing());

        // A second activity with Wi-Fi off, which gets the settings dialog instead of success.
        wifi.setWifiEnabled(false);
        activity = start(WifiTestActivity.class, "wifi");
        dialogView(R.id.btnSettings).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextAction(activity));
    }

    // Light sensor: left within 500 ms it checks nothing; absent gives the error dialog whose Okay finishes;
    // present gives success after 500 ms.
    @Test
    public void lightSensorCheckedAfterHalfSecond() {
        // Back is pressed before the 500 ms check, and no light sensor is registered yet; after
        // 500 ms no dialog has appeared, so leaving early skips the check.
        click(start(LightSensorTestActivity.class, "light"), R.id.imgBackButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(ShadowDialog.getLatestDialog());
        LightSensorTestActivity activity = start(LightSensorTestActivity.class, "light");
        // With no light sensor registered, the 500 ms check shows the error dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        dialogView(R.id.btnOkay).performClick();
        assertTrue(activity.isFinishing());

        // Registers a light sensor with the SensorManager shadow for the third run.
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        activity = start(LightSensorTestActivity.class, "light");
        // After 400 ms the checking layout is still visible and nothing is stored; 100 ms more
        // reaches 500 ms and shows success.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.checkingLayout).getVisibility());
        assertFalse(done("light"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, activity.findViewById(R.id.checkingLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.successLayout).getVisibility());
        assertTrue(done("light"));
    }

    // Flash: Start lights the torch on camera "0", off while paused, Pass turns it off; no flash finishes with a toast.
    @Test
    public void flashLightsTorchAndTurnsItOff() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // Both camera and flash features are present, so the activity does not finish on create.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // Camera "0" is registered, so the torch mode set on it can be read back.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        ActivityController<FlashTestActivity> controller = Robolectric.buildActivity(FlashTestActivity.class,
                new Intent().putExtra("key", "flash")).setup();
        FlashTestActivity activity = controller.get();
        assertFalse(activity.isFinishing());
        click(activity, R.id.btnStart);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // Pause turns the torch off and resume turns it back on.
        controller.pause();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        controller.resume();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        click(activity, R.id.btnPass);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertTrue(done("flash") && activity.isFinishing());

        // Only the flash feature is removed, so the toast and finish come from that check alone.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        activity = start(FlashTestActivity.class, "flash");
        assertEquals("This device has no Flash", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
