package com.dallanex.kastlesdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallanex.kastlesdk.DallanexManager;

/**
 * A tool class for preference, handles simple common operation in the preference
 */

public class KSConfigurationPreferenceUtil {

  /**
   * All reads and writes use the private "ks_config_app_prefs" file; every method falls back to
   * defaults or no-ops without an app context.
   */
  public static int getInt(String key, int defaultValue) {
    Context context = DallanexManager.getInstance().getAppContext();
    if (context != null) {
      SharedPreferences prefs =
          context.getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE);
      return prefs.getInt(key, defaultValue);
    }
    return defaultValue;
  }

  public static String getString(String key, String defaultValue) {
    Context context = DallanexManager.getInstance().getAppContext();
    if (context != null) {
      SharedPreferences prefs =
          context.getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE);
      return prefs.getString(key, defaultValue);
    }
    return defaultValue;
  }

  public static void putInt(String key, int value) {
    Context context = DallanexManager.getInstance().getAppContext();
    if (context != null) {
      SharedPreferences.Editor editor = context.getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE).edit();
      // commit() is synchronous; its result is ignored here, unlike in removeSpecificKeyValue.
      editor.putInt(key, value).commit();
    }
  }

  public static void putString(String key, String value) {
    Context context = DallanexManager.getInstance().getAppContext();
    if (context != null) {
      SharedPreferences.Editor editor = context.getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE).edit();
      editor.putString(key, value).commit();
    }
  }

  public static boolean removeSpecificKeyValue(String key) {
    Context context = DallanexManager.getInstance().getAppContext();
    if (context != null) {
      SharedPreferences.Editor editor =
          context.getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE).edit();
      // Returns the commit result; removing an absent key still commits and normally returns true.
      return editor.remove(key).commit();
    }
    return false;
  }
}
