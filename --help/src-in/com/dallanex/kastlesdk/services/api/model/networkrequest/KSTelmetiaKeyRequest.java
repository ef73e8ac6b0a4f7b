package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Gson writes each field under its SerializedName, so renaming a Java field does not change the
 * JSON key, but changing the annotation does.
 */
public class KSTelmetiaKeyRequest {
    /**
     * An int defaults to 0, so an unset counter is still sent as 0 rather than left out.
     */
    @SerializedName("CounterIncrement")
    public int CounterIncrement;

    public int getCounterIncrement() {
        return CounterIncrement;
    }

    public void setCounterIncrement(int counterIncrement) {
        CounterIncrement = counterIncrement;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public int getInstId() {
        return InstId;
    }

    public void setInstId(int instId) {
        InstId = instId;
    }

    public String getReaderNumber() {
        return ReaderNumber;
    }

    public void setReaderNumber(String readerNumber) {
        ReaderNumber = readerNumber;
    }

    @SerializedName("SerialNumber")
    public String SerialNumber;

    /**
     * Like the other int fields, InstId is sent as 0 when never set.
     */
    @SerializedName("InstId")
    public int InstId;

    @SerializedName("ReaderNumber")
    public String ReaderNumber;

}
