package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkResponse;

/**
 * Combines authorized-reader and non-BLE reader outcomes; each flag defaults to false and is set
 * on its own.
 */
public class KSFetchReaderDataResponse extends KSServiceResponse {

    public boolean mIsSuccess;

    public boolean mIsAuthorizedReaderSuccessResponse;

    public boolean mIsNonBLEReaderSuccessResponse;

    public KSAuthorizedReadersNetworkResponse mAuthorizedReaderResponse;

    /**
     * Returns the authorized readers network response, not a general data object.
     */
    public KSAuthorizedReadersNetworkResponse getData() {
        return mAuthorizedReaderResponse;
    }

    public boolean isAuthorizedReaderSuccessResponse() {
        return mIsAuthorizedReaderSuccessResponse;
    }

    public boolean isNonBLEReaderSuccessResponse() {
        return mIsNonBLEReaderSuccessResponse;
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    public void setData(KSAuthorizedReadersNetworkResponse authorizedReaderResponse) {
        mAuthorizedReaderResponse = authorizedReaderResponse;
    }

    public void setIsAuthorizedReaderSuccessResponse(boolean isAuthorizedReaderSuccessResponse) {
        this.mIsAuthorizedReaderSuccessResponse = isAuthorizedReaderSuccessResponse;
    }

    public void setIsNonBLEReaderSuccessResponse(boolean isNonBLEReaderSuccessResponse) {
        this.mIsNonBLEReaderSuccessResponse = isNonBLEReaderSuccessResponse;
    }

    public void setSuccess(boolean success) {
        mIsSuccess = success;
    }
}
