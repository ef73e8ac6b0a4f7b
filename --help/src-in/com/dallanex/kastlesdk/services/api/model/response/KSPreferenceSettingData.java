package com.dallanex.kastlesdk.services.api.model.response;

/**
 * Holds the message returned after saving preference settings.
 */
public class KSPreferenceSettingData {

    public String mSuccessMessage;

    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    public void setSuccessMessage(String successMessage) {
        mSuccessMessage = successMessage;
    }
}
