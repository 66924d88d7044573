/*
 * Stand-in for Google Maps (com.google.android.gms.maps): the real renderer needs the
 * Play-services host and is not rebuilt here. This stand-in renders a plain snapshot bitmap for
 * the map type and place asked.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * Builds CameraUpdate moves for GoogleMap.moveCamera.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * Centres the map on latLng. The plain snapshot shows no zoom, so the level is not kept.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng);
    }
}
