package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

/**
 * Response wrapping the registration data, null until set.
 */
public class KSRegisterUserResponse extends KSServiceResponse {

    public KSRegisterUserData mData;

    public KSRegisterUserData getData() {
        return mData;
    }

    public void setData(KSRegisterUserData mData) {
        this.mData = mData;
    }
}
