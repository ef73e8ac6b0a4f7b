package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Model class used for registering user with a pin.
 */

public class KSRegisterUserWithPinRequest {

    /*International Code*/
    @SerializedName("CountryCode")
    public String CountryCode;

    /**
     * Sent under the exact key in its annotation, with the same keys as the without-pin request
     * apart from UserIdentityGUID, which only that class has.
     */
    @SerializedName("MobileNumber")
    public String MobileNumber;

    @SerializedName("EmailId")
    public String EmailId;

    /**
     * Device current version
     **/
    @SerializedName("DeviceBuildId")
    public String DeviceBuildId;

    @SerializedName("DeviceOS")
    public String DeviceOS;

    /**
     * The JSON key is PKOC while the Java field is PKOCHexString.
     */
    @SerializedName("PKOC")
    public String PKOCHexString;

    public String getDeviceRegistrationID() {
        return DeviceRegistrationID;
    }

    public void setDeviceRegistrationID(String deviceRegistrationID) {
        DeviceRegistrationID = deviceRegistrationID;
    }

    @SerializedName("DeviceRegistrationID")
    public String DeviceRegistrationID;

    /**
     * TemporaryPin uses the same key as in the without-pin request.
     */
    @SerializedName("TemporaryPin")
    public String TemporaryPin;
    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    @SerializedName("UserType")
    public String UserType;

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public String getDeviceBuildId() {
        return DeviceBuildId;
    }

    public void setDeviceBuildId(String deviceBuildId) {
        DeviceBuildId = deviceBuildId;
    }

    public String getDeviceOS() {
        return DeviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        DeviceOS = deviceOS;
    }

    public String getWebApiVersion() {
        return WebApiVersion;
    }

    public void setWebApiVersion(String webApiVersion) {
        WebApiVersion = webApiVersion;
    }

    /**
     * Null fields are left out of the JSON by a default Gson instance.
     */
    @SerializedName("WebApiVersion")
    public String WebApiVersion;

    public String getSdkVersion() {
        return SdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        SdkVersion = sdkVersion;
    }

    @SerializedName("SdkVersion")
    public String SdkVersion;

    public String getTemporaryPin() {
        return TemporaryPin;
    }

    public void setTemporaryPin(String temporaryPin) {
        TemporaryPin = temporaryPin;
    }

    /**
     * Application current version
     **/
    @SerializedName("AppVersion")
    public String AppVersion;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }



    public String getPKOCHexString() {
        return PKOCHexString;
    }

    public void setPKOCHexString(String PKOCHexString) {
        this.PKOCHexString = PKOCHexString;
    }

    public String getDeviceManufacturer() {
        return DeviceManufacturer;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        DeviceManufacturer = deviceManufacturer;
    }

    public String getDeviceModel() {
        return DeviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        DeviceModel = deviceModel;
    }

    /**
     * Declared after the accessors; Gson picks them up by reflection wherever they are declared.
     */
    @SerializedName("DeviceManufacturer")
    public String DeviceManufacturer;

    @SerializedName("DeviceModel")
    public String DeviceModel;
}
