package com.norvevik.mobileaccesscore;

import android.content.Context;

/**
 * Per-user flags in shared preferences under "<prefix>-<userId>" keys; setters write
 * asynchronously with apply().
 */
public class PreferenceStore {

    public static void setTelmetiaIsEnrolledForUser(Context context, String baseName, String userId, boolean isEnrolled) {
        OpenpathLogging.d("setTelmetiaIsEnrolledForUser " + userId + " " + isEnrolled);
        context.getSharedPreferences(baseName, Context.MODE_PRIVATE).edit().putBoolean("telmetia-enrolled-" + userId, isEnrolled).apply();
    }

    public static void setHasVideoScopesForUser(Context context, String baseName, String userId, boolean hasScopes) {
        OpenpathLogging.d("setHasVideoScopesForUser " + userId + " " + hasScopes);
        context.getSharedPreferences(baseName, Context.MODE_PRIVATE).edit().putBoolean("op-video-scopes-" + userId, hasScopes).apply();
    }

    /**
     * Defaults to false when nothing was stored for this user.
     */
    public static boolean getTelmetiaIsEnrolledForUser(Context context, String baseName, String userId) {
        boolean isEnrolled = context.getSharedPreferences(baseName, Context.MODE_PRIVATE).getBoolean("telmetia-enrolled-" + userId, false);
        OpenpathLogging.d("getTelmetiaIsEnrolledForUser " + userId + " " + isEnrolled);
        return isEnrolled;
    }

    public static boolean getHasVideoScopesForUser(Context context, String baseName, String userId) {
        boolean hasScopes = context.getSharedPreferences(baseName, Context.MODE_PRIVATE).getBoolean("op-video-scopes-" + userId, false);
        OpenpathLogging.d("getHasVideoScopesForUser " + userId + " " + hasScopes);
        return hasScopes;
    }

    /**
     * Returns "" when no device token has been stored.
     */
    public static String getSdkDeviceToken(Context context, String baseName) {
        return context.getSharedPreferences(baseName, Context.MODE_PRIVATE).getString("sdk-device-token", "");
    }
}
