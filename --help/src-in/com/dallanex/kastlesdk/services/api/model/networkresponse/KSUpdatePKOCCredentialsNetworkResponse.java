package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "Data" payload is typed as Object, so Gson fills it with whatever shape the JSON holds (map,
 * list, string, number) and callers must check the type.
 */
public class KSUpdatePKOCCredentialsNetworkResponse extends KSBaseNetworkResponse{

    /**
     * Expose only takes effect when Gson is built to honour it; otherwise the field is serialized
     * regardless.
     */
    @Expose
    @SerializedName("Data")
    public Object mData;

    public Object getData() {
        return mData;
    }

    public void setData(Object mData) {
        this.mData = mData;
    }

}
