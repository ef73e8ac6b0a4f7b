package com.dallanex.kastlesdk.services.api.model.response;

import java.util.List;

/**
 * This class holds the "data" of the response received
 * for {@link KSZoneDataResponse}
 */
public class KSZoneData {
    /**
     * Each list stays null, not empty, when the response omits it; callers must check before
     * iterating.
     */
    public List<KSZoneFloorInfo> mBuildingFloorInfoList;
    public List<KSZoneBuildingInfo> mBuildingInfoList;
    /**
     * Zones link to buildings through mBuildingId, matching KSZoneBuildingInfo.mBuildingId.
     */
    public List<KSZoneInfo> mBuildingZoneInfoList;

    public List<KSZoneFloorInfo> getBuildingFloorInfoList() {
        return mBuildingFloorInfoList;
    }

    public List<KSZoneBuildingInfo> getBuildingInfoList() {
        return mBuildingInfoList;
    }

    public List<KSZoneInfo> getBuildingZoneInfoList() {
        return mBuildingZoneInfoList;
    }

    public void setBuildingFloorInfoList(List<KSZoneFloorInfo> buildingFloorInfoList) {
        mBuildingFloorInfoList = buildingFloorInfoList;
    }

    public void setBuildingInfoList(List<KSZoneBuildingInfo> buildingInfoList) {
        mBuildingInfoList = buildingInfoList;
    }

    public void setBuildingZoneInfoList(List<KSZoneInfo> buildingZoneInfoList) {
        mBuildingZoneInfoList = buildingZoneInfoList;
    }
}
