package com.dallanex.kastlesdk.services.api.model.request;

/**
 * Registration request carrying only a temporary PIN.
 */
public class KSRegisterUserWithPin {

    public String mTemporaryPin;

    public String getTemporaryPin() {
        return mTemporaryPin;
    }

    public void setTemporaryPin(String temporaryPin) {
        this.mTemporaryPin = temporaryPin;
    }

}
