package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;

/**
 * Model class used for entry_exit api requests
 */
public class KSBuildingEntryExitRequest {

    /**
     * Request body for entry and exit calls; the Java fields carry an m prefix but the JSON keys
     * come only from the SerializedName annotations.
     */
    public KSCardDetailsNetworkData getCardDetails() {
        return mCardDetails;
    }

    public void setCardDetails(KSCardDetailsNetworkData mCardDetails) {
        this.mCardDetails = mCardDetails;
    }

    public KSCardholderDetailsNetworkData getCardHolderDetails() {
        return mCardHolderDetails;
    }

    public void setCardHolderDetails(KSCardholderDetailsNetworkData mCardHolderDetails) {
        this.mCardHolderDetails = mCardHolderDetails;
    }

    /**
     * Typed as Object, so Gson writes whatever runtime value is stored here, such as a string, a
     * number or a nested object.
     */
    public Object getEntryLockoutCode() {
        return mEntryLockoutCode;
    }

    public void setEntryLockoutCode(Object mEntryLockoutCode) {
        this.mEntryLockoutCode = mEntryLockoutCode;
    }

    public String getPhoneModel() {
        return mPhoneModel;
    }

    public void setPhoneModel(String mPhoneModel) {
        this.mPhoneModel = mPhoneModel;
    }

    public String getOSVersion() {
        return mOSVersion;
    }

    public void setOSVersion(String mOSVersion) {
        this.mOSVersion = mOSVersion;
    }

    public int getSequenceNumber() {
        return mSequenceNumber;
    }

    public void setSequenceNumber(int mSequenceNumber) {
        this.mSequenceNumber = mSequenceNumber;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public void setAppVersion(String mAppVersion) {
        this.mAppVersion = mAppVersion;
    }

    public int getCardHolderId() {
        return mCardHolderId;
    }

    public void setCardHolderId(int cardHolderId) {
        mCardHolderId = cardHolderId;
    }

    public int getRSSI() {
        return mRSSI;
    }

    public void setRSSI(int mRSSI) {
        this.mRSSI = mRSSI;
    }

    public String getDeviceTime() {
        return mDeviceTime;
    }

    public void setDeviceTime(String mDeviceTime) {
        this.mDeviceTime = mDeviceTime;
    }

    public int getMajor() {
        return mMajor;
    }

    public void setMajor(int mMajor) {
        this.mMajor = mMajor;
    }

    public int getMinor() {
        return mMinor;
    }

    public void setMinor(int mMinor) {
        this.mMinor = mMinor;
    }

    /**
     * These accessors keep the m in their names, unlike the others in this class.
     */
    public long getmTimezoneOffset() {
        return mTimezoneOffset;
    }

    public void setmTimezoneOffset(long mTimezoneOffset) {
        this.mTimezoneOffset = mTimezoneOffset;
    }

    @SerializedName("CardDetails")
    public KSCardDetailsNetworkData mCardDetails;

    /**
     * The JSON key is CardholderDetails, with a lower-case h, while the Java names use CardHolder.
     */
    @SerializedName("CardholderDetails")
    public KSCardholderDetailsNetworkData mCardHolderDetails;

    @SerializedName("EntryLockoutCode")
    public Object mEntryLockoutCode;

    @SerializedName("Major")
    public int mMajor;

    @SerializedName("Minor")
    public int mMinor;

    @SerializedName("PhoneModel")
    public String mPhoneModel;

    @SerializedName("OSVersion")
    public String mOSVersion;

    @SerializedName("SequenceNumber")
    public int mSequenceNumber;

    @SerializedName("AppVersion")
    public String mAppVersion;

    /**
     * The JSON key is CardholderID, while the Java field is mCardHolderId.
     */
    @SerializedName("CardholderID")
    public int mCardHolderId;

    /**
     * The JSON key is Rssi, while the Java field is mRSSI.
     */
    @SerializedName("Rssi")
    public int mRSSI;

    @SerializedName("DeviceTime")
    public String mDeviceTime;

    /**
     * A long, sent as 0 when never set.
     */
    @SerializedName("TimezoneOffset")
    public long mTimezoneOffset;


}
