package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Default floor for a building. Both ids are boxed and stay null when the key is absent.
 */
public class KSDefaultFloorNetworkData {
    @SerializedName("BuildingId")
    @Expose
    public Integer BuildingId;

    @SerializedName("FloorId")
    @Expose
    public Integer FloorId;

    public Integer getBuildingId() {
        return BuildingId;
    }

    public Integer getFloorId() {
        return FloorId;
    }

    public void setBuildingId(Integer buildingId) {
        BuildingId = buildingId;
    }

    public void setFloorId(Integer floorId) {
        FloorId = floorId;
    }
}
