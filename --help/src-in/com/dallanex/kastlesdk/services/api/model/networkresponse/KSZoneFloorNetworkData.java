package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Floor nested inside a zone, holding the floor id and its description within that zone.
 */
public class KSZoneFloorNetworkData {

    @Expose
    @SerializedName("FloorID")
    public Integer mFloorID;
    @Expose
    @SerializedName("ZoneFloorDescription")
    public String mZoneFloorDescription;

    public Integer getFloorID() {
        return mFloorID;
    }

    public void setFloorID(Integer FloorID) {
        this.mFloorID = FloorID;
    }

    public String getZoneFloorDescription() {
        return mZoneFloorDescription;
    }

    public void setZoneFloorDescription(String ZoneFloorDescription) {
        this.mZoneFloorDescription = ZoneFloorDescription;
    }

}
