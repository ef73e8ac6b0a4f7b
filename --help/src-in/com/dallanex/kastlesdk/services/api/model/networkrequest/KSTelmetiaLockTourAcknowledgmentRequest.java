package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Model class to handle the json object for API request used for Lock Tour Acknowledgment.
 */

public class KSTelmetiaLockTourAcknowledgmentRequest {

    /**
     * The JSON key is LockSerialNumber while the accessors are named getSerialNumber and
     * setSerialNumber; both paths reach this one field.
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
     * Sent as 0 when never set, since an int cannot be null.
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
