/*
 * Request body with a single string serialized under the PKOC key. The value is passed through
 * exactly as set, with no checks.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

public class KSUpdatePKOCCredentialsRequest {
    @SerializedName("PKOC")
    public String mPKOCCredentials;

    public String getPKOCCredentials() {
        return this.mPKOCCredentials;
    }

    public void setPKOCCredentials(String pkocCredentials) {
        this.mPKOCCredentials = pkocCredentials;
    }
}
