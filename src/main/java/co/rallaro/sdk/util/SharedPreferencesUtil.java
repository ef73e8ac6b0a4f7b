package co.rallaro.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The SDK's own preferences: the device key pair's public half and the local roaming id.
 */
public final class SharedPreferencesUtil {

    private static final String PREFERENCES_NAME = "co.rallaro.sdk.preferences";
    static final String KEY_PUBLIC_KEY = "publicKey";
    private static final String KEY_LOCAL_ROAMING_ID = "localRoamingId";

    private SharedPreferencesUtil() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static Map<String, ?> getAppSharedPreferences(Context context) {
        return getPreferences(context).getAll();
    }

    /**
     * Clears everything the SDK stored, as on sign-out.
     */
    public static void removeAppSharedPreferences(Context context) {
        getPreferences(context).edit().clear().apply();
    }

    public static String getPublicKey(Context context) {
        return getPreferences(context).getString(KEY_PUBLIC_KEY, null);
    }

    public static String getLocalRoamingId(Context context) {
        return getPreferences(context).getString(KEY_LOCAL_ROAMING_ID, null);
    }

    public static void saveLocalRoamingId(Context context, String roamingId) {
        getPreferences(context).edit().putString(KEY_LOCAL_ROAMING_ID, roamingId).apply();
    }
}
