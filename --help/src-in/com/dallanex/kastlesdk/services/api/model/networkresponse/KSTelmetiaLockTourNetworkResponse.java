package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Like the key response, this inherits the status fields and adds a Data payload.
 */
public class KSTelmetiaLockTourNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    public KSTelmetiaLockTourResponseData Data;

    public KSTelmetiaLockTourResponseData getData() {
        return this.Data;
    }

    public void setData(KSTelmetiaLockTourResponseData lockTourResponseData) {
        this.Data = lockTourResponseData;
    }
}
