package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the non-BLE reader lists; a missing "Data" key leaves data null.
 */
public class KSNonBleReadersNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    @Expose
    public KSNonBleReadersNetworkData data;

    public KSNonBleReadersNetworkData getData() {
        return data;
    }

    public void setData(KSNonBleReadersNetworkData data) {
        this.data = data;
    }

}
