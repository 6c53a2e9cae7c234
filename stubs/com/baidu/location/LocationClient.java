// Stands in for the Baidu location SDK's LocationClient: fixes from android.location.LocationManager, reported on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final LocationManager manager;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final LocationListener updates = this::report;
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Reports the newest last known fix at once, then every update of the enabled providers
     * (GPS only with setOpenGps(true)). Without location permission nothing is reported.
     */
    public void start() {
        String[] providers = option.openGps
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER};
        Location last = null;
        try {
            for (String provider : providers) {
                if (!manager.isProviderEnabled(provider)) {
                    continue;
                }
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
                manager.requestLocationUpdates(provider, option.scanSpan, 0, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            return;
        }
        if (last != null) {
            Location fix = last;
            new Handler(Looper.getMainLooper()).post(() -> report(fix));
        }
    }

    public void stop() {
        manager.removeUpdates(updates);
    }

    private void report(Location fix) {
        // A copy, as listeners may unregister while being told.
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(new BDLocation(fix));
        }
    }
}
