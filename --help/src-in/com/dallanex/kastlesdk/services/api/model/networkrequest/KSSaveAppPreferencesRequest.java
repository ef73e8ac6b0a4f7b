package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;

import java.util.List;

/**
 * Request body that wraps the preference list under the "UserPreferences" key.
 */
public class KSSaveAppPreferencesRequest {

    @SerializedName(value = "UserPreferences")
    public List<KSUserPreferences> mUserPreferences;

    public List<KSUserPreferences> getUserPreferences() {
        return this.mUserPreferences;
    }

    /**
     * The list is stored as passed, so later changes by the caller show up in what is sent.
     */
    public void setUserPreferences(List<KSUserPreferences> list) {
        this.mUserPreferences = list;
    }
}
