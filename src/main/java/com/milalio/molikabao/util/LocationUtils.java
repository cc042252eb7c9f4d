/*
 * Stores the device location in a static field. It first copies the last known fix from the best
 * enabled provider, then asks for one fresh fix on the main thread, which overwrites the field
 * when it arrives. Depending on timing, readers may see null, an old fix or the new one.
 */
package com.milalio.molikabao.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/** Takes one location fix from the system LocationManager and keeps it. */
public class LocationUtils {

    /**
     * Read from elsewhere; it can be null until some fix is known.
     */
    public static Location location;

    /** The caller has the location permission already. */
    @SuppressLint("MissingPermission")
    public static void startLocation(Context context) {
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        String provider = manager.getBestProvider(new Criteria(), true);
        // With no enabled provider, nothing changes and no update is requested.
        if (provider == null) {
            return;
        }
        location = manager.getLastKnownLocation(provider);
        manager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location l) {
                location = l;
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, Looper.getMainLooper());
    }
}
