package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

/**
 * The accessor names differ from the JSON keys: getInstId maps to LockOwnerInstId and
 * getSerialNumber maps to LockSerial.
 */
public class KSOfflineLockNetworkRequest {

    @SerializedName("LockSerial")
    public String LockSerial;

    public int getInstId() {
        return LockOwnerInstId;
    }

    public void setInstId(int instId) {
        LockOwnerInstId = instId;
    }

    /**
     * An int, so it is sent as 0 when never set.
     */
    @SerializedName("LockOwnerInstId")
    public int LockOwnerInstId;

    public String getVirtualCard() {
        return VirtualCard;
    }

    public void setVirtualCard(String virtualCard) {
        VirtualCard = virtualCard;
    }

    @SerializedName("VirtualCard")
    public String VirtualCard;



    public String getSerialNumber() {
        return LockSerial;
    }

    /**
     * Writes the LockSerial field, which goes out under the JSON key LockSerial.
     */
    public void setSerialNumber(String SerialNumber) {
        LockSerial = SerialNumber;
    }

}
