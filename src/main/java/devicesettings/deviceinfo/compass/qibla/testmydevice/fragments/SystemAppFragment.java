/*
 * Lists the installed system apps in a scrolling list. onCreateView builds the rows through
 * UserAppFragment.installedApps with system set to true, so they come filtered and sorted by
 * label. It then gives DeviceAdapter a callback that receives a package name and opens that app's
 * details screen in system settings. The list is read once each time the view is created.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import devicesettings.deviceinfo.compass.qibla.testmydevice.adapter.DeviceAdapter;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentSystemAppBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.model.CheckModel;

import java.util.ArrayList;

/**
 * System apps page of the Tools pager: the installed apps with FLAG_SYSTEM, sorted by name. A tap
 * opens that app's details screen in the system settings.
 */
public class SystemAppFragment extends Fragment {

    FragmentSystemAppBinding binding;
    ArrayList<CheckModel> apps;
    DeviceAdapter adapter;

    public SystemAppFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSystemAppBinding.inflate(inflater, container, false);

        apps = UserAppFragment.installedApps(requireContext(), true);
        // The package name becomes a "package:" URI: "com.example.app" gives
        // "package:com.example.app", which the details-settings intent needs as its data.
        adapter = new DeviceAdapter(getContext(), apps, packageName ->
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + packageName))));
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);

        return binding.getRoot();
    }
}
