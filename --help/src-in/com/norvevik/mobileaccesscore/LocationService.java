package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.HashMap;

public class LocationService implements ServiceCallback {

    public enum LocationMode {
        FOREGROUND,
        BACKGROUND,
        BACKGROUND_IN_GEOFENCE,
        BACKGROUND_NO_MOTION,
        BACKGROUND_SELF_REGULATED
    }

    public interface LocationObserver {
        void onLocation(TimestampedLocation loc);
    }

    public FusedLocationProviderClient locationClient;
    public HandlerThread handlerThread;
    public Handler handler;

    public TimestampedLocation lastFix = null;
    public final Object lock = new Object();
    /**
     * Starts at two minutes; self regulated mode raises it in 120,000 ms steps.
     */
    public int backgroundIntervalMs = 120000;

    public LocationCallback locationCallback = new LocationUpdateCallback(this);

    public LocationMode mode;
    public HashMap<String, LocationObserver> listeners;

    /**
     * A second listener under an existing tag is ignored, and nothing is added before start2
     * creates the map.
     */
    public void addListener(String tag, LocationObserver callback) {
        if (this.listeners != null && callback != null && !this.listeners
                .containsKey(tag)) {
            OpenpathLogging.d("adding listener [tag] " + tag);
            this.listeners.put(tag, callback);
        }
    }

    /**
     * Creates the thread, looper, client and map before the first request, because
     * requestLocationUpdates needs the handler's looper.
     */
    public void start2(Context context, LocationMode mode) {
        synchronized (this.lock) {
            handlerThread = new HandlerThread("location", Thread.MAX_PRIORITY);
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            locationClient = LocationServices.getFusedLocationProviderClient(context);
            listeners = new HashMap<>();
            requestLocationUpdates(context, mode);
            OpenpathLogging.d("location service started");
        }
    }

    @SuppressLint("MissingPermission")
    public final void requestLocationUpdates(final Context context, final LocationMode mode) {
        // Does nothing before start2 or without fine location permission, and mode stays unchanged
        // then.
        if (locationClient != null) {
            int intVersion = Build.VERSION.SDK_INT;
            String reqPermission = Manifest.permission.ACCESS_FINE_LOCATION;
            int permissionStatus = context.checkSelfPermission(reqPermission);
            boolean isGranted = permissionStatus == PackageManager.PERMISSION_GRANTED;
            OpenpathLogging.d("[permission] = " + reqPermission + " for [build version] = " + intVersion + " [isGranted] = " + isGranted);
            if (isGranted) {
                LocationRequest locationRequest = LocationRequest.create();
                locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                int interval;
                switch (mode) {
                    case FOREGROUND:
                        interval = 10000;
                        break;
                    case BACKGROUND:
                        interval = 120000;
                        break;
                    case BACKGROUND_IN_GEOFENCE:
                        interval = 15 * 60 * 1000;
                        break;
                    case BACKGROUND_NO_MOTION:
                        interval = 30 * 60 * 1000;
                        break;
                    case BACKGROUND_SELF_REGULATED:
                        // Steps go 240,000, 360,000, 480,000, 600,000 ms and then stay at 600,000,
                        // ten minutes.
                        if (this.backgroundIntervalMs < 600000) {
                            this.backgroundIntervalMs += 120000;
                        }
                        interval = this.backgroundIntervalMs;
                        break;
                    default:
                        interval = 0;
                        break;
                }
                OpenpathLogging.d("update interval = " + interval);
                locationRequest.setInterval(interval);
                locationClient.requestLocationUpdates(locationRequest, locationCallback, handler.getLooper());
                // mode is only updated after a request was actually made.
                this.mode = mode;
            }
        }
    }
}
