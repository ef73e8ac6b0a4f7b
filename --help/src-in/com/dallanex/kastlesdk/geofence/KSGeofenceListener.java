package com.dallanex.kastlesdk.geofence;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;

import java.util.List;

/**
 * Geofence engine: set up, start and stop monitoring the building geofences, and hear when they
 * were added or removed.
 */
public interface KSGeofenceListener {

    void initializeGeofence();

    void onGeofenceAdded();

    void onGeofenceRemoved();

    void startMonitoring(List<KSBuildingLocationNetworkData> buildingLocationList, List<Integer> buildingIds);

    void stopMonitoring();
}
