package com.norvevik.mobileaccesscore;

public class MovementDetectedHandler implements MovementDetector.MovementListener {

    public final OpenpathForegroundService service;

    public MovementDetectedHandler(OpenpathForegroundService service) {
        this.service = service;
    }

    /**
     * Refreshes the scan time and scanning; away from the foreground it also asks for location
     * updates in BACKGROUND mode.
     */
    public void onMovementDetected() {
        // start scanning
        service.logDebug("movement detected");
        service.lastScanTime = System.currentTimeMillis();
        service.updateScanning();
        // request background location updates when not in foreground
        if (!service.inForeground) {
            LocationService.LocationMode mode = LocationService.LocationMode.BACKGROUND;
            if (service.eventDispatcher != null) {
                ((LocationService) service.eventDispatcher).requestLocationUpdates(service, mode);
                service.registerLocationCallbacks();
            }
        }
    }
}
