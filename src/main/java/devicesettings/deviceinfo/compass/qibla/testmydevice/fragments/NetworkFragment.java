/*
 * Shows the device's network state as label/value rows in a list. onCreateView hands the adapter
 * the infoModels list, and each onResume calls addDataToList to clear and refill that same list
 * from the connectivity, Wi-Fi and telephony services, then tells the adapter to redraw. Because
 * the platform runs onCreateView before onResume, the adapter exists by the time the list is
 * filled. The static helpers turn raw platform values into display text, and each one has a
 * fallback for missing input.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import devicesettings.deviceinfo.compass.qibla.testmydevice.adapter.GeneralInfoAdapter;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentNetworkBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.model.GeneralInfoModel;

import java.util.ArrayList;

/**
 * Network page: connection state and type, Wi-Fi name, IP address and link speed, and the
 * operator, as label/value rows. Read again each time the page is resumed.
 */
public class NetworkFragment extends Fragment {

    FragmentNetworkBinding binding;
    /**
     * The list is handed to the adapter in onCreateView and is never reassigned here, only cleared
     * and refilled, so updates go into the list the adapter was given.
     */
    ArrayList<GeneralInfoModel> infoModels = new ArrayList<>();
    GeneralInfoAdapter generalInfoAdapter;

    public NetworkFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNetworkBinding.inflate(inflater, container, false);

        // The list is still empty here, so the page shows no rows until the first onResume fills
        // them.
        generalInfoAdapter = new GeneralInfoAdapter(infoModels, getContext());
        binding.recyclerInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerInfo.setAdapter(generalInfoAdapter);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading here rather than in onCreateView means the values are read again each time the
        // page comes back to the front.
        addDataToList();
    }

    private void addDataToList() {
        // requireContext throws IllegalStateException if the fragment is not attached.
        Context context = requireContext().getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        WifiInfo wifiInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        String operator = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;

        // Without the clear, each resume would append another six rows after the old ones.
        infoModels.clear();
        infoModels.add(new GeneralInfoModel("Connection", networkInfo != null && networkInfo.isConnected() ? "Connected" : "Disconnected"));
        infoModels.add(new GeneralInfoModel("Connection Type", connectionType(networkInfo)));
        infoModels.add(new GeneralInfoModel("Wi-Fi Name", wifiInfo != null ? ssidText(wifiInfo.getSSID()) : ""));
        infoModels.add(new GeneralInfoModel("IP Address", formatIpAddress(wifiInfo != null ? wifiInfo.getIpAddress() : 0)));
        infoModels.add(new GeneralInfoModel("Link Speed", linkSpeedText(wifiInfo != null ? wifiInfo.getLinkSpeed() : -1)));
        infoModels.add(new GeneralInfoModel("Operator", operator != null ? operator : ""));
        // The whole list is replaced, so the whole set is reported as changed rather than single
        // rows.
        generalInfoAdapter.notifyDataSetChanged();
    }

    /**
     * "Wi-Fi", "Mobile (LTE)", "Ethernet" or the platform's type name; "None" without a network.
     */
    public static String connectionType(NetworkInfo networkInfo) {
        // A null value here means there is no active network.
        if (networkInfo == null) {
            return "None";
        }
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "Wi-Fi";
            case ConnectivityManager.TYPE_MOBILE:
                String subtype = networkInfo.getSubtypeName();
                // An "LTE" subtype gives "Mobile (LTE)". A null or empty subtype gives just
                // "Mobile".
                return subtype != null && !subtype.isEmpty() ? "Mobile (" + subtype + ")" : "Mobile";
            case ConnectivityManager.TYPE_ETHERNET:
                return "Ethernet";
            default:
                // Any other type shows the name the platform gives it.
                return networkInfo.getTypeName();
        }
    }

    /**
     * WifiInfo quotes a UTF-8 SSID: "\"Home\"" gives "Home". Other forms are shown as given.
     */
    public static String ssidText(String ssid) {
        if (ssid == null) {
            return "";
        }
        // The length check matters for a lone quote: "\"" both starts and ends with a quote, and
        // substring(1, 0) would throw on it.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * WifiInfo.getIpAddress holds the IPv4 address lowest byte first: 0x0101A8C0 gives
     * "192.168.1.1".
     */
    public static String formatIpAddress(int ip) {
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24);
    }

    /**
     * Link speed in Mbps; an unknown speed (negative) shows as 0.
     */
    public static String linkSpeedText(int mbps) {
        // An unknown speed of -1 is clamped to 0, giving "0 Mbps".
        return Math.max(mbps, 0) + " " + WifiInfo.LINK_SPEED_UNITS;
    }
}
