/*
 * Builds a preference list as a chain: each call appends the finished entry and returns a new one
 * carrying only the next id, which the caller fills in and must add itself.
 */
package com.dallanex.kastlesdk.services.api;

import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;

import java.util.List;

public final /* synthetic */ class KSPreferenceListAppender {
    public static KSUserPreferences addPreferenceAndCreateNext(List<KSUserPreferences> preferences, KSUserPreferences userPreference, int nextPrefId) {
        preferences.add(userPreference);
        userPreference = new KSUserPreferences();
        userPreference.setId(nextPrefId);
        return userPreference;
    }
}
