package com.dallanex.kastlesdk.services.api.model.response;

/**
 * One building entry in KSZoneData; boxed Integer fields stay null when the JSON omits them.
 */
public class KSZoneBuildingInfo {
    public String mBuildingAddress;
    public Integer mBuildingId;
    public String mBuildingNumber;

    public String getBuildingAddress() {
        return mBuildingAddress;
    }

    public Integer getBuildingId() {
        return mBuildingId;
    }

    public String getBuildingNumber() {
        return mBuildingNumber;
    }

    public void setBuildingAddress(String buildingAddress) {
        mBuildingAddress = buildingAddress;
    }

    public void setBuildingId(Integer buildingId) {
        mBuildingId = buildingId;
    }

    public void setBuildingNumber(String buildingNumber) {
        mBuildingNumber = buildingNumber;
    }
}
