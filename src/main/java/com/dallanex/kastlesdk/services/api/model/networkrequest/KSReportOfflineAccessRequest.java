/*
 * Carries one offline access report as a Gson-mapped request body. Each public field is bound to
 * the JSON key named in its @SerializedName, and the getters and setters only read and write those
 * same fields, so callers may use either one. Nothing is checked or derived here: whatever the
 * caller sets is what gets serialized.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.ble.util.constant.KSEntryLockoutCode;
import com.dallanex.kastlesdk.services.api.model.request.KSCardDetails;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;

public class KSReportOfflineAccessRequest {
    @SerializedName("AppVersion")
    public String AppVersion;
    /**
     * String fields start as null. With Gson's default settings, a null field is left out of the
     * JSON entirely rather than written as null.
     */
    @SerializedName("AuditEventCode")
    public String AuditEventCode;
    /**
     * Nested objects are written as embedded JSON objects under their key, each using its own
     * field mappings.
     */
    @SerializedName("CardDetails")
    public KSCardDetails CardDetails;

    @SerializedName("CardholderDetails")
    public KSCardholderDetails CardholderDetails;
    @SerializedName("CommunityCurrentTime")
    public String CommunityCurrentTime;

    @SerializedName("CommunityNumber")
    public String CommunityNumber;
    @SerializedName("DeviceTime")
    public String DeviceTime;
    @SerializedName("EntryLockoutCode")
    public KSEntryLockoutCode EntryLockoutCode;
    @SerializedName("LockSerial")
    public String LockSerial;
    /**
     * Major, Minor, ReaderInstId, Rssi and TimezoneOffset are primitive ints, so they cannot be
     * null. An unset one is still sent as 0, and a receiver cannot tell it apart from a real zero.
     */
    @SerializedName("Major")
    public int Major;

    @SerializedName("Minor")
    public int Minor;
    @SerializedName("OSVersion")
    public String OSVersion;
    @SerializedName("PhoneModel")
    public String PhoneModel;
    @SerializedName("ReaderDesignator")
    public String ReaderDesignator;
    @SerializedName("ReaderInstId")
    public int ReaderInstId;
    @SerializedName("ReaderNumber")
    public String ReaderNumber;
    @SerializedName("Rssi")
    public int Rssi;
    /**
     * SequenceReset is a primitive boolean, so it is written even when unset, as false, unlike the
     * String fields, which can be omitted.
     */
    @SerializedName("SequenceReset")
    public boolean SequenceReset;
    @SerializedName("ShortAuditEventCode")
    public String ShortAuditEventCode;
    @SerializedName("TimezoneOffset")
    public int TimezoneOffset;

    public String getAppVersion() {
        return this.AppVersion;
    }

    public String getAuditEventCode() {
        return this.AuditEventCode;
    }

    public KSCardDetails getCardDetails() {
        return this.CardDetails;
    }

    public KSCardholderDetails getCardholderDetails() {
        return this.CardholderDetails;
    }

    public String getCommunityCurrentTime() {
        return this.CommunityCurrentTime;
    }

    public String getCommunityNumber() {
        return this.CommunityNumber;
    }

    public String getDeviceTime() {
        return this.DeviceTime;
    }

    public KSEntryLockoutCode getEntryLockoutCode() {
        return this.EntryLockoutCode;
    }

    public String getLockSerial() {
        return this.LockSerial;
    }

    public int getMajor() {
        return this.Major;
    }

    public int getMinor() {
        return this.Minor;
    }

    public String getOSVersion() {
        return this.OSVersion;
    }

    public String getPhoneModel() {
        return this.PhoneModel;
    }

    public String getReaderDesignator() {
        return this.ReaderDesignator;
    }

    public int getReaderInstId() {
        return this.ReaderInstId;
    }

    public String getReaderNumber() {
        return this.ReaderNumber;
    }

    public int getRssi() {
        return this.Rssi;
    }

    public String getShortAuditEventCode() {
        return this.ShortAuditEventCode;
    }

    public int getTimezoneOffset() {
        return this.TimezoneOffset;
    }

    /**
     * The boolean accessor uses the is-prefix, but the JSON key still comes from the field's
     * annotation and not from this method name.
     */
    public boolean isSequenceReset() {
        return this.SequenceReset;
    }

    public void setAppVersion(String appVersion) {
        this.AppVersion = appVersion;
    }

    public void setAuditEventCode(String auditEventCode) {
        this.AuditEventCode = auditEventCode;
    }

    /**
     * Setters store the reference as given, with no copy. If the caller changes a nested object
     * after setting it, those changes are what gets serialized.
     */
    public void setCardDetails(KSCardDetails cardDetails) {
        this.CardDetails = cardDetails;
    }

    public void setCardholderDetails(KSCardholderDetails cardholderDetails) {
        this.CardholderDetails = cardholderDetails;
    }

    public void setCommunityCurrentTime(String communityCurrentTime) {
        this.CommunityCurrentTime = communityCurrentTime;
    }

    public void setCommunityNumber(String communityNumber) {
        this.CommunityNumber = communityNumber;
    }

    public void setDeviceTime(String deviceTime) {
        this.DeviceTime = deviceTime;
    }

    public void setEntryLockoutCode(KSEntryLockoutCode entryLockoutCode) {
        this.EntryLockoutCode = entryLockoutCode;
    }

    public void setLockSerial(String lockSerial) {
        this.LockSerial = lockSerial;
    }

    public void setMajor(int major) {
        this.Major = major;
    }

    public void setMinor(int minor) {
        this.Minor = minor;
    }

    public void setOSVersion(String osVersion) {
        this.OSVersion = osVersion;
    }

    public void setPhoneModel(String phoneModel) {
        this.PhoneModel = phoneModel;
    }

    public void setReaderDesignator(String readerDesignator) {
        this.ReaderDesignator = readerDesignator;
    }

    public void setReaderInstId(int readerInstId) {
        this.ReaderInstId = readerInstId;
    }

    public void setReaderNumber(String readerNumber) {
        this.ReaderNumber = readerNumber;
    }

    public void setRssi(int rssi) {
        this.Rssi = rssi;
    }

    public void setSequenceReset(boolean sequenceReset) {
        this.SequenceReset = sequenceReset;
    }

    public void setShortAuditEventCode(String shortAuditEventCode) {
        this.ShortAuditEventCode = shortAuditEventCode;
    }

    /**
     * TimezoneOffset is stored as given; nothing here checks its range or units.
     */
    public void setTimezoneOffset(int timezoneOffset) {
        this.TimezoneOffset = timezoneOffset;
    }
}
