/*
 * Checks the rear and front camera pages of the camera tool against fake camera2 characteristics.
 * camera builds one camera's characteristics in the shadow, and pages registers the cameras with
 * the CameraManager shadow and opens the Tools screen on the camera tool. It then flips that
 * tool's ViewPager2 to each page and flattens the rows into title=info lines. The expected strings
 * show how each characteristic value becomes text.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice;

import static android.hardware.camera2.CameraCharacteristics.*;
import static devicesettings.deviceinfo.compass.qibla.testmydevice.ToolsPagesTest.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.util.Size;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.CameraMainFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.FrontCameraFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.RearCameraFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.ToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

@RunWith(RobolectricTestRunner.class)
public class CameraInfoTest {

    /**
     * Sizes added under this format appear as Image Resolutions and the 0x23 sizes as Video
     * Resolutions.
     */
    private static final int HAL_BLOB = 0x21;

    /**
     * A null flash leaves FLASH_INFO_AVAILABLE unset. Entries added to every camera show what the
     * pages do with them: focus mode 1 is always listed as auto, focal length 9f and thumbnail 0x0
     * never appear, and antibanding 0 shows as off.
     */
    private static CameraCharacteristics camera(int facing, int w, int h, Boolean flash, int focus, float focal, int banding,
                                                int... scenes) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = shadowOf(c);
        s.set(LENS_FACING, facing);
        s.set(SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(w, h));
        if (flash != null) {
            s.set(FLASH_INFO_AVAILABLE, flash);
        }
        s.set(CONTROL_AF_AVAILABLE_MODES, new int[]{1, focus});
        s.set(CONTROL_AVAILABLE_SCENE_MODES, scenes);
        s.set(LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[]{focal, 9f});
        s.set(CONTROL_AE_AVAILABLE_ANTIBANDING_MODES, new int[]{banding, 0});
        s.set(JPEG_AVAILABLE_THUMBNAIL_SIZES, new Size[]{new Size(0, 0), new Size(320, 240)});
        s.set(SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(HAL_BLOB, new Size(w, h))
                .addOutputSize(0x23, new Size(1280, 720)).build());
        return c;
    }

    private static String[] pages(CameraCharacteristics... cameras) {
        CameraManager cm = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        for (int i = 0; i < cameras.length; i++) {
            // Camera ids follow argument order, starting at "0".
            shadowOf(cm).addCamera("" + i, cameras[i]);
        }
        // Static page index of the Tools screen, set before the activity starts so the camera
        // tool's fragment can be found.
        ToolsFragment.Pos = 2;
        FragmentManager fm = ToolsPagesTest.main(1).get().getSupportFragmentManager();
        ViewPager2 pager = find(fm, CameraMainFragment.class).requireView().findViewById(R.id.container);
        String[] pages = {"", ""};
        for (int p = 0; p < 2; p++) {
            // Jumping without smooth scroll and then idling the looper lets ViewPager2 create the
            // page fragment before it is looked up.
            pager.setCurrentItem(p, false);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment f = p == 0 ? find(fm, RearCameraFragment.class) : find(fm, FrontCameraFragment.class);
            for (View row : ToolsPagesTest.rows(f.requireView().findViewById(p == 0 ? R.id.backcamRecycler : R.id.frontcamRecycler))) {
                pages[p] += ToolsPagesTest.text(row, R.id.textTitle) + "="
                        + ToolsPagesTest.text(row, R.id.textInfo).replace('\n', ';') + "\n";
            }
        }
        return pages;
    }

    // Rear page reads the back-facing camera, front page the front-facing one (listed first), each row from its
    // characteristics: megapixels of a million pixels, scene modes named by value.
    @Test
    public void rearAndFrontPagesShowTheirCamerasRows() {
        // 8000 × 6000 = 48,000,000 pixels gives 48MP, and 1600 × 1200 = 1,920,000 gives 2MP; scene
        // 0 is left out while 4 and 18 print as landscape and hdr.
        CameraCharacteristics rear = camera(LENS_FACING_BACK, 8000, 6000, true, 4, 4.25f, 3, 0, 4, 18);
        CameraCharacteristics front = camera(LENS_FACING_FRONT, 1600, 1200, false, 3, 2.5f, 1, 1);
        // The front camera gets id "0" yet fills page 1, so pages are chosen by LENS_FACING, not
        // by id.
        String[] pages = pages(front, rear);
        assertEquals("Resolution= 48MP(8000 X 6000)\nFlash=true\nFocus Modes=auto;continuous picture;\n"
                + "Scene Modes=landscape;hdr;\nFocal Length=4.25 mm\nAntibanding Modes=auto;off;\n"
                + "Thumbnail Sizes=240 x 320;\nImage Resolutions=6000 x 8000;\nVideo Resolutions=720 x 1280;\n",
                pages[0]);
        assertEquals("Resolution= 2MP(1600 X 1200)\nFlash=false\nFocus Modes=auto;continuous video;\n"
                + "Scene Modes=face priority;\nFocal Length=2.5 mm\nAntibanding Modes=50HZ;off;\n"
                + "Thumbnail Sizes=240 x 320;\nImage Resolutions=1200 x 1600;\nVideo Resolutions=720 x 1280;\n",
                pages[1]);
    }

    // A missing characteristic keeps the rows before it; a missing front camera leaves its page empty.
    @Test
    public void missingValuesEndTheRowsEarly() {
        // With no flash entry the rear page stops after Resolution; with no front-facing camera
        // the front page has no rows.
        String[] pages = pages(camera(LENS_FACING_BACK, 1600, 1200, null, 1, 3f, 0, 1));
        assertEquals("Resolution= 2MP(1600 X 1200)\n", pages[0]);
        assertEquals("", pages[1]);
    }
}
