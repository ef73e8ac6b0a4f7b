package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope whose "Data" object holds the preference list; data is null if the server omits "Data".
 */
public class KSGetAppPreferenceNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    @Expose
    public KSGetAppPreferenceNetworkData data;

    public KSGetAppPreferenceNetworkData getData() {
        return data;
    }

    public void setData(KSGetAppPreferenceNetworkData data) {
        this.data = data;
    }

}
