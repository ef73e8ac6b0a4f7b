package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Common status fields shared by the responses. IsSuccess is primitive and reads false when
 * absent, while ErrorCode is boxed and stays null when absent.
 */
public class KSBaseNetworkResponse {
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

    /**
     * Follows the boolean naming convention, so there is no getIsSuccess.
     */
    public boolean isSuccess() {
        return this.IsSuccess;
    }

    public void setErrorCode(Integer num) {
        this.mErrorCode = num;
    }

    public void setMessage(String str) {
        this.mMessage = str;
    }

    public void setSuccess(boolean z) {
        this.IsSuccess = z;
    }

    public void setTokenStatus(String str) {
        this.mTokenStatus = str;
    }
}
