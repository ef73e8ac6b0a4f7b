/*
 * Holds the Data part of a key response: a counter, a flag and two key strings, each filled by
 * Gson directly into the public fields.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSTelmetiaKeyResponseData {

    /**
     * Counter is a long, not an int, so values above 2147483647 still fit; a missing key leaves it
     * at 0.
     */
    @SerializedName("Counter")
    public long Counter;
    @SerializedName("IsResidential")
    public boolean IsResidential;
    @SerializedName("SiteKey")
    public String SiteKey;
    @SerializedName("TempKey")
    public String TempKey;

    /**
     * This method is named after the field rather than isResidential. Gson maps the field
     * directly, so the method name has no effect on the JSON.
     */
    public boolean IsResidential() {
        return this.IsResidential;
    }

    public long getCounter() {
        return this.Counter;
    }

    public String getSiteKey() {
        return this.SiteKey;
    }

    public String getTempKey() {
        return this.TempKey;
    }

    public void setCounter(long counter) {
        this.Counter = counter;
    }

    public void setResidential(boolean residential) {
        this.IsResidential = residential;
    }

    public void setSiteKey(String siteKey) {
        this.SiteKey = siteKey;
    }

    public void setTempKey(String tempKey) {
        this.TempKey = tempKey;
    }
}
