package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.location.Location;

/**
 * Part of the OpenpathForegroundService stand-in: the SDK keeps a geofence per reader, saved in
 * the "geofences-<account>" preferences. The stand-in registers no geofences (see
 * OpenpathForegroundService.registerLocationCallbacks), so it is never enabled and holds no
 * location fix.
 */
public class GeofenceManager {
    public final Context context;
    public final String accountId;
    public Location lastLocation;
    public final LocationTracker locationTracker = new LocationTracker();

    public GeofenceManager(Context context, String accountId) {
        this.context = context;
        this.accountId = accountId;
    }

    public class LocationTracker {
        /** No location updates are requested, so there is nothing to refresh. */
        public void refresh() {
        }
    }

    public boolean isEnabled() {
        return false;
    }

    public void updateGeofences() {
        OpenpathLogging.v("no geofences to update");
    }
}
