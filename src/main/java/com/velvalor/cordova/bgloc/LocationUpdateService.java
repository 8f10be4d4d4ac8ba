/*
 * Registers itself with the system location manager for GPS updates whenever started, and writes
 * each fix's latitude and longitude to the log; binding is not supported.
 */
package com.velvalor.cordova.bgloc;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;
import android.util.Log;

/**
 * Started by BootReceiver: asks the system for GPS location updates and logs each fix.
 */
public class LocationUpdateService extends Service implements LocationListener {

    private static final String TAG = "LocationUpdateService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Zero minimum time and distance ask for every fix the provider reports, and the service
        // itself is the listener, so fixes arrive in onLocationChanged.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.i(TAG, "Location: " + location.getLatitude() + "," + location.getLongitude());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
