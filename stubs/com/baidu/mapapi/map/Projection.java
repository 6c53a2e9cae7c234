// Stands in for the Baidu map SDK's Projection: a plain linear projection around the map status target.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    /** Pixels per degree: the world is 256 pixels wide at zoom 0 and doubles each level. */
    static double scale(float zoom) {
        return 256 * Math.pow(2, zoom) / 360;
    }

    public Point toScreenLocation(LatLng point) {
        double scale = scale(status.zoom);
        return new Point((int) Math.round(width / 2.0 + (point.longitude - status.target.longitude) * scale),
                (int) Math.round(height / 2.0 - (point.latitude - status.target.latitude) * scale));
    }

    LatLng fromScreenLocation(float x, float y) {
        double scale = scale(status.zoom);
        return new LatLng(status.target.latitude - (y - height / 2.0) / scale,
                status.target.longitude + (x - width / 2.0) / scale);
    }
}
