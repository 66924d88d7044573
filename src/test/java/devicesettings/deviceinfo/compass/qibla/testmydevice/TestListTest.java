/*
 * Robolectric tests of the test list on MainActivity's Tools page, and of the count of tests made
 * that the test screens keep. The list tests launch MainActivity on page 1 of both pagers and
 * advance the main looper's clock to reach timed steps. They then read each row's status icon and
 * tap rows. The shared SharedPrefHelper stores results before launch and reads the count after a
 * screen's buttons are clicked.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_WIFI_STATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.AdsVariable;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.BluetoothTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.DisplayTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.FlashTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MainActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MultiTouchTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.VibrationTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.WifiTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.TestInfoFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.ToolsFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.utils.SharedPrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TestListTest {

    /**
     * prefs wraps the same application the activities run in, so results stored through it are the
     * ones the list shows, and getTestsMade reads what the test screens wrote.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPrefHelper prefs = new SharedPrefHelper(app);

    /**
     * Moves the main looper's clock forward by millis and runs every task that falls due in that
     * span.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerTests);
    }

    /**
     * Only laid-out rows have a holder here, so a row off screen would throw a
     * NullPointerException. The two list tests therefore run on an 800dp-high screen. The result
     * is the icon drawable's source resource id.
     */
    private static int status(Activity activity, int row) {
        ImageView icon = list(activity).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.testStatus);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /**
     * getNextStartedActivity hands back and removes the oldest intent started since the last call,
     * or null, so null means the tap opened nothing.
     */
    private static Intent tap(Activity activity, int row) {
        list(activity).findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> type, String key, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(key, intent.getStringExtra("key"));
    }

    // MainActivity's Tools page 1 lists stored results, opens the tapped test once per 1500 ms and refreshes on return.
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void listShowsResultsAndOpensTappedTest() {
        // key12 1 and Pos 1 open MainActivity's Tools page and the list page inside it. The second
        // test sets other values here, together with two TestInfoFragment flags, to take the ad
        // path.
        AdsVariable.fullscreen_testdevice = "11";
        ToolsFragment.Pos = 1;
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_WIFI_STATE);
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        // Only wifi is stored as passed, and row 4 alone expects the done icon. A touch result
        // stored as false shows the same cancel icon as a test never run.
        prefs.storeTest("wifi", true);
        prefs.storeTest("touch", false);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("key12", 1)).setup();
        idleFor(2000);
        MainActivity activity = main.get();
        assertEquals(7, list(activity).getAdapter().getItemCount());
        for (int row = 0; row < 7; row++) {
            assertEquals(row == 4 ? R.drawable.baseline_done_24 : R.drawable.baseline_cancel_24, status(activity, row));
        }

        // Trace of the 1500 ms window: row 2 opens Bluetooth at time 0. A tap on row 6 at 1400 ms
        // opens nothing, and the same tap at 1500 ms opens Flash.
        assertOpens(BluetoothTestActivity.class, "bluetooth", tap(activity, 2));
        idleFor(1400);
        assertNull(tap(activity, 6));
        idleFor(100);
        assertOpens(FlashTestActivity.class, "flash", tap(activity, 6));

        // Pause then resume stands for returning from a test screen; the row 6 icon turns to done
        // without relaunching the activity.
        prefs.storeTest("flash", true);
        main.pause().resume();
        idleFor(100);
        assertEquals(R.drawable.baseline_done_24, status(activity, 6));
    }

    // An ad-path tap waits 2 s; a screen destroyed during the wait opens nothing.
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void adWaitOnADestroyedScreenOpensNothing() {
        AdsVariable.fullscreen_testdevice = "ca-app-pub-3940256099942544/1033173712";
        TestInfoFragment.TestInfoFragmentAdFlag = 0;
        TestInfoFragment.TestInfoFragmentAdFlagOnline = "1";
        ToolsFragment.Pos = 1;
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_WIFI_STATE);
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("key12", 1)).setup();
        idleFor(2000);
        assertNull(tap(main.get(), 2));
        // The screen is destroyed before the wait ends, and 3000 ms is past the 2000 ms wait.
        // main.get() still returns the same activity object for the check.
        main.pause().stop().destroy();
        idleFor(3000);
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    /**
     * Builds a new test screen with the given key, presses Start and then the answer button, and
     * returns the stored count.
     */
    private int answer(Class<? extends Activity> type, String key, int button) {
        Activity activity = Robolectric.buildActivity(type, new Intent().putExtra("key", key)).setup().get();
        activity.findViewById(R.id.btnStart).performClick();
        activity.findViewById(button).performClick();
        return prefs.getTestsMade();
    }

    // Tests made rises once per key however often it passes; Fail takes back only a counted pass, which may count again.
    @Test
    public void testsMadeCountsEachKeyOnce() {
        // Trace: display passes twice but counts once (1). Vibration failing before any pass takes
        // nothing back (1). Touch passes (2). Vibration passes (3), fails (2), fails again (2) and
        // passes (3). Display fails (2) and passes (3).
        assertEquals(1, answer(DisplayTestActivity.class, "display", R.id.btnPass));
        assertEquals(1, answer(DisplayTestActivity.class, "display", R.id.btnPass));
        assertEquals(1, answer(VibrationTestActivity.class, "vibration", R.id.btnFail));
        assertEquals(2, answer(MultiTouchTestActivity.class, "touch", R.id.btnPass));
        assertEquals(3, answer(VibrationTestActivity.class, "vibration", R.id.btnPass));
        assertEquals(2, answer(VibrationTestActivity.class, "vibration", R.id.btnFail));
        assertEquals(2, answer(VibrationTestActivity.class, "vibration", R.id.btnFail));
        assertEquals(3, answer(VibrationTestActivity.class, "vibration", R.id.btnPass));
        assertEquals(2, answer(DisplayTestActivity.class, "display", R.id.btnFail));
        assertEquals(3, answer(DisplayTestActivity.class, "display", R.id.btnPass));
        // With Wi-Fi on, only setting up WifiTestActivity, with no button pressed, raises the
        // count to 4.
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        Robolectric.buildActivity(WifiTestActivity.class, new Intent().putExtra("key", "wifi")).setup();
        assertEquals(4, prefs.getTestsMade());
    }
}
