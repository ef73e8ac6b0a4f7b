/*
 * Receives the card fields under the CardID, ExternalNumber and VirtualCard keys, all kept as
 * strings exactly as received, with no parsing. Each is null when its key is absent, and the
 * accessors read and write the same public fields that Gson fills.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSCardDetailsNetworkData {
    @Expose
    @SerializedName("CardID")
    public String cardID;
    @Expose
    @SerializedName("ExternalNumber")
    public String externalNumber;
    @Expose
    @SerializedName("VirtualCard")
    public String virtualCard;

    public String getCardID() {
        return this.cardID;
    }

    public String getExternalNumber() {
        return this.externalNumber;
    }

    public String getVirtualCard() {
        return this.virtualCard;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public void setExternalNumber(String externalNumber) {
        this.externalNumber = externalNumber;
    }

    public void setVirtualCard(String virtualCard) {
        this.virtualCard = virtualCard;
    }
}
