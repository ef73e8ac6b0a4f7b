package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response whose "Data" key holds the buildings, floors and zones lists.
 */
public class KSZoneDataNetworkResponse extends KSBaseNetworkResponse {

    @Expose
    @SerializedName("Data")
    public KSZoneDetailNetworkData mData;

    public KSZoneDetailNetworkData getData() {
        return mData;
    }

    public void setData(KSZoneDetailNetworkData data) {
        this.mData = data;
    }

}
