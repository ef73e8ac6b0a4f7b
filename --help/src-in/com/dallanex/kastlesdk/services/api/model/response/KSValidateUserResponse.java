package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

/**
 * This model is used to get the response data from the server as well as passing the same
 * to its parent for getting the base parameters.
 */
public class KSValidateUserResponse extends KSServiceResponse
{
    /**
     * Null when the server response has no "data" object, so callers should check before reading
     * it.
     */
    public KSValidateUserData mData;

    public KSValidateUserData getData()
    {
        return mData;
    }

    public void setData(KSValidateUserData iData)
    {
        mData = iData;
    }
}
