// Stands in for the Baidu map SDK's MapStatusUpdate: a status to move the map to.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
