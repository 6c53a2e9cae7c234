/*
 * Wraps a Baidu LocationClient and GeoCoder to find the device's position and turn it into a city
 * name. getInstance lazily creates the instance and sets up both static clients, so the other
 * methods depend on it having run first. getCity registers a fresh location listener and starts
 * the client; on a fix it saves the coordinates to App, installs a reverse-geocode listener and
 * starts a search. A successful geocode with POIs reports the first POI's city, unregisters the
 * listener and stops the client; otherwise a later fix tries again.
 */
package com.mellelor.rent;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.List;

public class BDLocationManager {

    /**
     * Set by the first getInstance call and returned by later ones.
     */
    public static BDLocationManager instance;

    /**
     * Static and shared by all callers; assigned and configured in initClient.
     */
    private static LocationClient mLocationClient;

    private BDAbstractLocationListener locationListener;

    private static GeoCoder mSearch = null;

    /**
     * Reverse-geocodes loc within a radius of 500; the result goes to the listener given to
     * setSearchListener, so that must be set beforehand, as getCity does.
     */
    public void search(LatLng loc) {
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption().location(loc).newVersion(0).radius(500);
        mSearch.reverseGeoCode(reverseGeoCodeOption);
    }

    public void setSearchListener(OnGetGeoCoderResultListener getCoderResultListener) {
        mSearch.setOnGetGeoCodeResultListener(getCoderResultListener);
    }

    public static BDLocationManager getInstance() {
        // The first call builds the instance and both static clients; later calls return it
        // without reinitializing.
        if (instance == null) {
            instance = new BDLocationManager();
            initClient();
            initSearchClient();
        }
        return instance;
    }

    private static void initClient() {
        // App.instances must already be set, since it is the context this client is built with.
        mLocationClient = new LocationClient(App.instances);
        LocationClientOption locationClientOption = new LocationClientOption();
        locationClientOption.setOpenGps(true);
        locationClientOption.setCoorType("bd09ll");
        locationClientOption.setScanSpan(1000);
        mLocationClient.setLocOption(locationClientOption);
    }

    private static void initSearchClient() {
        mSearch = GeoCoder.newInstance();
    }

    /**
     * Returns this so registration can chain straight into start(), as getCity does.
     */
    public BDLocationManager registerLocationListener(BDAbstractLocationListener listener) {
        mLocationClient.registerLocationListener(listener);
        return this;
    }

    public BDLocationManager unRegisterLocationListener(BDAbstractLocationListener listener) {
        mLocationClient.unRegisterLocationListener(listener);
        return this;
    }

    public void start() {
        mLocationClient.start();
    }

    /**
     * 是否为首次定位
     */
    private boolean isFirstLoc = true;

    private OnGetCityListener mOnGetCityListener;

    /**
     * Each call resets isFirstLoc, so only the first fix after the call stores coordinates and
     * starts a geocode. Later fixes do nothing until that geocode has failed.
     */
    public void getCity(OnGetCityListener onGetCityListener) {
        this.mOnGetCityListener = onGetCityListener;
        isFirstLoc = true;
        locationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (isFirstLoc) {
                    isFirstLoc = false;
                    // Coordinates are kept as strings through concatenation, e.g. a latitude of
                    // 39.9 becomes "39.9".
                    App.latitude = "" + bdLocation.getLatitude();
                    App.longtitude = "" + bdLocation.getLongitude();
                    LatLng ll = new LatLng(bdLocation.getLatitude(),
                            bdLocation.getLongitude());
                    setSearchListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                        }

                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                            // The city is reported, and the listener removed and client stopped,
                            // only on a successful result that has at least one POI. Otherwise the
                            // next fix is geocoded in turn.
                            if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                                List<PoiInfo> allPoi = reverseGeoCodeResult.getPoiList();
                                if (allPoi != null && allPoi.size() > 0) {
                                    // Only the first POI's city is reported.
                                    String city = allPoi.get(0).city;
                                    mOnGetCityListener.onSuccess(city);
                                    // locationListener is the field, so this removes the listener
                                    // created by the most recent getCity call.
                                    getInstance().unRegisterLocationListener(locationListener);
                                    // 取消
                                    mLocationClient.stop();
                                    return;
                                }
                            }
                            isFirstLoc = true;
                        }
                    });
                    // Runs after setSearchListener so the geocode result has a receiver.
                    getInstance().search(ll);
                }
            }
        };
        // getInstance makes sure mLocationClient exists before the listener is registered and the
        // client started.
        getInstance()
                .registerLocationListener(locationListener).start();
    }

    public interface OnGetCityListener {
        void onSuccess(String cityName);
    }


}
