package com.dallanex.kastlesdk.services.api.model;

/**
 * Error of a service call: the SDK's error code (9000 no network, 9001 network error, 9002 server
 * failure, 9003 no security token, 9004 invalid input, ...), its description and, when the server
 * sent one, the server's own error code.
 */
public class KSError {

    public int mCode;
    public String mDescription;
    public Integer mAPIErrorCode;

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public Integer getAPIErrorCode() {
        return mAPIErrorCode;
    }

    public void setAPIErrorCode(Integer apiErrorCode) {
        this.mAPIErrorCode = apiErrorCode;
    }
}
