package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Adds the Data payload to the shared IsSuccess, ErrorCode, Message and TokenStatus fields.
 */
public class KSTelmetiaKeyNetworkResponse extends KSBaseNetworkResponse {
    @SerializedName("Data")
    public KSTelmetiaKeyResponseData Data;

    public KSTelmetiaKeyResponseData getData() {
        return this.Data;
    }

    public void setData(KSTelmetiaKeyResponseData keyResponseData) {
        this.Data = keyResponseData;
    }
}
