package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.request.KSCardDetails;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;

/**
 * Carries only the card and cardholder identity. Each is omitted or null if left unset.
 */
public class KSSetAwakeAppRequest {
    @SerializedName("CardholderDetails")
    public KSCardholderDetails mCardholderDetails;
    @SerializedName("CardDetails")
    public KSCardDetails mcardDetails;

    public KSCardDetails getCardDetails() {
        return this.mcardDetails;
    }

    public KSCardholderDetails getCardholderDetails() {
        return this.mCardholderDetails;
    }

    public void setCardDetails(KSCardDetails cardDetails) {
        this.mcardDetails = cardDetails;
    }

    public void setCardholderDetails(KSCardholderDetails cardholderDetails) {
        this.mCardholderDetails = cardholderDetails;
    }
}
