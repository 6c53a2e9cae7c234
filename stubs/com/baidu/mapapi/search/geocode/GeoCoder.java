// Stands in for the Baidu search SDK's GeoCoder: reverse geocoding through android.location.Geocoder, answered on the main thread.
package com.baidu.mapapi.search.geocode;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** A failed lookup answers as one that found nothing. */
    public void reverseGeoCode(ReverseGeoCodeOption option) {
        // Baidu's reverseGeoCode returns a boolean telling whether the request was sent, but this
        // stub returns nothing, so the only outcome is what reaches the listener.
        SDKInitializer.getGeocoder().getFromLocation(option.location.latitude, option.location.longitude, 10,
                new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> addresses) {
                        answer(option, addresses);
                    }

                    @Override
                    public void onError(String message) {
                        // Baidu reports such failures with their own error codes, such as
                        // NETWORK_ERROR, but here they arrive as RESULT_NOT_FOUND.
                        answer(option, Collections.emptyList());
                    }
                });
    }

    private void answer(ReverseGeoCodeOption option, List<Address> addresses) {
        List<PoiInfo> pois = new ArrayList<>();
        float[] metres = new float[1];
        for (Address address : addresses) {
            LatLng at = option.location;
            if (address.hasLatitude() && address.hasLongitude()) {
                Location.distanceBetween(at.latitude, at.longitude, address.getLatitude(), address.getLongitude(), metres);
                if (metres[0] > option.radius) {
                    continue;
                }
                at = new LatLng(address.getLatitude(), address.getLongitude());
            }
            PoiInfo poi = new PoiInfo();
            poi.address = address.getAddressLine(0);
            poi.name = address.getFeatureName() != null ? address.getFeatureName() : poi.address;
            poi.province = address.getAdminArea();
            poi.city = address.getLocality();
            poi.area = address.getSubLocality();
            poi.location = at;
            pois.add(poi);
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(pois);
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetReverseGeoCodeResult(result));
    }
}
