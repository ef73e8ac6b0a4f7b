package com.dallanex.kastlesdk.services.api.model.request;

/**
 * Registration request without a PIN; unannotated, so JSON keys follow these field names exactly.
 */
public class KSRegisterUserWithOutPin {
    public String EmailId;

    public String MobileNumber;

    public String CountryCode;

    /**
     * Starts lower-case, unlike the other fields, and serializes under that casing.
     */
    public String userIdentityGUID;

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getUserIdentityGUID() {
        return userIdentityGUID;
    }

    public void setUserIdentityGUID(String userIdentityGUID) {
        this.userIdentityGUID = userIdentityGUID;
    }

}
