// Stand-in for the secure storage of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.alsecurity;

import android.content.Context;
import android.content.SharedPreferences;

import com.telmetia.alsecurity.exceptions.AlSecurityException;

/** Key-value store of strings in a private SharedPreferences file (no encryption in this stand-in). */
public class AlSecureStorage {
    private static final String FILE = "al_secure_storage";

    private final SharedPreferences preferences;

    public AlSecureStorage(Context context, Object keyManagement) {
        this.preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String retrieve(String key) throws AlSecurityException {
        String value = preferences.getString(key, null);
        if (value == null) {
            throw new AlSecurityException("No value stored for " + key);
        }
        return value;
    }

    public void store(String key, String value) throws AlSecurityException {
        if (!preferences.edit().putString(key, value).commit()) {
            throw new AlSecurityException("Unable to store " + key);
        }
    }
}
