// Stands in for the Baidu map SDK's BaiduMap: keeps the map status, markers, location data and listeners of a MapView.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    final MapView view;
    final List<Marker> markers = new ArrayList<>();
    // The map opens on Beijing until a status is set.
    MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    boolean loaded;
    private OnMapLoadedCallback loadedCallback;
    OnMapStatusChangeListener statusListener;
    OnMapClickListener clickListener;
    OnMapLongClickListener longClickListener;
    OnMapDoubleClickListener doubleClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    /** The map loads when its view is first laid out. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded) {
            callback.onMapLoaded();
        }
    }

    void onLoaded() {
        loaded = true;
        if (loadedCallback != null) {
            loadedCallback.onMapLoaded();
        }
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public Projection getProjection() {
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    /** Markers are the only overlays here. */
    public Overlay addOverlay(OverlayOptions options) {
        Marker marker = new Marker(this, (MarkerOptions) options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /**
     * The move happens at once, and the status listener hears start, change and finish before this
     * returns, unlike Baidu's BaiduMap, which animates to the new status over time.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
        }
        moveTo(update.status);
        if (statusListener != null) {
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    void moveTo(MapStatus status) {
        this.status = status;
        view.invalidate();
        if (statusListener != null) {
            statusListener.onMapStatusChange(status);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListener = listener;
    }

    public void setOnMapDoubleClickListener(OnMapDoubleClickListener listener) {
        doubleClickListener = listener;
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        /** Told when a gesture starts moving the map; reason 1 is a gesture. */
        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMapDoubleClickListener {
        void onMapDoubleClick(LatLng point);
    }
}
