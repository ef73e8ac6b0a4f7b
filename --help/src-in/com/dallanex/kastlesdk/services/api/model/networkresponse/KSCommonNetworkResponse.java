package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Response whose "Data" key is read as a plain string; if the server sends an object or array
 * there, Gson fails with a type mismatch instead of filling this field.
 */
public class KSCommonNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    public String mData;

    public String getData() {
        return mData;
    }

    public void setData(String mData) {
        this.mData = mData;
    }

}
