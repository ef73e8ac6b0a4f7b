package com.norvevik.mobileaccesscore;

/**
 * A response is successful exactly when error is null; subclasses set either the payload or the
 * error.
 */
public class OpenpathResponse {
    public OpenpathError error;

    public OpenpathResponse() {

    }

    public OpenpathResponse(OpenpathError error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }
}
