package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSCardholderDetailsNetworkData {

    /**
     * All fields are public and also have accessors; Gson writes the fields directly by reflection
     * and never calls these setters.
     */
    @SerializedName("FirstName")
    @Expose
    public String firstName;

    @SerializedName("LastName")
    @Expose
    public String lastName;

    @SerializedName("MobileNumber")
    @Expose
    public String mobileNumber;

    @SerializedName("EmailId")
    @Expose
    public String emailId;

    @SerializedName("EnterpriseName")
    @Expose
    public String enterpriseName;

    @SerializedName("EnterpriseID")
    @Expose
    public Integer enterpriseID;

    @SerializedName("EnterpriseFlag")
    @Expose
    public Integer enterpriseFlag;

    @SerializedName("MobileVerificationFlag")
    @Expose
    public Integer mobileVerificationFlag;

    @SerializedName("ProfileImageUrl")
    @Expose
    public String profileImageUrl;

    @SerializedName("CardholderInstId")
    @Expose
    public Integer cardholderInstId;

    @SerializedName("BuildingNumber")
    @Expose
    public String buildingNumber;

    @SerializedName("AppLatestVersion")
    @Expose
    public String appLatestVersion;

    /**
     * Boxed Boolean: callers that unbox getIsIc() directly will throw a NullPointerException when
     * the key was missing from the response.
     */
    @SerializedName("IsIc")
    @Expose
    public Boolean isIc;

    public String getAppLatestVersion() {
        return appLatestVersion;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public Integer getCardholderInstId() {
        return cardholderInstId;
    }

    public String getEmailId() {
        return emailId;
    }

    public Integer getEnterpriseFlag() {
        return enterpriseFlag;
    }

    public Integer getEnterpriseID() {
        return enterpriseID;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Getter and setter names follow the "IsIc" key rather than the usual "isX" boolean style, so
     * tools expecting an "ic" property will not match it.
     */
    public Boolean getIsIc() {
        return isIc;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Integer getMobileVerificationFlag() {
        return mobileVerificationFlag;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setAppLatestVersion(String appLatestVersion) {
        this.appLatestVersion = appLatestVersion;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setCardholderInstId(Integer cardholderInstId) {
        this.cardholderInstId = cardholderInstId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEnterpriseFlag(Integer enterpriseFlag) {
        this.enterpriseFlag = enterpriseFlag;
    }

    public void setEnterpriseID(Integer enterpriseID) {
        this.enterpriseID = enterpriseID;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIsIc(Boolean ic) {
        isIc = ic;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMobileVerificationFlag(Integer mobileVerificationFlag) {
        this.mobileVerificationFlag = mobileVerificationFlag;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

}
