package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data is null when the response has no "Data" key, for example when IsSuccess is false with no
 * body.
 */
public class KSAuthorizedReadersNetworkResponse extends KSBaseNetworkResponse {

    @Expose
    @SerializedName("Data")
    public KSAuthorizedReadersNetworkData data;

    public KSAuthorizedReadersNetworkData getData() {
        return this.data;
    }

    public void setData(KSAuthorizedReadersNetworkData authorizedReadersNetworkData) {
        this.data = authorizedReadersNetworkData;
    }
}
