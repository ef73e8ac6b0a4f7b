package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

/**
 * Response carrying a success flag and message; the flag defaults to false and the message to
 * null.
 */
public class KSAttestHealthStatusResponse extends KSServiceResponse {
    public boolean isSuccess;
    public String successMessage;

    public String getSuccessMessage() {
        return successMessage;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
