package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope whose "Data" object is the offline-lock payload; Data stays null when that key is
 * absent.
 */
public class KSOfflineLockNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    public KSOfflineLockNetworkData Data;

    public KSOfflineLockNetworkData getData() {
        return Data;
    }

    public void setData(KSOfflineLockNetworkData data) {
        Data = data;
    }
}
