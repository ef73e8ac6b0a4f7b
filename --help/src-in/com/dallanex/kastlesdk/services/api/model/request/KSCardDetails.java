package com.dallanex.kastlesdk.services.api.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Card details request model whose values, ids included, are all strings.
 */
public class KSCardDetails {

    @SerializedName("CardID")
    public String CardID;
    @SerializedName("ExternalNumber")
    public String ExternalNumber;
    @SerializedName("VirtualCard")
    public String VirtualCard;

    public String getCardID() {
        return CardID;
    }

    public void setCardID(String CardID) {
        this.CardID = CardID;
    }

    public String getExternalNumber() {
        return ExternalNumber;
    }

    public void setExternalNumber(String ExternalNumber) {
        this.ExternalNumber = ExternalNumber;
    }

    public String getVirtualCard() {
        return VirtualCard;
    }

    public void setVirtualCard(String VirtualCard) {
        this.VirtualCard = VirtualCard;
    }

}
