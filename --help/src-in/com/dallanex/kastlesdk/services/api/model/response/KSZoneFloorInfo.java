package com.dallanex.kastlesdk.services.api.model.response;

/**
 * One floor entry. mBuildingId ties it to a KSZoneBuildingInfo, and mFloorId is what zone floor
 * descriptions refer to.
 */
public class KSZoneFloorInfo {

    public Integer mBuildingId;
    public String mFloorDescription;
    public Integer mFloorId;
    public Integer mFloorNumber;

    public Integer getBuildingId() {
        return mBuildingId;
    }

    public String getFloorDescription() {
        return mFloorDescription;
    }

    public Integer getFloorId() {
        return mFloorId;
    }

    public Integer getFloorNumber() {
        return mFloorNumber;
    }

    public void setBuildingId(Integer buildingId) {
        mBuildingId = buildingId;
    }

    public void setFloorDescription(String floorDescription) {
        mFloorDescription = floorDescription;
    }

    public void setFloorId(Integer floorId) {
        mFloorId = floorId;
    }

    public void setFloorNumber(Integer floorNumber) {
        mFloorNumber = floorNumber;
    }
}
