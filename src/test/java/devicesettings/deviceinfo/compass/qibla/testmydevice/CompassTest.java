/*
 * Robolectric tests that tap the eight style buttons of the CompassFragment held inside
 * ToolsFragment in MainActivity, and check which CompassDetailActivity intent starts, with ads off
 * and with an ad id set. compassPage grants permissions, turns Wi-Fi on, builds the host and digs
 * the fragment view out of ToolsFragment's child fragments. assertOpened then pops the next
 * started intent from that host. The static flags on AdsVariable, CompassFragment and
 * ToolsFragment are plain static fields, so each test sets them before compassPage and before any
 * click.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.AdsVariable;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.CompassDetailActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MainActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.CompassFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.TestInfoFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.ToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    /**
     * Kept so a test can drive the host through pause, stop and destroy, as the destroyed-host
     * test does.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Set only by compassPage, so compassPage must run before assertOpened reads started intents
     * from it.
     */
    private MainActivity host;

    // With ads off (fullscreen_compass "11") each of the eight buttons opens CompassDetailActivity with its key at once.
    @Test
    public void eachButtonOpensItsStyleWhenAdsAreOff() {
        AdsVariable.fullscreen_compass = "11";
        View page = compassPage();
        // ids and keys are paired by index, so both arrays must keep the same length and order.
        int[] ids = {R.id.standard, R.id.digital, R.id.qibla, R.id.camera, R.id.satalite, R.id.map, R.id.aviation, R.id.vintage};
        String[] keys = {"standard", "digital", "qible", "camera", "satalite", "map", "aviation", "vintage"};
        for (int i = 0; i < ids.length; i++) {
            // Each click's intent is popped by assertOpened before the next click; a leftover
            // intent would be matched against the wrong key.
            page.findViewById(ids[i]).performClick();
            assertOpened(keys[i]);
        }
    }

    // With an ad id, an even tap waits 2 s, the stand-in ad fails and the screen still opens; the next tap opens at once.
    @Test
    public void adTapsAlternateAndAFailedAdStillOpensTheScreen() {
        AdsVariable.fullscreen_compass = "ca-app-pub-3940256099942544/1033173712";
        // The counter is reset to 0 so the first tap is the one that waits on the ad.
        CompassFragment.CompassFragmentAdFlag = 0;
        CompassFragment.CompassFragmentAdFlagOnline = "1";
        View page = compassPage();
        page.findViewById(R.id.digital).performClick();
        // During the wait nothing has started yet, so the queue is empty.
        assertNull(shadowOf(host).getNextStartedActivity());
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // Three seconds of main-looper time passes the 2 s wait, so the failed load and the
        // delayed open both run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(wait.isShowing());
        assertOpened("digital");
        // TestInfoFragment's flag is shared with this screen: it reads 1 after the waiting tap and
        // 0 after the immediate one.
        assertEquals(1, TestInfoFragment.TestInfoFragmentAdFlag);
        page.findViewById(R.id.vintage).performClick();
        assertOpened("vintage");
        assertEquals(0, TestInfoFragment.TestInfoFragmentAdFlag);
        // CompassFragmentAdFlag counts taps: 0 before, 1 after digital, 2 after vintage.
        assertEquals(2, CompassFragment.CompassFragmentAdFlag);
    }

    // A host destroyed during the ad wait, as on rotation, opens nothing.
    @Test
    public void adWaitOnADestroyedHostOpensNothing() {
        AdsVariable.fullscreen_compass = "ca-app-pub-3940256099942544/1033173712";
        CompassFragment.CompassFragmentAdFlag = 0;
        CompassFragment.CompassFragmentAdFlagOnline = "1";
        compassPage().findViewById(R.id.map).performClick();
        // The host is torn down before the clock moves, so the pending open fires against a
        // destroyed activity.
        controller.pause().stop().destroy();
        // Three seconds covers the 2 s wait, so any open that was still going to happen would have
        // been recorded by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    private View compassPage() {
        Application app = RuntimeEnvironment.getApplication();
        // The same three permissions and Wi-Fi state that the permission screens require before
        // routing to MainActivity.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        // Reset because a static value left by an earlier test would otherwise decide which state
        // the Tools page starts in.
        ToolsFragment.Pos = 0;
        // key12 selects MainActivity's page; 1 is the page that holds ToolsFragment, the same
        // value the Wi-Fi test's Done sends back.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("key12", 1)).setup();
        host = controller.get();
        // Runs the fragment transactions posted to the main looper, so the nested fragments exist
        // before the search.
        shadowOf(Looper.getMainLooper()).idle();
        // Two-level search: the host's fragments first, then ToolsFragment's child manager,
        // returning the first CompassFragment's view.
        for (Fragment tools : host.getSupportFragmentManager().getFragments()) {
            if (tools instanceof ToolsFragment) {
                for (Fragment page : tools.getChildFragmentManager().getFragments()) {
                    if (page instanceof CompassFragment) {
                        return page.requireView();
                    }
                }
            }
        }
        throw new AssertionError("no CompassFragment on the Tools page");
    }

    private void assertOpened(String key) {
        Intent next = shadowOf(host).getNextStartedActivity();
        // getNextStartedActivity returns null when nothing started, so next.getComponent() throws
        // here and fails the test.
        assertEquals(CompassDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(key, next.getStringExtra("key"));
    }
}
