package com.dallanex.kastlesdk.storage.preference;

import com.dallanex.kastlesdk.services.api.KSOfflinePreferenceService;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;

/**
 * This is the main class that provides all apis related to User preferences
 */
public class KSOfflineUserPreferenceManager {
    /**
     * @return the stored user preferences
     */
    public static KSUserPreferenceModel getAppPreferences() {
        return KSUserPreferenceUtil.getAppPreferences();
    }

    /**
     * @param userPreferenceModel this api is used to update the user preferences
     */
    public static void updateAppPreferences(KSUserPreferenceModel userPreferenceModel, KSServiceCallback callback) {
        KSUserPreferenceUtil.updateAppPreferences(userPreferenceModel, callback);
    }

    /**
     * The dirty state marks preference changes made offline that still need to be sent to the
     * server.
     */
    public static boolean isPreferenceDirtyState() {
        return KSUserPreferenceUtil.getPreferenceDirtyState();
    }

    public static void clearPreferenceDirtyState() {
        KSUserPreferenceUtil.clearPreferenceDirtyState();
    }

    public static void setPreferenceDirtyState(boolean isRequired) {
        KSUserPreferenceUtil.savePreferenceDirtyState(isRequired);
    }

    /**
     * This api is used to submit the users offline preference changes to server
     */
    public static void scheduleServiceForOfflinePreferenceInSync() {
        // Does nothing unless the dirty state is set. Online, the update job is scheduled at once;
        // offline, it is deferred until the network returns.
        if (isPreferenceDirtyState()) {
            if (Utils.isNetworkAvailable()) {
                KSOfflinePreferenceService.scheduleUpdateUserPreferenceJob();
            } else {
                KSOfflinePreferenceService.scheduleUpdateUserPreferenceJobOnNetworkAvailable();
            }
        }
    }

    /**
     * This api schedules submitting the users offline preference changes once the network is available
     */
    public static void scheduleUpdateUserPreferenceJobOnNetworkAvailable() {
        // Only schedules the deferred job when the dirty state is set, so a clean state schedules
        // nothing.
        if (isPreferenceDirtyState()) {
            KSOfflinePreferenceService.scheduleUpdateUserPreferenceJobOnNetworkAvailable();
        }
    }
}
