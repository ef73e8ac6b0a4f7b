package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Container for the three zone detail lists; each stays null, not empty, when its JSON key is
 * absent.
 */
public class KSZoneDetailNetworkData {

    /**
     * The getter and setter use the JSON name BuildingDetailsList, not this field's name.
     */
    @Expose
    @SerializedName("BuildingDetailsList")
    public List<KSZoneBuildingInfoNetworkData> mBuildingInfoList = null;
    /**
     * Floors are listed flat here; link them to buildings through each entry's building id.
     */
    @Expose
    @SerializedName("FloorDetailsList")
    public List<KSZoneFloorInfoNetworkData> mBuildingFloorList = null;
    /**
     * The getter and setter use the JSON name BuildingZonesList.
     */
    @Expose
    @SerializedName("BuildingZonesList")
    public List<KSZoneInfoNetworkData> mBuildingZonesList = null;

    public List<KSZoneBuildingInfoNetworkData> getBuildingDetailsList() {
        return mBuildingInfoList;
    }

    public void setBuildingDetailsList(List<KSZoneBuildingInfoNetworkData> BuildingDetailsList) {
        this.mBuildingInfoList = BuildingDetailsList;
    }

    public List<KSZoneFloorInfoNetworkData> getFloorDetailsList() {
        return mBuildingFloorList;
    }

    public void setFloorDetailsList(List<KSZoneFloorInfoNetworkData> FloorDetailsList) {
        this.mBuildingFloorList = FloorDetailsList;
    }

    public List<KSZoneInfoNetworkData> getBuildingZonesList() {
        return mBuildingZonesList;
    }

    public void setBuildingZonesList(List<KSZoneInfoNetworkData> BuildingZonesList) {
        this.mBuildingZonesList = BuildingZonesList;
    }

}
