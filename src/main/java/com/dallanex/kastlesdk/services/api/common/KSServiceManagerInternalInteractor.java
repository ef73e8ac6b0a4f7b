package com.dallanex.kastlesdk.services.api.common;

import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit;

import java.util.List;

/**
 * Service calls that the SDK makes on its own: heartbeat, app awake, push token and the geofence
 * building entry/exit reports.
 */
public interface KSServiceManagerInternalInteractor {

    void bleHeartBeat(KSServiceCallback callback);

    void setAppAwake(KSServiceCallback callback);

    void updateDeviceId(KSServiceCallback callback);

    void buildingEntryExit(KSBuildingEntryExit buildingEntryExit, KSServiceCallback callback);

    void buildingEntryExitList(List<KSBuildingEntryExit> buildingEntryExitList, KSServiceCallback callback);
}
