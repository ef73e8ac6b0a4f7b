package com.norvevik.mobileaccesscore;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public class LocationUpdateCallback extends LocationCallback {

  public final LocationService locationService;

  public LocationUpdateCallback(LocationService locationService) {
    this.locationService = locationService;
  }

  @Override
  public void onLocationResult(LocationResult locationResult) {
    OpenpathLogging.d("received update");
    // self regulate the update interval
    try {
      if (locationService.locationClient != null
        && locationService.locationClient.getApplicationContext() != null) {
        final Location location = locationResult.getLastLocation();
        float delta = location.distanceTo(locationService.lastFix);
        // A fix within 200 m of the previous one in BACKGROUND mode, and every fix in
        // BACKGROUND_SELF_REGULATED mode, re-requests in self regulated mode, raising the interval
        // each time.
        if ((delta < 200 && locationService.mode == LocationService.LocationMode.BACKGROUND) ||
          locationService.mode == LocationService.LocationMode.BACKGROUND_SELF_REGULATED) {
          locationService.requestLocationUpdates(locationService.locationClient.getApplicationContext(),
            LocationService.LocationMode.BACKGROUND_SELF_REGULATED);
        }
      } else {
        OpenpathLogging.d("cannot self regulate proximity updates");
      }
    } catch (Exception e2) {
      OpenpathLogging.d("failed to self regulate proximity updates", e2);
    }
    // lastFix is replaced only after the distance check, which measures from the previous fix.
    locationService.lastFix = new TimestampedLocation(locationResult.getLastLocation());
    // Notify observers
    if (locationService.listeners != null) {
      try {
        for (LocationService.LocationObserver obs : locationService.listeners.values()) {
          obs.onLocation(locationService.lastFix);
        }
        OpenpathLogging.d("updated " + locationService.listeners.size() + " observers");
      } catch (Exception e) {
        OpenpathLogging.e("error updating observers");
      }
    }
  }
}
