package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for a remote unlock; each field maps to the JSON key in its SerializedName.
 */
public class KSRemoteUnlockNetworkRequest {

    @SerializedName("FirstName")
    public String FirstName;

    @SerializedName("LastName")
    public String LastName;
    @SerializedName("ExternalNumber")
    public String ExternalNumber;

    /**
     * An int, so it is sent as 0 when never set, unlike the String fields, which are left out when
     * null.
     */
    @SerializedName("ReaderId")
    public int ReaderId;

    @SerializedName("ReaderDesignator")
    public String ReaderDesignator;
    /**
     * CardId is a String here even though ReaderId is an int.
     */
    @SerializedName("CardId")
    public String CardId;

    public String getFirstName() {
        return FirstName;
    }

    /**
     * The parameter shadows the field, so this. is needed for the assignment to reach the field.
     */
    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public int getReaderId() {
        return ReaderId;
    }

    public void setReaderId(int ReaderId) {
        this.ReaderId = ReaderId;
    }
    public String getExternalNumber(){
        return ExternalNumber;
    }

    public void setExternalNumber(String ExternalNumber) {
        this.ExternalNumber = ExternalNumber;
    }

    public String getReaderDesignator() {
        return ReaderDesignator;
    }

    public void setReaderDesignator(String ReaderDesignator) {
        this.ReaderDesignator = ReaderDesignator;
    }
    public String getCardId(){
        return CardId;
    }

    public void setCardId(String CardId) {
        this.CardId = CardId;
    }



}
