/*
 * Maps one building location from JSON through @SerializedName, and also to the Room table named
 * geofence, keyed by buildingId. Gson and Room both work on the public fields; the accessors wrap
 * those same fields. Equality is decided by building id alone, so two instances for the same
 * building compare equal even when their other fields differ.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "geofence")
public class KSBuildingLocationNetworkData {
    @Expose
    @SerializedName("AndroidRadius")
    public Integer androidRadius;
    @Expose
    @SerializedName("BuildingAddress")
    public String buildingAddress;
    /**
     * autoGenerate is false, so Room does not assign this id. It must already hold the value from
     * the JSON before an insert, and two rows carrying the same id collide on this key.
     */
    @Expose
    @PrimaryKey(autoGenerate = false)
    @SerializedName("BuildingId")
    public Integer buildingId;
    @Expose
    @SerializedName("BuildingNumber")
    public String buildingNumber;
    @Expose
    @SerializedName("EmergencyNumber")
    public String emergencyNumber;
    @Expose
    @SerializedName("IosRadius")
    public Integer iosRadius;
    /**
     * Latitude and longitude are boxed Doubles, so a location without coordinates reads as null.
     * Unboxing either one for arithmetic throws NullPointerException when it is missing.
     */
    @Expose
    @SerializedName("Latitude")
    public Double latitude;
    @Expose
    @SerializedName("Longitude")
    public Double longitude;

    /**
     * Worked cases: ids 7 and 7 give true whatever the addresses are. An other id of 7 against
     * this id of null gives false, because Integer.equals(null) is false. An other id of null
     * gives true only for the very same instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KSBuildingLocationNetworkData) {
            // The id is read from the other object first and then compared against this object's
            // id; an instance whose id was never set equals only itself.
            KSBuildingLocationNetworkData other = (KSBuildingLocationNetworkData) obj;
            return other.getBuildingId() != null ? other.getBuildingId().equals(getBuildingId()) : other == this;
        }
        return false;
    }

    public Integer getAndroidRadius() {
        return this.androidRadius;
    }

    public String getBuildingAddress() {
        return this.buildingAddress;
    }

    public Integer getBuildingId() {
        return this.buildingId;
    }

    public String getBuildingNumber() {
        return this.buildingNumber;
    }

    public String getEmergencyNumber() {
        return this.emergencyNumber;
    }

    public Integer getIosRadius() {
        return this.iosRadius;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public void setAndroidRadius(Integer androidRadius) {
        this.androidRadius = androidRadius;
    }

    public void setBuildingAddress(String buildingAddress) {
        this.buildingAddress = buildingAddress;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setEmergencyNumber(String emergencyNumber) {
        this.emergencyNumber = emergencyNumber;
    }

    public void setIosRadius(Integer iosRadius) {
        this.iosRadius = iosRadius;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
