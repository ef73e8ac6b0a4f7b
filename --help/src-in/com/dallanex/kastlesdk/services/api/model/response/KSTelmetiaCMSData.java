package com.dallanex.kastlesdk.services.api.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the credential data; only fields marked Expose take part when Gson is built to
 * require that annotation.
 */
public class KSTelmetiaCMSData {

    @SerializedName("SubscriptionKey")
    @Expose
    public String SubscriptionKey;

    @SerializedName("TelmetiaAccessToken")
    @Expose
    public String TelmetiaAccessToken;

    @SerializedName("TelmetiaIdToken")
    @Expose
    public String TelmetiaIdToken;

    @SerializedName("CredentialId")
    @Expose
    public String CredentialId;

    /**
     * The key and field keep the spelling ItegrationId; changing either breaks the match with the
     * payload.
     */
    @SerializedName("ItegrationId")
    @Expose
    public String ItegrationId;

    public String getTelmetiaAccessToken() {
        return TelmetiaAccessToken;
    }

    public String getTelmetiaIdToken() {
        return TelmetiaIdToken;
    }

    public String getCredentialId() {
        return CredentialId;
    }

    public String getItegrationId() {
        return ItegrationId;
    }

    public String getSubscriptionKey() {
        return SubscriptionKey;
    }

    public void setTelmetiaAccessToken(String TelmetiaAccessToken) {
        this.TelmetiaAccessToken = TelmetiaAccessToken;
    }

    public void setTelmetiaIdToken(String TelmetiaIdToken) {
        this.TelmetiaIdToken = TelmetiaIdToken;
    }

    public void setCredentialId(String CredentialId) {
        this.CredentialId = CredentialId;
    }

    public void setItegrationId(String ItegrationId) {
        this.ItegrationId = ItegrationId;
    }

    public void setSubscriptionKey(String SubscriptionKey) {
        this.SubscriptionKey = SubscriptionKey;
    }
}
