// Stands in for the Baidu location SDK's BDLocation: one fix from android.location.
package com.baidu.location;

import android.location.Location;

public class BDLocation {
    private final Location fix;

    BDLocation(Location fix) {
        this.fix = fix;
    }

    public double getLatitude() {
        return fix.getLatitude();
    }

    public double getLongitude() {
        return fix.getLongitude();
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return fix.getAccuracy();
    }

    public float getDirection() {
        return fix.getBearing();
    }
}
