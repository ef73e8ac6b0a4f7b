package com.dallanex.kastlesdk.services.api.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Cardholder profile request model. CardholderInstId is the only primitive, so it defaults to 0
 * while the string fields default to null.
 */
public class KSCardholderDetails {

    @SerializedName("AppLatestVersion")
    public String AppLatestVersion;
    @SerializedName("BuildingNumber")
    public String BuildingNumber;
    /**
     * An int, so an absent value is indistinguishable from 0.
     */
    @SerializedName("CardholderInstId")
    public int CardholderInstId;
    @SerializedName("EmailId")
    public String EmailId;
    @SerializedName("EnterpriseFlag")
    public String EnterpriseFlag;
    @SerializedName("EnterpriseID")
    public String EnterpriseID;
    @SerializedName("EnterpriseName")
    public String EnterpriseName;
    @SerializedName("FirstName")
    public String FirstName;
    /**
     * Flag held as a string; this class does not limit its values.
     */
    @SerializedName("IsIc")
    public String IsIc;
    @SerializedName("LastName")
    public String LastName;
    @SerializedName("MobileNumber")
    public String MobileNumber;
    @SerializedName("MobileVerificationFlag")
    public String MobileVerificationFlag;
    @SerializedName("ProfileImageUrl")
    public String ProfileImageUrl;

    public String getAppLatestVersion() {
        return AppLatestVersion;
    }

    public void setAppLatestVersion(String AppLatestVersion) {
        this.AppLatestVersion = AppLatestVersion;
    }

    public String getBuildingNumber() {
        return BuildingNumber;
    }

    public void setBuildingNumber(String BuildingNumber) {
        this.BuildingNumber = BuildingNumber;
    }

    public int getCardholderInstId() {
        return CardholderInstId;
    }

    public void setCardholderInstId(int CardholderInstId) {
        this.CardholderInstId = CardholderInstId;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String EmailId) {
        this.EmailId = EmailId;
    }

    public String getEnterpriseFlag() {
        return EnterpriseFlag;
    }

    public void setEnterpriseFlag(String EnterpriseFlag) {
        this.EnterpriseFlag = EnterpriseFlag;
    }

    public String getEnterpriseID() {
        return EnterpriseID;
    }

    public void setEnterpriseID(String EnterpriseID) {
        this.EnterpriseID = EnterpriseID;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String EnterpriseName) {
        this.EnterpriseName = EnterpriseName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getIsIc() {
        return IsIc;
    }

    public void setIsIc(String IsIc) {
        this.IsIc = IsIc;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }

    public String getMobileVerificationFlag() {
        return MobileVerificationFlag;
    }

    public void setMobileVerificationFlag(String MobileVerificationFlag) {
        this.MobileVerificationFlag = MobileVerificationFlag;
    }

    public String getProfileImageUrl() {
        return ProfileImageUrl;
    }

    public void setProfileImageUrl(String ProfileImageUrl) {
        this.ProfileImageUrl = ProfileImageUrl;
    }

}
