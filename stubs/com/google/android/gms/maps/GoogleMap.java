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
 * the map type, crossed by latitude and longitude lines placed for the camera's place and zoom
 * (Web Mercator, as the real map), with a marker dot at the centre once a place was asked for.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private static final int SNAPSHOT_SIZE = 256;
    private static final int ROAD_GROUND = 0xFFF1EEE6;
    private static final int ROAD_LINE = 0xFFC9C3B5;
    private static final int SATELLITE_GROUND = 0xFF2E4A2B;
    private static final int SATELLITE_LINE = 0xFF6B7F5C;
    private static final int MARKER = 0xFFE53935;
    private static final int MARKER_RADIUS = 6;
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private int mapType = MAP_TYPE_NORMAL;
    private LatLng target;
    private float zoom = MIN_ZOOM;

    GoogleMap() {
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /**
     * Moves the camera at once. The zoom is kept within the real map's range of 2 to 21.
     */
    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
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
        boolean satellite = mapType == MAP_TYPE_SATELLITE;
        int ground = satellite ? SATELLITE_GROUND : ROAD_GROUND;
        int line = satellite ? SATELLITE_LINE : ROAD_LINE;
        int size = SNAPSHOT_SIZE;
        int[] pixels = new int[size * size];
        Arrays.fill(pixels, ground);

        if (target != null) {
            // World size in pixels at this zoom; one 256-px tile holds the world at zoom 0.
            double world = 256 * Math.pow(2, zoom);
            // Four lines across the width of the picture, whatever the zoom.
            double spacing = 360.0 * size / world / 4;
            double sinLat = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(target.latitude))));
            double centreX = (target.longitude + 180.0) / 360.0 * world;
            double centreY = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * world;
            double left = centreX - size / 2.0;
            double top = centreY - size / 2.0;
            for (int i = 0; i < size; i++) {
                double lng0 = (left + i) / world * 360.0 - 180.0;
                double lng1 = (left + i + 1) / world * 360.0 - 180.0;
                if (Math.floor(lng0 / spacing) != Math.floor(lng1 / spacing)) {
                    for (int y = 0; y < size; y++) {
                        pixels[y * size + i] = line;
                    }
                }
                double lat0 = latitudeAt(top + i, world);
                double lat1 = latitudeAt(top + i + 1, world);
                if (Math.floor(lat0 / spacing) != Math.floor(lat1 / spacing)) {
                    for (int x = 0; x < size; x++) {
                        pixels[i * size + x] = line;
                    }
                }
            }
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

    private static double latitudeAt(double worldY, double world) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / world))));
    }

    /**
     * Receives a snapshot taken by snapshot(), on the main thread.
     */
    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
