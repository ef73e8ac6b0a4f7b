package com.dallanex.kastlesdk.storage.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.dallanex.kastlesdk.DallanexManager;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Static helpers over one private preferences file, "ks_native_app_prefs". Every method is a no-op
 * when the SDK has no app context yet: getters return the caller's default and setters drop the
 * value.
 */
public class KSSharedPrefsUtil {

    public static boolean getBoolean(String key, boolean defValue){
        boolean value = defValue;
        Context context = DallanexManager.getInstance().getAppContext();
        // A missing context is not an error here, so a read before the SDK has its context quietly
        // returns defValue.
        if(context != null){
            SharedPreferences preferences = context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE);
            value = preferences.getBoolean(key, defValue);
        }

        return value;
    }

    public static int getInt(String key, int defValue){
        int value = defValue;
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null){
            SharedPreferences preferences = context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE);
            value = preferences.getInt(key, defValue);
        }

        return value;
    }

    public static long getLong(String key, long defValue){
        long value = defValue;
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null){
            SharedPreferences preferences = context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE);
            value = preferences.getLong(key, defValue);
        }

        return value;
    }

    public static String getString(String key, String defValue){
        String value = defValue;
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null){
            SharedPreferences preferences = context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE);
            value = preferences.getString(key, defValue);
        }

        return value;
    }

    /**
     * Writes use commit(), which blocks until the value is on disk, so a read right after a put
     * sees the new value.
     */
    @SuppressLint("CommitPrefEdits")
    public static void putBoolean(String key, boolean value){
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, value).commit();
        }
    }

    @SuppressLint("CommitPrefEdits")
    public static void putInt(String key, int value){
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(key, value).commit();
        }
    }


    public static void putLong(String key, long value){
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(key, value).commit();
        }
    }

    @SuppressLint("CommitPrefEdits")
    public static void putString(String key, String value){
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, value).commit();
        }
    }

    /**
     * Returns commit()'s result, or false when there is no context. Removing a key that was never
     * stored still goes through commit().
     */
    public static boolean removeSpecificKeyValue(String key){
        boolean value = false;
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            value = editor.remove(key).commit();
        }

        return value;
    }

    @SuppressLint("CommitPrefEdits")
    public static void putStringSet(String key, Set<String> values) {
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences("ks_native_app_prefs",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // The set is passed to the editor as given. A later change to the caller's set is not
            // a supported way to update the stored value.
            editor.putStringSet(key,values).commit();
        }
    }

    /**
     * Never returns null on its own: a missing key or missing context yields an empty
     * LinkedHashSet.
     */
    public static Set<String> getStringSet(String key) {
        Set<String> value = new LinkedHashSet<>();
        Context context = DallanexManager.getInstance().getAppContext();
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences("ks_native_app_prefs",Context.MODE_PRIVATE);
            // The set returned for a stored key comes from SharedPreferences rather than from the
            // fresh LinkedHashSet, so callers should copy it before changing it.
            value = sp.getStringSet(key, value);
        }
        return value;
    }
}
