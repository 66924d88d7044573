/*
 * Robolectric test of the pager and tab strip of ToolsFragment inside MainActivity. main launches
 * MainActivity on a given page with location granted and Wi-Fi on, and find digs ToolsFragment out
 * of the nested fragment managers. The test then checks each pager page's fragment class and each
 * tab's image resource.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MainActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.CameraMainFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.CompassFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.SystemAppFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.TestInfoFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.ToolsFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.UserAppFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolsPagesTest {

    /**
     * With Wi-Fi off or location not granted, MainActivity builds no pages at launch, as
     * MainScreenTest shows, so both are set first. idle runs the tasks already posted to the main
     * looper.
     */
    static ActivityController<MainActivity> main(int page) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("key12", page)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /**
     * Depth-first search that returns the first fragment of the type, or null when nothing matches
     * at any depth. A fragment that is not added is passed over without reading its child manager.
     */
    static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            T t = type.isInstance(f) ? type.cast(f) : f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /**
     * Makes and binds a new holder, of view type 0, for every adapter position instead of reading
     * laid-out rows, so rows beyond the screen are included. The raw Adapter cast lets
     * bindViewHolder accept the holder from the wildcard-typed adapter.
     */
    static List<View> rows(View list) {
        RecyclerView rv = (RecyclerView) list;
        RecyclerView.Adapter<?> a = rv.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(rv, 0);
            ((RecyclerView.Adapter) a).bindViewHolder(h, i);
            out.add(h.itemView);
        }
        return out;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static int image(View v, int id) {
        return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    // ToolsFragment's five pages and tab images, opening on Pos and following the page shown.
    @Test
    public void toolsPagesOpenOnPosWithTheirTabImages() {
        // Pos is set before launch, and key12 1 opens the Tools page; the inner pager must then
        // start on item 2.
        ToolsFragment.Pos = 2;
        View tools = find(main(1).get().getSupportFragmentManager(), ToolsFragment.class).requireView();
        ViewPager pager = tools.findViewById(R.id.viewpager);
        TabLayout tabs = tools.findViewById(R.id.tab_layout);
        assertEquals(2, pager.getCurrentItem());
        Class<?>[] pages = {CompassFragment.class, TestInfoFragment.class, CameraMainFragment.class,
                UserAppFragment.class, SystemAppFragment.class};
        int[] images = {R.drawable.compass_btn, R.drawable.test_btn, R.drawable.camera_btnn,
                R.drawable.user_btn, R.drawable.system_btn};
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            // getItem is called on the adapter directly, so only the class of each returned
            // fragment is compared.
            assertEquals(pages[i], ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
            assertEquals(images[i], image(tabs.getTabAt(i).getCustomView(), R.id.tab_imggg));
        }
        // Changing the page in code, with no tab click, is enough to rewrite the static Pos.
        pager.setCurrentItem(4);
        assertEquals(4, ToolsFragment.Pos);
    }
}
