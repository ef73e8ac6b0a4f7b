package com.dallanex.kastlesdk.services.api.model;

/**
 * Service response model
 */
public class KSServiceResponse {

    /**
     * An unset error stays null, so callers must check for null before reading it.
     */
    public KSError getError() {
        return error;
    }

    public void setError(KSError error) {
        this.error = error;
    }

    public KSError error;
}
