/*
 * Fills a screen of device details by reading each value from one DeviceInformation built on the
 * fragment's context. Each value is written into its matching text view before the root view is
 * returned.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentDeviceBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.utils.DeviceInformation;

public class DeviceFragment extends Fragment  {

    FragmentDeviceBinding binding;
    DeviceInformation deviceClass;

    public DeviceFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding=FragmentDeviceBinding.inflate(inflater,container,false);

        // Created anew on each view creation and kept in the field; every label below reads from
        // this one instance.
        deviceClass = new DeviceInformation(getContext());

        binding.device.setText(deviceClass.getDevice());
        binding.board.setText(deviceClass.getBoard());
        binding.deviceName.setText(deviceClass.getDeviceName());
        binding.model.setText(deviceClass.getModel());
        binding.manufacturer.setText(deviceClass.getManufacturer());
        binding.hardware.setText(deviceClass.getHardware());
        binding.brand.setText(deviceClass.getBuildBrand());
        binding.fingerprint.setText(deviceClass.getFingerprint());
        binding.deviceId.setText(deviceClass.getAndroidId());
        binding.language.setText(deviceClass.getLanguage());
        binding.deviceType.setText(deviceClass.getPhoneType());

        // Only this lookup is guarded. If it throws, the network type label keeps whatever text
        // the layout gave it, and the remaining labels are still filled.
        try {
            binding.networkType.setText(deviceClass.getNetworkType());
        }
        catch (Exception e){

        }

        binding.operator1.setText(deviceClass.getOperator());

        // The USB host label gets fixed text chosen by the boolean from checkInfo, not a value
        // read from the device.
        if (deviceClass.checkInfo(getContext())){
            binding.usbHost.setText("Supported");
        }else{
            binding.usbHost.setText("Not Supported");
        }

        return binding.getRoot();
    }


}
