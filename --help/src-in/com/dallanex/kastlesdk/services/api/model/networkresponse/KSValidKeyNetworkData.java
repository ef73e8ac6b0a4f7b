package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Room entity stored in the "keys" table; the same class is also filled by Gson from the network.
 */
@Entity(tableName = "keys")
public class KSValidKeyNetworkData {
    /**
     * Left at 0 before insert so Room assigns the next id; a nonzero value inserts or clashes with
     * that exact row.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getReaderId() {
        return readerId;
    }

    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }

    /**
     * Has no SerializedName, so it is never filled from JSON and must be set locally before
     * saving, if it is needed.
     */
    public Integer readerId;

    @Expose
    @SerializedName("ValidDate")
    public String validDate;

    @Expose
    @SerializedName("BleKey")
    public String bleKey;

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getBleKey() {
        return bleKey;
    }

    public void setBleKey(String bleKey) {
        this.bleKey = bleKey;
    }

}
