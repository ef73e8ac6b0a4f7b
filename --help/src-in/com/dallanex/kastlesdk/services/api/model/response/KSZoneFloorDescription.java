package com.dallanex.kastlesdk.services.api.model.response;

/**
 * Per-floor description for a zone; mFloorId matches KSZoneFloorInfo.mFloorId.
 */
public class KSZoneFloorDescription {
    public Integer mFloorId;
    public String mZoneFloorDescription;

    public Integer getFloorId() {
        return mFloorId;
    }

    public String getZoneFloorDescription() {
        return mZoneFloorDescription;
    }

    public void setFloorId(Integer floorId) {
        mFloorId = floorId;
    }

    public void setZoneFloorDescription(String zoneFloorDescription) {
        mZoneFloorDescription = zoneFloorDescription;
    }
}
