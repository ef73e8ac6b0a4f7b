package co.rallaro.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import co.rallaro.sdk.ProxySDK;

import timber.log.Timber;

/**
 * One-time data moves after an app update.
 */
public final class MigrationUtil {

    private static final String KEY_MIGRATED_180 = "migrated180";

    private MigrationUtil() {
    }

    /**
     * From 1.8.0 the presence cache holds a new format: the old cache is dropped once, so presences
     * are fetched again.
     */
    public static void checkForMigration180(Context context) {
        SharedPreferences preferences = SharedPreferencesUtil.getPreferences(context);
        if (preferences.getBoolean(KEY_MIGRATED_180, false)) {
            return;
        }
        Timber.i("Migrating to 1.8.0");
        if (ProxySDK.getComponent() != null) {
            ProxySDK.getComponent().invalidatePresenceCache();
        }
        preferences.edit().putBoolean(KEY_MIGRATED_180, true).apply();
    }
}
