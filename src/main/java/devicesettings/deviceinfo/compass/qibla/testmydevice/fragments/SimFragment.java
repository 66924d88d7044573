/*
 * Inflates the fixed fragment_sim layout with no binding, listeners or state, so everything this
 * screen shows comes from that layout alone.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

public class SimFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sim, container, false);
    }
}
