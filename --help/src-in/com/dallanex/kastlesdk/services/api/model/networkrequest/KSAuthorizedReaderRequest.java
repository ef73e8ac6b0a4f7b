package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Model class used for getting authorized readers.
 */

public class KSAuthorizedReaderRequest {

    @SerializedName("DeviceManufacturer")
    public String DeviceManufacturer;

    @SerializedName("DeviceModel")
    public String DeviceModel;

    /**
     * The boolean accessors use the isX and setX form, but the JSON key stays IsAppUpdated.
     */
    public boolean isAppUpdated() {
        return IsAppUpdated;
    }

    public void setAppUpdated(boolean appUpdated) {
        IsAppUpdated = appUpdated;
    }

    /**
     * A primitive boolean, so it is sent as false when never set.
     */
    @SerializedName("IsAppUpdated")
    public boolean IsAppUpdated;

    @SerializedName("DeviceOS")
    public String DeviceOS;

    @SerializedName("LastUpdateDateTime")
    public String LastUpdateDateTime;

    /**
     * The JSON key is PKOC while the Java field is PKOCHexString; only the annotation decides the
     * wire name.
     */
    @SerializedName("PKOC")
    public String PKOCHexString;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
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

    public String getDeviceOS() {
        return DeviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        DeviceOS = deviceOS;
    }

    public String getLastUpdateDateTime() {
        return LastUpdateDateTime;
    }

    public void setLastUpdateDateTime(String lastUpdateDateTime) {
        LastUpdateDateTime = lastUpdateDateTime;
    }

    /**
     * Returns the value as given; the string is never checked or converted here.
     */
    public String getPKOCHexString() {
        return PKOCHexString;
    }

    public void setPKOCHexString(String PKOCHexString) {
        this.PKOCHexString = PKOCHexString;
    }

    public String getSdkVersion() {
        return SdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        SdkVersion = sdkVersion;
    }

    public String getWebApiVersion() {
        return WebApiVersion;
    }

    public void setWebApiVersion(String webApiVersion) {
        WebApiVersion = webApiVersion;
    }

    /**
     * Fields that are declared but left null are left out by a default Gson instance rather than
     * sent as null.
     */
    @SerializedName("SdkVersion")
    public String SdkVersion;

    @SerializedName("WebApiVersion")
    public String WebApiVersion;

    @SerializedName("AppVersion")
    public String AppVersion;
}
