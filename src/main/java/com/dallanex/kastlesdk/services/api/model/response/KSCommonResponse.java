package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

/**
 * Response whose data is the plain string the server sent.
 */
public class KSCommonResponse extends KSServiceResponse {

    public String mData;

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        this.mData = data;
    }
}
