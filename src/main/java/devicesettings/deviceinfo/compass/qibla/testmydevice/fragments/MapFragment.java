package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

/**
 * Takes a snapshot of the map around the device's last known location and hands it to its
 * snapShotInterface. The tag set with addTag picks the map type: "satellite" for the satellite
 * map, anything else (the caller uses "Map") for the road map.
 */
public class MapFragment extends Fragment implements OnMapReadyCallback {
    /**
     * Street-level zoom for the snapshot.
     */
    private static final float ZOOM = 15f;

    snapShotInterface snapShotListener;
    String mapTag;

    /**
     * For the FragmentManager when it re-creates this fragment; no snapshot is delivered then.
     */
    public MapFragment() {
    }

    public MapFragment(snapShotInterface snapShotListener) {
        this.snapShotListener = snapShotListener;
    }

    public MapFragment addTag(String tag) {
        this.mapTag = tag;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.google_map);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.google_map, mapFragment).commit();
        }
        mapFragment.getMapAsync(this);
    }

    /**
     * Sets the map type, centres the map on the last GPS fix (else the last network fix) and takes
     * the snapshot. Without a location permission it returns with no snapshot. With no fix at all
     * the snapshot shows the map where it stands, so the caller still gets a picture.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        googleMap.setMapType("satellite".equals(mapTag) ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = lastKnownLocation(locationManager, LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = lastKnownLocation(locationManager, LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            LatLng place = new LatLng(location.getLatitude(), location.getLongitude());
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, ZOOM));
        }

        googleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                if (bitmap != null && snapShotListener != null) {
                    snapShotListener.getBitmap(bitmap);
                }
            }
        });
    }

    /**
     * A provider the device lacks, or a GPS fix with only the coarse permission below API 31,
     * counts as no fix.
     */
    private static Location lastKnownLocation(LocationManager locationManager, String provider) {
        try {
            return locationManager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Receives the map snapshot, on the main thread.
     */
    public interface snapShotInterface {
        void getBitmap(Bitmap bitmap);
    }
}
