/*
 * Shows the properties of one sensor, chosen by its position in SensorFragment.deviceSensors,
 * which the caller passes as the int extra "sensorstypekey". onCreate sets the toolbar title to
 * the sensor's name. It then fills a list of label/value rows, which a GeneralInfoAdapter renders
 * in a vertical RecyclerView. Last, it starts a background thread that keeps setting plotData to
 * true until the thread is interrupted, which onDestroy does.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.activity;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.adapter.GeneralInfoAdapter;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.ActivitySensorDetailBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.SensorFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.model.GeneralInfoModel;

import java.util.ArrayList;

public class SensorDetailActivity extends AppCompatActivity {

    GeneralInfoAdapter adapter;
    ArrayList<GeneralInfoModel> infoModels = new ArrayList<>();
    ActivitySensorDetailBinding binding;
    Context context = this;
    SensorManager sensorManager;
    /**
     * Index into SensorFragment.deviceSensors; it must be a valid position in that list when
     * onCreate runs.
     */
    int sensorPos;
    public boolean plotData = true;
    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySensorDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imgBackButton.setOnClickListener(view -> finish());

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Without the extra the index defaults to 0, so the first sensor in the list is shown.
        sensorPos = getIntent().getIntExtra("sensorstypekey", 0);

        binding.toolbarTitle.setText(SensorFragment.deviceSensors.get(sensorPos).getName());
        addDataToList();
        feedMultiple();

    }

    private void addDataToList() {
        // Rows are appended in a fixed order, which is the order they appear on screen; numeric
        // values become text through string concatenation.
        infoModels.add(new GeneralInfoModel("Sensor Type", "" + SensorFragment.deviceSensors.get(sensorPos).getStringType()));
        String col = context.getResources().getString(R.string.resolution);
        infoModels.add(new GeneralInfoModel(col, SensorFragment.deviceSensors.get(sensorPos).getResolution() + " m/s\u00B2"));
        infoModels.add(new GeneralInfoModel("Power", SensorFragment.deviceSensors.get(sensorPos).getPower() + " mA"));
        infoModels.add(new GeneralInfoModel("maximum Range", SensorFragment.deviceSensors.get(sensorPos).getMaximumRange() + " m/s\u00B2"));
        infoModels.add(new GeneralInfoModel("Vendor", "" + SensorFragment.deviceSensors.get(sensorPos).getVendor()));
        // isDynamicSensor exists only from API 24 (N), so older devices show "none" instead of
        // calling it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            infoModels.add(new GeneralInfoModel("Is Dynamic Sensors", "" + SensorFragment.deviceSensors.get(sensorPos).isDynamicSensor()));
        } else {
            infoModels.add(new GeneralInfoModel("Is Dynamic Sensors", "none"));
        }

        infoModels.add(new GeneralInfoModel("Is Wakeup Sensor", "" + SensorFragment.deviceSensors.get(sensorPos).isWakeUpSensor()));
        // getReportingMode returns an int constant, so the raw number is shown.
        infoModels.add(new GeneralInfoModel("Reporting Modes", "" + SensorFragment.deviceSensors.get(sensorPos).getReportingMode()));

        // The adapter is built once, after every row is in the list.
        adapter = new GeneralInfoAdapter(infoModels, context);
        binding.recyclerInfo.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerInfo.setAdapter(adapter);
    }


    private void feedMultiple() {
        // Interrupting any earlier thread before replacing the reference keeps at most one feed
        // thread running.
        if (thread != null)
            thread.interrupt();

        thread = new Thread(new Runnable() {

            @Override
            public void run() {
                // Sets the flag about once per millisecond. An interrupt during sleep throws
                // InterruptedException, and the return then ends the thread.
                while (true) {
                    plotData = true;
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });

        thread.start();
    }

    @Override
    protected void onDestroy() {
        // Ends the feed thread, which would otherwise outlive the screen.
        if (thread != null)
            thread.interrupt();
        super.onDestroy();
    }
}
