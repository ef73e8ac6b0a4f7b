package com.dallanex.kastlesdk.services.api.model.response;

/**
 * Card holder data returned by a successful registration, with the success message.
 */
public class KSRegisterUserData {

    public String mFirstName;
    public String mLastName;
    public String mProfileImageUrl;
    public String mSuccessMessage;

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        this.mLastName = lastName;
    }

    public String getProfileImageUrl() {
        return mProfileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.mProfileImageUrl = profileImageUrl;
    }

    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.mSuccessMessage = successMessage;
    }
}
