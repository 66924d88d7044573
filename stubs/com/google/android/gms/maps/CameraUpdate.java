/*
 * Stand-in for Google Maps (com.google.android.gms.maps): the real renderer needs the
 * Play-services host and is not rebuilt here. This stand-in renders a plain snapshot bitmap for
 * the map type and place asked.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * A camera move made by CameraUpdateFactory: the place to centre on.
 */
public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
