// Stands in for the Baidu search SDK's ReverseGeoCodeOption: the point to look up and the radius for places.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;
    int radius;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    /** The stand-in has one answer form, so the version changes nothing. */
    public ReverseGeoCodeOption newVersion(int version) {
        return this;
    }

    /** Metres around the point within which places are kept. */
    public ReverseGeoCodeOption radius(int radius) {
        this.radius = radius;
        return this;
    }
}
