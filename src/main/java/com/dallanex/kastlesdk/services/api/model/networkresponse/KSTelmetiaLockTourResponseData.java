/*
 * Holds the single TempKey string from a lock tour response's Data part; it stays null when that
 * key is missing.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSTelmetiaLockTourResponseData {

    @SerializedName("TempKey")
    public String TempKey;

    public String getTempKey() {
        return this.TempKey;
    }

    public void setTempKey(String tempKey) {
        this.TempKey = tempKey;
    }
}
