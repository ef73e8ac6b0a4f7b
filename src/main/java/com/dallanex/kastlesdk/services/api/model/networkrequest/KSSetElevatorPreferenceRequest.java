/*
 * Request body naming one building and one floor by id. Both are boxed Integers, so an unset id
 * stays null and, under Gson's defaults, is omitted rather than sent as 0.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

public class KSSetElevatorPreferenceRequest {

    @SerializedName(value = "BuildingId")
    public Integer mBuildingId;
    @SerializedName(value = "FloorId")
    public Integer mFloorId;

    public Integer getBuildingId() {
        return this.mBuildingId;
    }

    public Integer getFloorId() {
        return this.mFloorId;
    }

    public void setBuildingId(Integer buildingId) {
        this.mBuildingId = buildingId;
    }

    public void setFloorId(Integer floorId) {
        this.mFloorId = floorId;
    }
}
