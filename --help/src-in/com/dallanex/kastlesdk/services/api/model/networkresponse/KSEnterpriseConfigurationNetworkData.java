package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Room entity and Gson model at once. PropertyId is the primary key with no auto-generation, so a
 * duplicate id hits a key conflict on insert and the DAO's conflict strategy decides the outcome.
 */
@Entity
public class KSEnterpriseConfigurationNetworkData {

    @PrimaryKey(autoGenerate = false)
    @SerializedName("PropertyId")
    @Expose
    public Integer propertyId;

    @SerializedName("PropertyValue")
    @Expose
    public String propertyValue;

    public Integer getPropertyId() {
        return propertyId;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setPropertyId(Integer propertyId) {
        this.propertyId = propertyId;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }

}
