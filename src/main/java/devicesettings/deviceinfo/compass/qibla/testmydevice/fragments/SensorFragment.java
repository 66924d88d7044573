/*
 * Lists every sensor the SensorManager reports, minus one named entry, as rows of name and type in
 * a RecyclerView, and opens a detail screen when a row is tapped. The list is rebuilt on each
 * onResume into the static deviceSensors, whose indices line up with the row positions sent to the
 * detail screen. The fragment registers itself with the adapter as the row-click listener.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.SensorDetailActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.adapter.SensorAdapter;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentSensorBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.interfaces.OntoolsItemClicked;
import devicesettings.deviceinfo.compass.qibla.testmydevice.model.GeneralInfoModel;

import java.util.ArrayList;
import java.util.List;

public class SensorFragment extends Fragment implements OntoolsItemClicked  {

    FragmentSensorBinding binding;

    ArrayList<GeneralInfoModel> infoModels = new ArrayList<>();

    SensorManager sensorManager;
    /**
     * Public and static, so it can be read from other classes and outlives the fragment instance;
     * it holds the list from the latest onResume.
     */
    public static List<Sensor> deviceSensors;

    SensorAdapter adapter;

    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSensorBinding.inflate(inflater, container, false);


        return binding.getRoot();

    }


    @Override
    public void onResume() {
        super.onResume();
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // Re-read on every resume, so the list is rebuilt each time the fragment comes back. The
        // filtered name is dropped here too, so row positions are indices in deviceSensors.
        deviceSensors = new ArrayList<>(sensorManager.getSensorList(Sensor.TYPE_ALL));
        deviceSensors.removeIf(sensor -> "Media Flip (WAKE_UP)".equals(sensor.getName()));
        addDataToList();
    }

    private void addDataToList() {
        infoModels.clear();
        for (int i = 0; i < deviceSensors.size(); i++) {
            // Repeats the name filter from onResume; after removeIf it matches nothing, so each
            // remaining sensor gets one row, in the same order.
            if (!deviceSensors.get(i).getName().equals("Media Flip (WAKE_UP)")) {
                infoModels.add(new GeneralInfoModel(deviceSensors.get(i).getName(), deviceSensors.get(i).getType()));
            }

        }
        // A new adapter is built and set on every resume, replacing the previous one; the click
        // listener is attached after setAdapter.
        adapter = new SensorAdapter(infoModels, getActivity());
        binding.recyclerInfo.setAdapter(adapter);
        adapter.onSensorClicked(this);
    }



    @Override
    public void onToolsitemClicked(int position) {
        Intent intent = new Intent(getContext(), SensorDetailActivity.class);
        // The position is the row index in infoModels, the same as the index in deviceSensors.
        intent.putExtra("sensorstypekey", position);
        startActivity(intent);

    }

    /**
     * True only when getActiveNetworkInfo returns a network that reports itself connected; a null
     * result counts as no network.
     */
    private boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }



}
