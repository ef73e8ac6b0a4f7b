package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.request.KSLockEventData;

import java.util.List;

/**
 * Request body for uploading lock audit events; each field maps to the JSON key in its
 * SerializedName.
 */
public class KSAuditLockDataRequest {
    /**
     * An int field, so it is sent as 0 unless set, which cannot be told apart from a real offset
     * of 0.
     */
    @SerializedName("BuildingOffsetTime")
    public int BuildingOffsetTime;

    public int getBuildingOffsetTime() {
        return BuildingOffsetTime;
    }

    public List<KSLockEventData> getLockEventDataList() {
        return LockEventDataList;
    }

    /**
     * The list is stored by reference, so changes to it before serialization show up in the
     * request.
     */
    @SerializedName("LockEventDataList")
    public List<KSLockEventData> LockEventDataList;

    public String getLockSerial() {
        return LockSerial;
    }

    @SerializedName("LockSerial")
    public String LockSerial;

    public int getMajor() {
        return Major;
    }

    /**
     * Major and Minor default to 0 when not set.
     */
    @SerializedName("Major")
    public int Major;

    public int getMinor() {
        return Minor;
    }

    @SerializedName("Minor")
    public int Minor;

    public void setBuildingOffsetTime(int buildingOffsetTime) {
        BuildingOffsetTime = buildingOffsetTime;
    }

    public void setLockEventDataList(List<KSLockEventData> lockEventDataList) {
        LockEventDataList = lockEventDataList;
    }

    public void setLockSerial(String lockSerial) {
        LockSerial = lockSerial;
    }

    public void setMajor(int major) {
        Major = major;
    }

    public void setMinor(int minor) {
        Minor = minor;
    }
}
