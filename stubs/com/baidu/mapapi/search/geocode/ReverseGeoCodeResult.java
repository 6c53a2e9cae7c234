// Stands in for the Baidu search SDK's ReverseGeoCodeResult: the places found at a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final List<PoiInfo> poiList;

    /** No places means RESULT_NOT_FOUND and a null list. */
    ReverseGeoCodeResult(List<PoiInfo> poiList) {
        this.poiList = poiList.isEmpty() ? null : poiList;
        error = poiList.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
