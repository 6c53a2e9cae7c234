// Stands in for the Baidu map SDK's MapPoi: a place clicked on the map; the stand-in's plain map shows none.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {
    private LatLng position;

    public LatLng getPosition() {
        return position;
    }
}
