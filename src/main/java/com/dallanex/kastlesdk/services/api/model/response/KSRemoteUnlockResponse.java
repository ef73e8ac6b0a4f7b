package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

/**
 * Response of a remote unlock; the result lies in whether the error is set.
 */
public class KSRemoteUnlockResponse extends KSServiceResponse {

    public String mData;

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        this.mData = data;
    }
}
