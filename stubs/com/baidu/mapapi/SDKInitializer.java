// Stands in for the Baidu map SDK's SDKInitializer: sets up the Geocoder that GeoCoder answers from.
package com.baidu.mapapi;

import android.content.Context;
import android.location.Geocoder;

public class SDKInitializer {
    private static Geocoder geocoder;

    public static void initialize(Context context) {
        geocoder = new Geocoder(context.getApplicationContext());
    }

    /** The stand-in keeps coordinates as given, so the type changes nothing. */
    public static void setCoordType(CoordType type) {
    }

    /** The Geocoder behind every GeoCoder (tests give it addresses through Robolectric's shadow). */
    public static Geocoder getGeocoder() {
        return geocoder;
    }
}
