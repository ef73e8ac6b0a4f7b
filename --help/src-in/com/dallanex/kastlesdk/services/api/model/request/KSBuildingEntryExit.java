package com.dallanex.kastlesdk.services.api.model.request;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;

/**
 * Entry or exit record built in code; no field carries a SerializedName, so any JSON would use the
 * Java field names.
 */
public class KSBuildingEntryExit {

    public int mCardHolderId;
    public int mSequenceNumber;
    /**
     * A long, unlike the int sequence number and beacon values.
     */
    public long mTimeOffset;
    public KSCardDetailsNetworkData mCardDetails;
    public KSCardholderDetailsNetworkData mCardHolderDetails;
    public int mMajor;
    public int mMinor;
    public int mRSSI;
    /**
     * Typed as Object, so any value can be set; serialization depends on its runtime type.
     */
    public Object mEntryLockoutCode;
    /**
     * Kept as a string; this class gives it no format.
     */
    public String mDeviceTime;

    public int getCardHolderId() {
        return mCardHolderId;
    }

    public void setCardHolderId(int mCardHolderId) {
        this.mCardHolderId = mCardHolderId;
    }

    public int getSequenceNumber() {
        return mSequenceNumber;
    }

    public void setSequenceNumber(int mSequenceNumber) {
        this.mSequenceNumber = mSequenceNumber;
    }

    public long getTimeOffset() {
        return mTimeOffset;
    }

    public void setTimeOffset(long mTimeOffset) {
        this.mTimeOffset = mTimeOffset;
    }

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

    public int getRSSI() {
        return mRSSI;
    }

    public void setRSSI(int mRSSI) {
        this.mRSSI = mRSSI;
    }

    public Object getEntryLockoutCode() {
        return mEntryLockoutCode;
    }

    public void setEntryLockoutCode(Object mEntryLockoutCode) {
        this.mEntryLockoutCode = mEntryLockoutCode;
    }

    public String getDeviceTime() {
        return mDeviceTime;
    }

    public void setDeviceTime(String mDeviceTime) {
        this.mDeviceTime = mDeviceTime;
    }

}
