package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A zone with its building, floors, favourite flag and occupancy; every wrapper field is null when
 * its key is missing.
 */
public class KSZoneInfoNetworkData {

    @Expose
    @SerializedName("BuildingID")
    public Integer mBuildingID;
    @Expose
    @SerializedName("Floors")
    public List<KSZoneFloorNetworkData> mFloors = null;
    @Expose
    @SerializedName("IsFavorite")
    public Boolean mIsFavorite;
    @Expose
    @SerializedName("ZoneBuildingDescription")
    public String mZoneBuildingDescription;
    /**
     * JSON key is "NCZoneID" while the accessors say ZoneID.
     */
    @Expose
    @SerializedName("NCZoneID")
    public Integer mZoneID;
    @Expose
    @SerializedName("NCZoneName")
    public String mZoneName;
    /**
     * Exposed through getZoneOccupancy and setZoneOccupancy, not an OccupancyCount accessor name.
     */
    @Expose
    @SerializedName("OccupancyCount")
    public Integer mOccupancyCount;

    public Integer getBuildingID() {
        return mBuildingID;
    }

    public void setBuildingID(Integer BuildingID) {
        this.mBuildingID = BuildingID;
    }

    public List<KSZoneFloorNetworkData> getFloors() {
        return mFloors;
    }

    public void setFloors(List<KSZoneFloorNetworkData> Floors) {
        this.mFloors = Floors;
    }

    /**
     * Returns a Boolean that may be null, so unboxing it into a boolean can throw.
     */
    public Boolean isFavorite() {
        return mIsFavorite;
    }

    public void setFavorite(Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
    }

    public String getZoneBuildingDescription() {
        return mZoneBuildingDescription;
    }

    public void setZoneBuildingDescription(String ZoneBuildingDescription) {
        this.mZoneBuildingDescription = ZoneBuildingDescription;
    }

    public Integer getZoneID() {
        return mZoneID;
    }

    public void setZoneID(Integer ZoneID) {
        this.mZoneID = ZoneID;
    }

    public String getZoneName() {
        return mZoneName;
    }

    public void setZoneName(String ZoneName) {
        this.mZoneName = ZoneName;
    }

    public Integer getZoneOccupancy() {
        return mOccupancyCount;
    }

    public void setZoneOccupancy(Integer mOccupancyCount) {
        this.mOccupancyCount = mOccupancyCount;
    }
}
