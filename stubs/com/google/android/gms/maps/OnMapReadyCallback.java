/*
 * Stand-in for Google Maps (com.google.android.gms.maps): the real renderer needs the
 * Play-services host and is not rebuilt here. This stand-in renders a plain snapshot bitmap for
 * the map type and place asked.
 */
package com.google.android.gms.maps;

/**
 * Told when a map asked for with SupportMapFragment.getMapAsync is ready, on the main thread.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
