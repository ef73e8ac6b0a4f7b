package com.dallanex.kastlesdk.services.api.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request body holding a single consent flag, sent under the key "QuestionnaireResponseFlag".
 */
public class KSAttestHealthModel {

    /**
     * A primitive, so it defaults to false when never set.
     */
    @SerializedName("QuestionnaireResponseFlag")
    public boolean mIsUserAgreeConsent;

    public boolean isUserAgreeConsent() {
        return mIsUserAgreeConsent;
    }

    public void setUserAgreeConsent(boolean userAgreeConsent) {
        this.mIsUserAgreeConsent = userAgreeConsent;
    }
}
