package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Response whose "Data" payload is kept as a plain string rather than a nested object.
 */
public class KSSetPreferenceNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    public String mData;


    public String getData() {
        return mData;
    }

    public void setData(String mData) {
        this.mData = mData;
    }

}
