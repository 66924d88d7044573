/*
 * Stand-in for Google Maps (com.google.android.gms.maps): the real renderer needs the
 * Play-services host and is not rebuilt here. This stand-in renders a plain snapshot bitmap for
 * the map type and place asked.
 */
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;

/**
 * One map: its type and camera. A snapshot is a 256x256 picture filled with the ground colour of
 * the map type, with a marker dot at the centre once a place was asked for.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private static final int SNAPSHOT_SIZE = 256;
    private static final int ROAD_GROUND = 0xFFF1EEE6;
    private static final int SATELLITE_GROUND = 0xFF2E4A2B;
    private static final int MARKER = 0xFFE53935;
    private static final int MARKER_RADIUS = 6;

    private int mapType = MAP_TYPE_NORMAL;
    private LatLng target;

    GoogleMap() {
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /**
     * Moves the camera at once.
     */
    public void moveCamera(CameraUpdate update) {
        target = update.target;
    }

    /**
     * Renders the map as it stands now and hands the picture to the callback later on the main
     * looper, never inside this call.
     */
    public void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = render();
        new Handler(Looper.getMainLooper()).post(() -> callback.onSnapshotReady(bitmap));
    }

    private Bitmap render() {
        int ground = mapType == MAP_TYPE_SATELLITE ? SATELLITE_GROUND : ROAD_GROUND;
        int size = SNAPSHOT_SIZE;
        int[] pixels = new int[size * size];
        Arrays.fill(pixels, ground);

        if (target != null) {
            int c = size / 2;
            for (int dy = -MARKER_RADIUS; dy <= MARKER_RADIUS; dy++) {
                for (int dx = -MARKER_RADIUS; dx <= MARKER_RADIUS; dx++) {
                    if (dx * dx + dy * dy <= MARKER_RADIUS * MARKER_RADIUS) {
                        pixels[(c + dy) * size + c + dx] = MARKER;
                    }
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }

    /**
     * Receives a snapshot taken by snapshot(), on the main thread.
     */
    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
