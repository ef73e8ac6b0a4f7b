package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps the validation payload under the "Data" key; Data stays null when the JSON lacks it.
 */
public class KSValidateUserNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    public KSValidateUserNetworkData Data;

    public KSValidateUserNetworkData getData() {
        return Data;
    }

    public void setData(KSValidateUserNetworkData data) {
        Data = data;
    }

}
