/*
 * Reports whether the device can give a location, meaning the GPS provider, the network provider,
 * or both are enabled.
 */
package com.zenlator.cgmlib.utils;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtils {

    public static Boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }


}
