package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the app-awake call; "Data" is read as a plain string.
 */
public class KSSetAwakeAppNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    public String mData;

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        this.mData = data;
    }
}
