// Stands in for the Baidu map SDK's BitmapDescriptor: a marker icon, kept as its drawable resource.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
