package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Floor row in the zone details; its building id links it to a building entry.
 */
public class KSZoneFloorInfoNetworkData {

    @Expose
    @SerializedName("BuildingId")
    public Integer mBuildingId;
    @Expose
    @SerializedName("FloorDesc")
    public String mFloorDesc;
    @Expose
    @SerializedName("FloorID")
    public Integer mFloorID;
    /**
     * This JSON key starts with a lower-case letter, unlike its neighbours; the match is
     * case-sensitive.
     */
    @Expose
    @SerializedName("floorNumber")
    public Integer mFloorNumber;

    public Integer getBuildingId() {
        return mBuildingId;
    }

    public void setBuildingId(Integer BuildingId) {
        this.mBuildingId = BuildingId;
    }

    public String getFloorDesc() {
        return mFloorDesc;
    }

    public void setFloorDesc(String FloorDesc) {
        this.mFloorDesc = FloorDesc;
    }

    public Integer getFloorID() {
        return mFloorID;
    }

    public void setFloorID(Integer FloorID) {
        this.mFloorID = FloorID;
    }

    public Integer getFloorNumber() {
        return mFloorNumber;
    }

    public void setFloorNumber(Integer FloorNumber) {
        this.mFloorNumber = FloorNumber;
    }

}
