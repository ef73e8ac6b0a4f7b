package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Model class to handle the json object for API request used for Lock Tour.
 */

public class KSTelmetiaLockTourRequest {

    /**
     * The accessors getSerialNumber and setSerialNumber read and write this field under the key
     * LockSerialNumber.
     */
    @SerializedName("LockSerialNumber")
    public String LockSerialNumber;

    public int getInstId() {
        return InstId;
    }

    public void setInstId(int instId) {
        InstId = instId;
    }

    /**
     * Sent as 0 when never set.
     */
    @SerializedName("InstId")
    public int InstId;

    public String getSerialNumber() {
        return LockSerialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        LockSerialNumber = serialNumber;
    }

}
