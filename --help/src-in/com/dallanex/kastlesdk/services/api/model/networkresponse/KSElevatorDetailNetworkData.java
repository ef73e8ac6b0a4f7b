package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Building entry for elevator access. FloorDetails is a single nested object, not a list, so the
 * JSON must carry one object under that key.
 */
public class KSElevatorDetailNetworkData {
    @SerializedName("BuildingId")
    @Expose
    public Integer BuildingId;

    @SerializedName("BuildingNumber")
    @Expose
    public String BuildingNumber;

    @SerializedName("FloorDetails")
    @Expose
    public KSElevatorFloorNetworkData floorDetails;

    public Integer getBuildingId() {
        return BuildingId;
    }

    public String getBuildingNumber() {
        return BuildingNumber;
    }

    public KSElevatorFloorNetworkData getFloorDetails() {
        return floorDetails;
    }

    public void setBuildingId(Integer buildingId) {
        BuildingId = buildingId;
    }

    public void setBuildingNumber(String buildingNumber) {
        BuildingNumber = buildingNumber;
    }

    public void setFloorDetails(KSElevatorFloorNetworkData floorDetails) {
        this.floorDetails = floorDetails;
    }
}
