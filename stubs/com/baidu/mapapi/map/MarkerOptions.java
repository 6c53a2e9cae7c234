// Stands in for the Baidu map SDK's MarkerOptions: where a marker goes and how it looks.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    LatLng position;
    BitmapDescriptor icon;
    Point fixedScreenPosition;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** The stand-in's map is never tilted, so this changes nothing. */
    public MarkerOptions perspective(boolean perspective) {
        return this;
    }

    /** Keeps the marker at this screen point while the map moves. */
    public MarkerOptions fixedScreenPosition(Point point) {
        this.fixedScreenPosition = point;
        return this;
    }
}
