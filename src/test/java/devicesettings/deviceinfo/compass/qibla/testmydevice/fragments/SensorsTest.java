/*
 * Robolectric test that registers fake sensors with the shadow SensorManager, opens the sensor tab
 * of the device info pager and checks the listed names and icons. It then follows a tap on one row
 * into SensorDetailActivity, checks its detail rows, and checks that the activity's feed thread
 * stops once the screen is destroyed. The helpers here build sensors and read list rows, while
 * show, texts and idle come from DeviceInfoPagesTest.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import static devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.DeviceInfoPagesTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.SensorDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/**
 * The 1200dp-tall screen gives the list room to lay out every row the test reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SensorsTest {

    /**
     * Every sensor gets the same range, vendor, resolution and power. Vendor, resolution and power
     * are written straight into the Sensor's private fields by reflection. Adding the sensor to
     * the shadow SensorManager is what lets the tab find it, so this must run before the page is
     * shown.
     */
    private static Sensor sensor(int type, String name) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensor).setName(name);
        shadowOf(sensor).setMaximumRange(40000f);
        ReflectionHelpers.setField(sensor, "mVendor", "Acme");
        ReflectionHelpers.setField(sensor, "mResolution", 0.5f);
        ReflectionHelpers.setField(sensor, "mPower", 0.25f);
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        return sensor;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int icon(RecyclerView list, int position) {
        // getCreatedFromResId gives the drawable's source resource id, so the result can be
        // compared with R.drawable ids.
        return shadowOf(((ImageView) row(list, position).findViewById(R.id.ivSensorIc)).getDrawable()).getCreatedFromResId();
    }

    // The Sensor tab lists the sensors (one name left out) with type icons; a tap opens that sensor's detail rows,
    // whose feed thread ends with the screen.
    @Test
    public void sensorTabListsSensorsAndOpensDetail() throws InterruptedException {
        // This sensor is registered too, but its name is expected to be missing from the list.
        sensor(Sensor.TYPE_ACCELEROMETER, "Media Flip (WAKE_UP)");
        sensor(Sensor.TYPE_ACCELEROMETER_UNCALIBRATED, "Accel A");
        sensor(Sensor.TYPE_LIGHT, "Light L");
        sensor(Sensor.TYPE_HINGE_ANGLE, "Hinge H");
        View page = DeviceInfoPagesTest.show(DeviceInfoPagesTest.deviceInfoPager(), 6);
        RecyclerView list = page.findViewById(R.id.recycler_info);
        StringBuilder names = new StringBuilder();
        DeviceInfoPagesTest.texts(list, names);
        // texts puts a '|' before each text. The order Accel, Hinge, Light differs from the order
        // the sensors were added in.
        assertEquals("|Accel A|Hinge H|Light L", names.toString());
        assertEquals(R.drawable.ic_if_speedometer_172557, icon(list, 0));
        assertEquals(R.drawable.ic_speedometer, icon(list, 1));
        assertEquals(R.drawable.ic_if_vector_icons_81_1041639, icon(list, 2));

        // Position 2 is "Light L".
        row(list, 2).findViewById(R.id.constraintMain).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SensorDetailActivity.class.getName(), next.getComponent().getClassName());
        // The activity is built from the started intent, so it receives whatever the tap put into
        // it.
        ActivityController<SensorDetailActivity> detail = Robolectric.buildActivity(SensorDetailActivity.class, next).setup();
        idle(0);
        StringBuilder rows = new StringBuilder();
        DeviceInfoPagesTest.texts(detail.get().findViewById(android.R.id.content), rows);
        // 0.5, 0.25 and 40000f come from sensor(). The float 40000f prints as "40000.0".
        assertEquals("|Light L|Sensor Type|android.sensor.light|Resolution|0.5 m/s\u00B2|Power|0.25 mA"
                + "|maximum Range|40000.0 m/s\u00B2|Vendor|Acme|Is Dynamic Sensors|false|Is Wakeup Sensor|false"
                + "|Reporting Modes|0", rows.toString());
        detail.get().findViewById(R.id.imgBackButton).performClick();
        assertTrue(detail.get().isFinishing());
        // The private field is read before destroy.
        Thread feed = ReflectionHelpers.getField(detail.get(), "thread");
        detail.destroy();
        // join waits at most 1000 ms, so a thread that keeps running fails the assertion instead
        // of hanging the test.
        feed.join(1000);
        assertFalse(feed.isAlive());
    }
}
