/*
 * Receives the data part of an authorized-readers response. Gson fills each public field from the
 * JSON key in its @SerializedName, and the accessors return those fields unchanged. Any list or
 * nested object is null when its key is absent or null in the JSON. The getters return the stored
 * lists themselves, so a caller that edits one edits this object's state.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KSAuthorizedReadersNetworkData {
    @Expose
    @SerializedName("AuthorizedReadersList")
    public List<KSReaderNetworkData> authorizedReadersList = null;
    @Expose
    @SerializedName("BuildingLocations")
    public List<KSBuildingLocationNetworkData> buildingLocations = null;
    @Expose
    @SerializedName("CardDetails")
    public KSCardDetailsNetworkData cardDetails;
    @Expose
    @SerializedName("CardholderDetails")
    public KSCardholderDetailsNetworkData cardholderDetails;
    /**
     * This list has no initializer, but a reference field starts as null anyway, so it behaves the
     * same as the lists explicitly set to null.
     */
    @Expose
    @SerializedName("DefaultFloors")
    public List<KSDefaultFloorNetworkData> defaultFloors;
    @Expose
    @SerializedName("DeviceAttribute")
    public List<KSDeviceAttribute> deviceAttribute = null;
    @Expose
    @SerializedName("ElevatorDetails")
    public List<KSElevatorDetailNetworkData> elevatorDetails;
    @Expose
    @SerializedName("EnterpriseConfiguration")
    public List<KSEnterpriseConfigurationNetworkData> enterpriseConfiguration = null;
    @Expose
    @SerializedName("EnterpriseSubscriptions")
    public List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptions = null;
    /**
     * The JSON key is HandsfreeEnableInstList, while the field is named handsfreeEnableInstIdList.
     * The annotation is what binds them, so renaming the key to match the field would stop the
     * mapping.
     */
    @Expose
    @SerializedName("HandsfreeEnableInstList")
    public List<Integer> handsfreeEnableInstIdList = null;
    /**
     * Boxed Boolean, so a missing key reads as null rather than false. Using it directly in an if
     * or with ! unboxes it and throws NullPointerException when it is null.
     */
    @Expose
    @SerializedName("InstAlertEnabled")
    public Boolean instAlertEnabled;
    /**
     * Boxed Integer. Comparing two such ids with == compares object references, which only happens
     * to work inside Integer's cached range of -128 to 127, so use equals.
     */
    @Expose
    @SerializedName("InstId")
    public Integer instId;
    @Expose
    @SerializedName("Pin")
    public String pin;
    @Expose
    @SerializedName("ReaderInstSubscription")
    public List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptions;
    @Expose
    @SerializedName("ServiceUUID")
    public String serviceUUID;

    /**
     * Returns the stored list itself, not a copy, or null when the response had no such key.
     */
    public List<KSReaderNetworkData> getAuthorizedReadersList() {
        return this.authorizedReadersList;
    }

    public List<KSBuildingLocationNetworkData> getBuildingLocations() {
        return this.buildingLocations;
    }

    public KSCardDetailsNetworkData getCardDetails() {
        return this.cardDetails;
    }

    public KSCardholderDetailsNetworkData getCardholderDetails() {
        return this.cardholderDetails;
    }

    public List<KSDefaultFloorNetworkData> getDefaultFloors() {
        return this.defaultFloors;
    }

    public List<KSDeviceAttribute> getDeviceAttribute() {
        return this.deviceAttribute;
    }

    public List<KSElevatorDetailNetworkData> getElevatorDetails() {
        return this.elevatorDetails;
    }

    public List<KSEnterpriseConfigurationNetworkData> getEnterpriseConfiguration() {
        return this.enterpriseConfiguration;
    }

    public List<KSEnterpriseSubscriptionNetworkData> getEnterpriseSubscriptions() {
        return this.enterpriseSubscriptions;
    }

    public List<Integer> getHandsfreeEnableInstIdList() {
        return this.handsfreeEnableInstIdList;
    }

    public Boolean getInstAlertEnabled() {
        return this.instAlertEnabled;
    }

    public Integer getInstId() {
        return this.instId;
    }

    public String getPin() {
        return this.pin;
    }

    public List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscriptions() {
        return this.readerInstSubscriptions;
    }

    public String getServiceUUID() {
        return this.serviceUUID;
    }

    /**
     * Setters replace the stored reference outright; passing null clears the value.
     */
    public void setAuthorizedReadersList(List<KSReaderNetworkData> list) {
        this.authorizedReadersList = list;
    }

    public void setBuildingLocations(List<KSBuildingLocationNetworkData> list) {
        this.buildingLocations = list;
    }

    public void setCardDetails(KSCardDetailsNetworkData cardDetailsNetworkData) {
        this.cardDetails = cardDetailsNetworkData;
    }

    public void setCardholderDetails(KSCardholderDetailsNetworkData cardholderDetailsNetworkData) {
        this.cardholderDetails = cardholderDetailsNetworkData;
    }

    public void setDefaultFloors(List<KSDefaultFloorNetworkData> list) {
        this.defaultFloors = list;
    }

    public void setDeviceAttribute(List<KSDeviceAttribute> list) {
        this.deviceAttribute = list;
    }

    public void setElevatorDetails(List<KSElevatorDetailNetworkData> list) {
        this.elevatorDetails = list;
    }

    public void setEnterpriseConfiguration(List<KSEnterpriseConfigurationNetworkData> list) {
        this.enterpriseConfiguration = list;
    }

    public void setEnterpriseSubscriptions(List<KSEnterpriseSubscriptionNetworkData> list) {
        this.enterpriseSubscriptions = list;
    }

    public void setHandsfreeEnableInstIdList(List<Integer> list) {
        this.handsfreeEnableInstIdList = list;
    }

    public void setInstAlertEnabled(Boolean instAlertEnabled) {
        this.instAlertEnabled = instAlertEnabled;
    }

    public void setInstId(Integer instId) {
        this.instId = instId;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setReaderInstSubscriptions(List<KSReaderInstSubscriptionNetworkData> list) {
        this.readerInstSubscriptions = list;
    }

    public void setServiceUUID(String serviceUUID) {
        this.serviceUUID = serviceUUID;
    }
}
