package com.dallanex.kastlesdk.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;

/**
 * Fetches one location fix and hands it to the callback. A live update request is made only when
 * no last known location exists, and it is removed after the first result.
 */
public class KSLocationManager {

    public final String TAG = KSLocationManager.class.getCanonicalName();
    public FusedLocationProviderClient mFusedLocationClient;
    public KSLocationCallback mLocationCallback;
    public boolean mSubscribeForLocationUpdate;

    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // The first non-null result re-reads the last location, which is now populated, and
            // then ends the subscription, so at most one fix is delivered per request.
            if (locationResult != null) {
                getLastLocation();
                stopLocationUpdates();
            }
        }
    };

    public KSLocationManager(KSLocationCallback callback) {
        mLocationCallback = callback;
    }

    public void initialize() {
        // Lazy creation lets getLastLocation be called before initialize; the client is built from
        // the application context.
        if (mFusedLocationClient == null) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(DallanexManager.getInstance().getAppContext());
        }
    }

    public void getLastLocation() {
        initialize();
        if (mFusedLocationClient != null) {
            try {
                mFusedLocationClient.getLastLocation()
                        .addOnSuccessListener(new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                if (location != null) {
                                    mLocationCallback.onLocationUpdate(location);
                                } else {
                                    // This branch runs when no cached fix exists. It asks for
                                    // high-accuracy updates every second, or every half second at
                                    // the fastest, until locationCallback stops them.
                                    LocationRequest mLocationRequest = LocationRequest.create();
                                    mLocationRequest.setInterval(1000);
                                    mLocationRequest.setFastestInterval(500);
                                    mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                                    try {
                                        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                                                locationCallback,
                                                Looper.getMainLooper());
                                    } catch (SecurityException e) {
                                        KSLogger.exception(null,TAG, e);
                                    }
                                    // This flag is set even if the request threw a
                                    // SecurityException. In that case the later
                                    // removeLocationUpdates call has no matching subscription.
                                    mSubscribeForLocationUpdate = true;
                                }
                            }
                        });
            } catch (SecurityException e) {
                KSLogger.exception(null,TAG, e);
            }
        }
    }

    public void stopLocationUpdates() {
        // This guard makes repeated calls harmless; only the first call after a subscription
        // removes the callback.
        if (mSubscribeForLocationUpdate && mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
            mSubscribeForLocationUpdate = false;
        }
    }
}
