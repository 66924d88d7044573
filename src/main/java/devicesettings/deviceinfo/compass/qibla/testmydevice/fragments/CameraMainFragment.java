package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

import devicesettings.deviceinfo.compass.qibla.testmydevice.adapter.CameraPagerAdapter;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentCameraMainBinding;

/**
 * Camera info page of the Tools pager: CameraPagerAdapter's rear (0) and front (1) pages in a
 * ViewPager2 with one tab each.
 */
public class CameraMainFragment extends Fragment {

    FragmentCameraMainBinding binding;

    public CameraMainFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCameraMainBinding.inflate(inflater, container, false);

        // CameraPagerAdapter takes the activity, so the two camera pages live in the activity's
        // fragment manager.
        binding.container.setAdapter(new CameraPagerAdapter(requireActivity()));
        new TabLayoutMediator(binding.tabs, binding.container,
                (tab, position) -> tab.setText(position == 0 ? "Rear" : "Front")).attach();

        return binding.getRoot();
    }
}
