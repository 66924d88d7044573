package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MainActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.adapter.DeviceAdapter1;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentUserAppBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.model.CheckModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * User apps page of the Tools pager: the installed apps without FLAG_SYSTEM, sorted by name. A tap
 * launches the app (DeviceAdapter1).
 */
public class UserAppFragment extends Fragment {

    FragmentUserAppBinding binding;
    ArrayList<CheckModel> apps;
    DeviceAdapter1 adapter;

    public UserAppFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentUserAppBinding.inflate(inflater, container, false);

        apps = installedApps(requireContext(), false);
        // Taps on a row's linear launch the app inside the adapter; this listener gets the taps
        // on the rest of the row and does the same.
        adapter = new DeviceAdapter1(getContext(), apps, (position, view) -> {
            ToolsFragment.Pos = 3;
            MainActivity.getPos = 3;
            adapter.openApp(apps.get(position).getPackageName());
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);

        return binding.getRoot();
    }

    /**
     * The installed packages with FLAG_SYSTEM set (system true) or not set (system false), as rows
     * of label, first install date, APK size and icon, sorted by label ignoring case.
     */
    static ArrayList<CheckModel> installedApps(Context context, boolean system) {
        PackageManager pm = context.getPackageManager();
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        ArrayList<CheckModel> list = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            if (app == null || ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) != system) {
                continue;
            }
            // length() is 0 when the APK path is missing or unreadable.
            long bytes = app.sourceDir == null ? 0 : new File(app.sourceDir).length();
            list.add(new CheckModel(info.packageName,
                    app.loadLabel(pm).toString(),
                    format.format(new Date(info.firstInstallTime)),
                    Formatter.formatFileSize(context, bytes),
                    app.loadIcon(pm)));
        }
        list.sort((a, b) -> a.getAppName().compareToIgnoreCase(b.getAppName()));
        return list;
    }
}
