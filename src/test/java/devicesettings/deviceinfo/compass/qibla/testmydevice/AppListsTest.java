/*
 * Robolectric tests of the user and system app pages inside the Tools screen. install registers
 * fake packages with the shadow package manager, the app's MainActivity is started through
 * ToolsPagesTest.main, and the rows, row and titles helpers read a page fragment's recycler rows
 * by their title text. The tests also check the static page positions ToolsFragment.Pos and
 * MainActivity.getPos that a tap writes, so each test sets them before it starts the activity.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice;

import static devicesettings.deviceinfo.compass.qibla.testmydevice.ToolsPagesTest.find;
import static devicesettings.deviceinfo.compass.qibla.testmydevice.ToolsPagesTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MainActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.SystemAppFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.ToolsFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.UserAppFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppListsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowPackageManager pm = shadowOf(app.getPackageManager());

    /**
     * Registers a package whose install time, APK size and label the rows display; the system flag
     * sends it to the system page, and launchable adds a MAIN/LAUNCHER activity so the package
     * gets a launch intent.
     */
    private void install(String pkg, String label, boolean system, boolean launchable) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.firstInstallTime = 1709640000000L;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        File apk = tmp.newFile();
        // The row's size text is compared with formatFileSize of 5000, so this length must stay in
        // step with that assertion.
        Files.write(apk.toPath(), new byte[5000]);
        info.applicationInfo.sourceDir = apk.getPath();
        pm.installPackage(info);
        if (launchable) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            pm.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(main, filter);
        }
    }

    private static List<View> rows(FragmentManager fm, Class<? extends Fragment> page) {
        return ToolsPagesTest.rows(find(fm, page).requireView().findViewById(R.id.recycler));
    }

    private static View row(FragmentManager fm, Class<? extends Fragment> page, String title) {
        // findFirst().get() throws NoSuchElementException when no row has that title, failing the
        // test at that point.
        return rows(fm, page).stream().filter(r -> text(r, R.id.title).equals(title)).findFirst().get();
    }

    private static List<String> titles(FragmentManager fm, Class<? extends Fragment> page) {
        return rows(fm, page).stream().map(r -> text(r, R.id.title)).collect(Collectors.toList());
    }

    // User apps sorted by name; a tap launches the app with Pos 3, the Tools page comes back on it; no launch intent toasts.
    @Test
    public void userAppsLaunchOrToastAndToolsReopenOnTheirPage() throws Exception {
        // apple is launchable, Bare is not, and Core is a system app that must stay off the user
        // page.
        install("com.example.notes", "apple", false, true);
        install("com.example.bare", "Bare", false, false);
        install("com.example.core", "Core", true, false);
        // Pos is static and set before the activity starts; 4 differs from the page the tap should
        // leave behind, so the later check shows the tap wrote it.
        ToolsFragment.Pos = 4;
        ActivityController<MainActivity> main = ToolsPagesTest.main(1);
        FragmentManager fm = main.get().getSupportFragmentManager();
        ViewPager tools = find(fm, ToolsFragment.class).requireView().findViewById(R.id.viewpager);
        tools.setCurrentItem(3);
        // The expected order puts lowercase apple before Bare, so names sort without regard to
        // case; the test app itself also shows as a user package.
        assertEquals(List.of("apple", "Bare", app.getString(R.string.app_name)), titles(fm, UserAppFragment.class));
        View apple = row(fm, UserAppFragment.class, "apple");
        // Formatted from the fixed firstInstallTime set in install.
        assertEquals("05 Mar 2024", text(apple, R.id.desc));
        assertEquals(Formatter.formatFileSize(app, 5000), text(apple, R.id.vcode));

        apple.findViewById(R.id.linear).performClick();
        assertEquals(new ComponentName("com.example.notes", "com.example.notes.Main"),
                shadowOf(app).getNextStartedActivity().getComponent());
        // Launching from page 3 records that page in the static Pos.
        assertEquals(3, ToolsFragment.Pos);
        // After a full stop and restart the pager must land back on page 3; idling the looper
        // first runs any posted work.
        main.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        tools = find(fm, ToolsFragment.class).requireView().findViewById(R.id.viewpager);
        assertEquals(3, tools.getCurrentItem());

        row(fm, UserAppFragment.class, "Bare").findViewById(R.id.linear).performClick();
        // A package with no launcher activity has no launch intent, so the tap shows a toast
        // instead of starting anything.
        assertEquals("App Not Found", ShadowToast.getTextOfLatestToast());
    }

    // System apps: only FLAG_SYSTEM packages; a tap opens that package's details settings.
    @Test
    public void systemAppTapOpensItsDetailsSettings() throws Exception {
        install("com.example.notes", "apple", false, true);
        install("com.example.core", "Core", true, false);
        ToolsFragment.Pos = 4;
        FragmentManager fm = ToolsPagesTest.main(1).get().getSupportFragmentManager();
        // Only the FLAG_SYSTEM package is listed; the launchable user app is not.
        assertEquals(List.of("Core"), titles(fm, SystemAppFragment.class));
        // Zeroed first so the later check proves the tap wrote 4.
        MainActivity.getPos = 0;
        row(fm, SystemAppFragment.class, "Core").findViewById(R.id.linear).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The intent data is a package: URI naming the tapped app.
        assertEquals("package:com.example.core", details.getDataString());
        assertEquals(4, MainActivity.getPos);
    }
}
