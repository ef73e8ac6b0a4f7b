package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

/**
 * Response whose data is a plain string.
 */
public class KSSetAwakeAppResponse extends KSServiceResponse{

    public String mdata;

    public String getData() {
        return mdata;
    }

    public void setData(String data) {
        this.mdata = data;
    }
}
