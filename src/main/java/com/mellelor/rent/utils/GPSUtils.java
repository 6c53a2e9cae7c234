/*
 * Lazily created singleton that reports the last known position as a "latitude,longitude" string.
 * getLngAndLat uses the GPS provider if it is enabled, otherwise the network provider. If neither
 * is enabled, it opens the system location settings and returns null. getLat and getLong each run
 * a fresh lookup and split its result. The context from the first getInstance call is kept in the
 * static instance, and contexts passed later are ignored.
 */
package com.mellelor.rent.utils;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;

public class GPSUtils {
    private static GPSUtils instance;
    private Context mContext;
    private LocationManager locationManager;

    private GPSUtils(Context context) {
        this.mContext = context;
    }

    public static GPSUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GPSUtils(context);
        }
        return instance;
    }

    public String getLngAndLat() {
        double latitude = 0.0;
        double longitude = 0.0;
        String result = null;
        //获取地理位置管理器
        locationManager = (LocationManager) mContext
                .getSystemService(Context.LOCATION_SERVICE);
        //获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            // no provider available: open the location settings
            Intent intent = new Intent();
            intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
            // Needed when the context kept is not an activity's.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            return result;
        }
        // This is a cached fix and may be null; with no fix both values stay 0.0 and the result is
        // "0.0,0.0".
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        // Latitude comes first, e.g. 39.9 and 116.4 give "39.9,116.4".
        result = latitude + "," + longitude;
        return result;


    }

    /** Null, as getLngAndLat, when no provider is enabled. */
    public String getLat() {
        String lngAndLat = getLngAndLat();
        return lngAndLat == null ? null : lngAndLat.split(",")[0];

    }

    public String getLong() {
        String lngAndLat = getLngAndLat();
        // Index 1 of the "latitude,longitude" string is the longitude.
        return lngAndLat == null ? null : lngAndLat.split(",")[1];

    }

}
