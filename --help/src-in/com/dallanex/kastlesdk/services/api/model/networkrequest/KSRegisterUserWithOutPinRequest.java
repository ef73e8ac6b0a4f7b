package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Model class used for registering user without a pin.
 */

public class KSRegisterUserWithOutPinRequest {

    /*International Code*/
    @SerializedName("CountryCode")
    public String CountryCode;

    /**
     * Each field is sent under the exact key in its annotation, so the casing must match what the
     * server expects.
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

    /**
     * Application current version
     **/
    @SerializedName("AppVersion")
    public String AppVersion;

    @SerializedName("DeviceOS")
    public String DeviceOS;

    /**
     * The JSON key is PKOC even though the Java field is PKOCHexString.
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
     * Shares its field layout with the with-pin request, so changes to the JSON keys likely belong
     * in both classes.
     */
    @SerializedName("TemporaryPin")
    public String TemporaryPin;

    /**
     * The JSON key is UserIdentityGUID in upper case while the Java field ends in Guid; only the
     * annotation decides what is sent.
     */
    @SerializedName("UserIdentityGUID")
    public String UserIdentityGuid;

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
     * Fields left null are not written by a default Gson instance, so the server sees the key as
     * missing rather than null.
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

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    /**
     * UserType is a free string and is not checked here.
     */
    @SerializedName("UserType")
    public String UserType;

    public String getTemporaryPin() {
        return TemporaryPin;
    }

    public void setTemporaryPin(String temporaryPin) {
        TemporaryPin = temporaryPin;
    }

    /**
     * Getter for the field sent as UserIdentityGUID.
     */
    public String getUserIdentityGuid() {
        return UserIdentityGuid;
    }

    public void setUserIdentityGuid(String userIdentityGuid) {
        UserIdentityGuid = userIdentityGuid;
    }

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
     * These two fields are declared after their accessors; Gson picks them up by reflection
     * wherever they are declared.
     */
    @SerializedName("DeviceManufacturer")
    public String DeviceManufacturer;

    @SerializedName("DeviceModel")
    public String DeviceModel;
}
