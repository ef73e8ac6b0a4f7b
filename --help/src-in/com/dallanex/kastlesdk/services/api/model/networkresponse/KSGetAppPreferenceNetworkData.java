package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;

import java.util.List;

/**
 * Wraps the "UserPreferences" array. The list is null when the key is absent, so callers need a
 * null check before iterating.
 */
public class KSGetAppPreferenceNetworkData {

    @SerializedName("UserPreferences")
    public List<KSUserPreferences> UserPreferences;

    public List<KSUserPreferences> getUserPreferences() {
        return UserPreferences;
    }

    public void setUserPreferences(List<KSUserPreferences> userPreferences) {
        UserPreferences = userPreferences;
    }
}
