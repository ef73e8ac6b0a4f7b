package com.dallanex.kastlesdk.services.api.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for user validation; Gson writes each field under the exact key in its
 * SerializedName, so renaming a Java field leaves the wire key unchanged.
 */
public class KSValidateUser {

    @SerializedName("EmailId")
    public String EmailId;

    @SerializedName("MobileNumber")
    public String MobileNumber;

    @SerializedName("CountryCode")
    public String CountryCode;

    public KSValidateUser() {}

    public String getCountryCode() {
        return CountryCode;
    }

    public String getEmailId() {
        return EmailId;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setCountryCode(String CountryCode) {
        this.CountryCode = CountryCode;
    }

    public void setEmailId(String EmailId) {
        this.EmailId = EmailId;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }
}
