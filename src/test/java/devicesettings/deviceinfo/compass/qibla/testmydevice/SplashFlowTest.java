/*
 * Robolectric tests for the splash flow. The offline cases check which screen SplashActivity opens
 * for each permission and Wi-Fi state. The online cases run AdsSplashUtils against a loopback
 * HttpServer that serves a config of key$value entries separated by '#'. Each run checks which
 * values reach AdsVariable, CompassFragment and the prefs file named after app_name.
 * runSplashUtils counts nextActivity calls and requires exactly one per run.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_WIFI_STATE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;


import com.sun.net.httpserver.HttpServer;

import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.AdsSplashUtils;
import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.AdsVariable;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MainActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.PermissionActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.PermissionActivity2;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.SplashActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.CompassFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts nextActivity calls; the polling loop reads it between sleeps.
     */
    private final AtomicInteger routed = new AtomicInteger();
    /**
     * Replaced by each serve call and stopped after each test.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        // Null when a test never served anything.
        if (server != null) {
            server.stop(0);
        }
    }

    private void online(boolean on) {
        // A connected Wi-Fi network info means online; null means no active network, so the splash
        // is offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private SharedPreferences prefs() {
        // The same prefs file the app writes, which is why saved config values can be read and
        // seeded here.
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    private SplashActivity splash() {
        online(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash is built offline, so it fetches nothing; by 1100 ms of main-looper time it
        // has routed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return splash;
    }

    private String routeOfSplash() {
        return shadowOf(splash()).getNextStartedActivity().getComponent().getClassName();
    }

    private String serve(int code, String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back into the returned URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Every path gets the same status and body, and the declared length is the UTF-8 byte
            // count.
            exchange.sendResponseHeaders(code, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config.txt";
    }

    private void runSplashUtils(SplashActivity splash, String url) throws Exception {
        routed.set(0);
        online(true);
        // A new AdsSplashUtils per run, so each run fetches from the given URL with a fresh
        // callback count.
        new AdsSplashUtils(splash, url, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                routed.incrementAndGet();
            }

            @Override
            public void callNativePreload() {
            }
        });
        // The fetch uses real I/O while the looper is paused. Each round sleeps 25 ms of real time
        // and advances the looper 100 ms, for at most about 10 s real and 40 s looper time.
        for (int i = 0; i < 400 && routed.get() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Another 40 s flushes any delayed second call, so assertEquals catches a double route as
        // well as none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertEquals(1, routed.get());
    }

    // Offline splash routes: no permission, granted with Wi-Fi on, granted with Wi-Fi off (saved non-"11" ad ids).
    @Test
    public void splashRoutesToEachDestination() {
        assertEquals(PermissionActivity.class.getName(), routeOfSplash());
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_WIFI_STATE);
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        assertEquals(MainActivity.class.getName(), routeOfSplash());
        prefs().edit().putString("appOpen_on_splash", "1").commit();
        app.getSystemService(WifiManager.class).setWifiEnabled(false);
        assertEquals(PermissionActivity2.class.getName(), routeOfSplash());
    }

    // A config served on loopback is applied, saved, and the interstitial path routes once.
    @Test
    public void servedConfigIsAppliedSavedAndRoutesOnce() throws Exception {
        // Spaces around keys and values are trimmed, the empty entry from "##" is skipped and the
        // unknown key is ignored. So "fullscreen_compass $ cmp-id" yields fullscreen_compass =
        // "cmp-id".
        runSplashUtils(splash(), serve(200, " pubId$pub-7 # fullscreen_Splash_Activity_high$hi-id#"
                + "CompassFragmentAdFlagOnline$2#appOpen_on_splash$11#unknown$x##fullscreen_compass $ cmp-id"));
        assertEquals("pub-7", AdsVariable.pubId);
        assertEquals("hi-id", AdsVariable.fullscreen_Splash_Activity_high);
        assertEquals("cmp-id", AdsVariable.fullscreen_compass);
        assertEquals("2", CompassFragment.CompassFragmentAdFlagOnline);
        assertEquals("pub-7", prefs().getString("pubId", null));
        assertEquals("hi-id", prefs().getString("fullscreen_Splash_Activity_high", null));
        assertEquals("2", prefs().getString("CompassFragmentAdFlagOnline", null));
        // After this config, the "appOpen" pref reads "11".
        assertEquals("11", prefs().getString("appOpen", null));
    }

    // A key with no value, a 500 reply or an unreachable server keeps the saved values and still routes once.
    @Test
    public void failingOrUnreachableConfigKeepsSavedValues() throws Exception {
        SplashActivity splash = splash();
        // Seeded after the splash, so only the fetch could change it.
        prefs().edit().putString("pubId", "saved").commit();
        // A key with an empty value leaves the saved pubId in place.
        runSplashUtils(splash, serve(200, "pubId$#appOpen_on_splash$11"));
        assertEquals("saved", AdsVariable.pubId);
        // Stopping the first server before serving again lets serve replace the field; stopping
        // the second makes the same URL unreachable for the third run.
        server.stop(0);
        String url = serve(500, "pubId$new");
        runSplashUtils(splash, url);
        assertEquals("saved", AdsVariable.pubId);
        server.stop(0);
        runSplashUtils(splash, url);
        assertEquals("saved", AdsVariable.pubId);
        assertEquals("saved", prefs().getString("pubId", null));
    }

    // appOpen_on_splash other than "11" waits on the app-open ad, which gives no fill, and routes once.
    @Test
    public void appOpenPathReachesNextActivity() throws Exception {
        AdsVariable.appOpenSplashTime = 30;
        // appOpen_on_splash "1" takes the app-open path, and that value is saved under the same
        // key.
        runSplashUtils(splash(), serve(200, "appOpen_on_splash$1#appOpen$app-open-id"));
        assertEquals("1", prefs().getString("appOpen_on_splash", null));
    }
}
