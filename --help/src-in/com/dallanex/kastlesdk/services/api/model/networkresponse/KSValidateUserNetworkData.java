package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of a user validation response; every value, flags included, arrives and stays a string.
 */
public class KSValidateUserNetworkData {

    /**
     * The field name matches the JSON key, so the annotation mostly guards against renaming the
     * Java field.
     */
    @SerializedName("SecurityToken")
    public String SecurityToken;

    @SerializedName("UserStatus")
    public String UserStatus;

    @SerializedName("UserType")
    public String UserType;

    @SerializedName("InstAlertEnabled")
    public String InstAlertEnabled;

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public String getUserStatus() {
        return UserStatus;
    }

    public void setUserStatus(String userStatus) {
        UserStatus = userStatus;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getInstAlertEnabled() {
        return InstAlertEnabled;
    }

    public void setInstAlertEnabled(String instAlertEnabled) {
        InstAlertEnabled = instAlertEnabled;
    }
}
