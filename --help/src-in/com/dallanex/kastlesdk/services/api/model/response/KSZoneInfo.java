package com.dallanex.kastlesdk.services.api.model.response;

import java.util.List;

/**
 * One zone entry. All fields are boxed types, so absent JSON values come back as null rather than
 * 0 or false.
 */
public class KSZoneInfo {
    public Integer mBuildingId;
    public Boolean mIsFavorite;
    public Integer mOccupancyCount;
    public String mZoneBuildingDescription;
    public List<KSZoneFloorDescription> mZoneFloorDescriptions;
    public Integer mZoneId;
    public String mZoneName;

    public Integer getBuildingId() {
        return mBuildingId;
    }

    public Integer getOccupancyCount() {
        return mOccupancyCount;
    }

    public String getZoneBuildingDescription() {
        return mZoneBuildingDescription;
    }

    public List<KSZoneFloorDescription> getZoneFloorDescriptions() {
        return mZoneFloorDescriptions;
    }

    public Integer getZoneId() {
        return mZoneId;
    }

    public String getZoneName() {
        return mZoneName;
    }

    /**
     * Returns a Boolean that may be null; unboxing it directly as a boolean throws
     * NullPointerException when the field was absent.
     */
    public Boolean isFavorite() {
        return mIsFavorite;
    }

    public void setBuildingId(Integer buildingId) {
        mBuildingId = buildingId;
    }

    public void setIsFavorite(Boolean favorite) {
        mIsFavorite = favorite;
    }

    public void setOccupancyCount(Integer occupancyCount) {
        mOccupancyCount = occupancyCount;
    }

    public void setZoneBuildingDescription(String zoneBuildingDescription) {
        mZoneBuildingDescription = zoneBuildingDescription;
    }

    public void setZoneFloorDescriptions(List<KSZoneFloorDescription> zoneFloorDescriptions) {
        mZoneFloorDescriptions = zoneFloorDescriptions;
    }

    public void setZoneId(Integer zoneId) {
        mZoneId = zoneId;
    }

    public void setZoneName(String zoneName) {
        mZoneName = zoneName;
    }
}
