/*
 * Holds the app-wide ad settings as mutable static strings. AdsSplashUtils replaces their
 * defaults, first with saved preferences and then with the server reply. appOpenSplashTime is the
 * splash countdown length in seconds.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher;

public class AdsVariable {
    public static String ads_loading_flg = "1";

    public static String fullscreen_preload_high = "11";
    public static String fullscreen_preload_normal = "11";

    public static String fullscreen_Splash_Activity_high = "11";
    public static String fullscreen_Splash_Activity_normal = "11";

    public static String fullscreen_compass = "11";
    public static String fullscreen_testdevice = "11";

    public static String pubId = "11";

    public static String appOpen = "11";
    public static String appOpen_on_splash = "11";
    public static long appOpenSplashTime = 30;

    public static String isappopen_show_wallpapervidcolle = "0";
}
