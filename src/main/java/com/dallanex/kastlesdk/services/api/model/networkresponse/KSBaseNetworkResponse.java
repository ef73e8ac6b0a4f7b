/*
 * Holds the status part shared by the three response classes shown here. Each subclass adds only a
 * Data field, so callers read the success flag, error code, message and token status from this
 * base class.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSBaseNetworkResponse {
    /**
     * IsSuccess is a primitive boolean, so a response without that key reads as false. ErrorCode
     * is boxed and stays null when absent.
     */
    @SerializedName("IsSuccess")
    public boolean IsSuccess;
    @SerializedName("ErrorCode")
    public Integer mErrorCode;
    @SerializedName("Message")
    public String mMessage;
    @SerializedName("TokenStatus")
    public String mTokenStatus;

    public Integer getErrorCode() {
        return this.mErrorCode;
    }

    public String getMessage() {
        return this.mMessage;
    }

    public String getTokenStatus() {
        return this.mTokenStatus;
    }

    public boolean isSuccess() {
        return this.IsSuccess;
    }

    public void setErrorCode(Integer errorCode) {
        this.mErrorCode = errorCode;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public void setSuccess(boolean success) {
        this.IsSuccess = success;
    }

    public void setTokenStatus(String tokenStatus) {
        this.mTokenStatus = tokenStatus;
    }
}
