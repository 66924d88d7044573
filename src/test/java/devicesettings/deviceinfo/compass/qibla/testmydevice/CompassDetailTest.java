/*
 * Robolectric tests of CompassDetailActivity, which open starts with a "key" extra that picks the
 * compass style. setUp grants location permissions, registers a magnetometer and an orientation
 * sensor with the shadow sensor manager and simulates a GPS fix, so each activity finds sensors
 * and a last location. The tests then push sensor events, permission results and surface callbacks
 * by hand and read the views back. Native graphics mode gives real bitmaps for the map pixel
 * checks, and tearDown resets Glide because the map styles load images through it.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.CompassDetailActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MainActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.CameraFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompassDetailTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    private final LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    /**
     * Created here and registered in setUp, so the activity can subscribe to both sensor types.
     */
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    private final Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(sensors).addSensor(magnetometer);
        shadowOf(sensors).addSensor(orientation);
        // The altitude 12.8 shows as "12 m", so the readout drops the fraction rather than
        // rounding.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        fix.setAltitude(12.8);
        shadowOf(locations).simulateLocation(fix);
    }

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance, so it is cleared after each test.
        Glide.tearDown();
    }

    // Each key sets its title, dial and pointer images; only the digital style shows the heading text.
    @Test
    public void eachStyleSetsTitleAndDialImages() {
        // Each row holds the extra key spelt as the activity expects it, the title, the image on
        // R.id.digital and the image on R.id.imageViewCompass.
        Object[][] styles = {
                {"standard", "Standard Compass", R.drawable.digital, R.drawable.compass_bg},
                {"digital", "Digital Compass", R.drawable.compass_bg_2, R.drawable.digital_2},
                {"qible", "Qibla Compass", R.drawable.compass_bg_3, R.drawable.digital_3},
                {"camera", "Camera Compass", R.drawable.compass_bg_4, R.drawable.digital_4},
                {"satalite", "Satellite Compass", R.drawable.compass_bg_5, R.drawable.digital_5},
                {"map", "Map Compass", R.drawable.compass_bg_6, R.drawable.digital_6},
                {"aviation", "Aviation Compass", R.drawable.digital_aviation, R.drawable.airplane_aviation},
                {"vintage", "Vintage Compass", R.drawable.digital_vintage, R.drawable.vintage_pointer}};
        for (Object[] style : styles) {
            // A fresh activity for each key, since open passes the style in the starting intent.
            CompassDetailActivity a = open((String) style[0]).get();
            assertEquals(style[1], ((TextView) a.findViewById(R.id.title)).getText().toString());
            assertEquals(style[2], imageRes(a, R.id.digital));
            assertEquals(style[3], imageRes(a, R.id.imageViewCompass));
            assertEquals(style[0].equals("digital"), a.findViewById(R.id.tvHeading).getVisibility() == View.VISIBLE);
        }
    }

    // Magnetometer events show whole μT (again after a pause), orientation events the heading and the dial's turn,
    // the last fix the altitude (the passive one without a GPS provider).
    @Test
    public void sensorEventsAndLastFixUpdateTheReadouts() {
        ActivityController<CompassDetailActivity> controller = open("digital");
        CompassDetailActivity a = controller.get();
        // With location providers on, the digital style opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("12 m", text(a, R.id.elevation));
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{42.7f, 0, 0}).build());
        // 42.7 is cut down to the whole 42.
        assertEquals("42 μT", text(a, R.id.magnetic_field));
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{123.4f, 0, 0}).build());
        // 123.4 shows as a whole number of degrees with a ".0" suffix.
        assertEquals("123.0°", text(a, R.id.tvHeading));
        // The dial's rotation animation ends at minus the heading, read from the RotateAnimation's
        // private target field.
        assertEquals(-123f, (float) ReflectionHelpers.getField(a.findViewById(R.id.imageViewCompass).getAnimation(), "mToDegrees"), 0f);
        controller.pause();
        // Pausing unregisters the activity as a listener; the 7.2 event after resume shows it
        // registers again.
        assertFalse(shadowOf(sensors).hasListener(a));
        controller.resume();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{7.2f, 0, 0}).build());
        assertEquals("7 μT", text(a, R.id.magnetic_field));
        // With GPS removed, a new activity still shows the 12 m fix.
        shadowOf(locations).removeProvider(LocationManager.GPS_PROVIDER);
        assertEquals("12 m", text(open("standard").get(), R.id.elevation));
    }

    // Without CAMERA the camera style asks for it; once granted it previews the back camera on
    // CameraFragment's surface, and releases it on pause.
    @Test
    public void cameraStyleAsksForCameraThenShowsLivePreviewAndReleasesItOnPause() {
        // Id 0 is front and id 1 back, so opening id 1 shows the back camera is chosen by facing.
        ShadowCamera.addCameraInfo(0, cameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT));
        ShadowCamera.addCameraInfo(1, cameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK));
        ActivityController<CompassDetailActivity> controller = open("camera");
        CompassDetailActivity a = controller.get();
        Fragment preview = a.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(preview instanceof CameraFragment);
        // The request's code and permissions are replayed below to deliver the grant.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // No real surface exists, so each registered callback is told by hand that the surface was
        // created.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) preview.requireView()).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // A surface alone does not open the camera while CAMERA is still denied.
        assertNull(ReflectionHelpers.getField(preview, "camera"));
        // Granted in the shadow first, then the result is delivered directly, as the system would
        // after its permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Camera camera = ReflectionHelpers.getField(preview, "camera");
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(camera).isPreviewing());
        // The preview draws on the same holder whose callbacks were fired.
        assertSame(holder, shadowOf(camera).getPreviewDisplay());
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
    }

    // Map and satellite snapshots centred on the fix close the wait dialog and reach the background through Glide.
    @Test
    public void mapAndSatelliteSnapshotsReachTheBackground() throws InterruptedException {
        // Each key pairs with the colour expected at a corner pixel of its snapshot.
        String[] keys = {"map", "satalite"};
        int[] grounds = {0xFFF1EEE6, 0xFF2E4A2B};
        for (int i = 0; i < keys.length; i++) {
            CompassDetailActivity a = open(keys[i]).get();
            // Opening a map style shows this progress dialog until the snapshot arrives.
            ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("Please wait", shadowOf(wait).getMessage());
            ImageView background = a.findViewById(R.id.background);
            // The snapshot arrives asynchronously, so the loop alternates idling the main looper
            // with 25 ms sleeps and gives up after 200 tries, about 5 s.
            for (int tries = 0; tries < 200 && background.getDrawable() == null; tries++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertFalse(wait.isShowing());
            assertEquals(View.VISIBLE, background.getVisibility());
            Bitmap snapshot = ((BitmapDrawable) background.getDrawable()).getBitmap();
            // The corner must show the style's ground colour and the centre, where the fix sits,
            // one fixed colour.
            assertEquals(grounds[i], snapshot.getPixel(2, 2));
            assertEquals(0xFFE53935, snapshot.getPixel(snapshot.getWidth() / 2, snapshot.getHeight() / 2));
            // The elevation text turns white over a snapshot background.
            assertEquals(a.getColor(R.color.white), ((TextView) a.findViewById(R.id.elevation)).getCurrentTextColor());
        }
    }

    // With GPS and network off the dialog's Settings opens location settings and Cancel leaves to MainActivity.
    @Test
    public void locationOffDialogOffersSettingsOrLeaves() {
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        CompassDetailActivity a = open("standard").get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnSettings).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        // Settings also dismisses the dialog.
        assertFalse(dialog.isShowing());
        // A fresh activity and dialog for the Cancel path.
        a = open("standard").get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // key12 = 1 is the extra MainActivity gets on this exit; 0 would mean it was missing.
        assertEquals(1, next.getIntExtra("key12", 0));
    }

    /**
     * setup runs create, start, post-create, resume and visible; idling afterwards runs work the
     * activity posted during start-up.
     */
    private ActivityController<CompassDetailActivity> open(String key) {
        ActivityController<CompassDetailActivity> controller = Robolectric.buildActivity(CompassDetailActivity.class,
                new Intent(app, CompassDetailActivity.class).putExtra("key", key)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static int imageRes(CompassDetailActivity a, int id) {
        // Compares the resource id the shadow records for the drawable, not its pixels.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(CompassDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Camera.CameraInfo cameraInfo(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        return info;
    }
}
