package com.dallanex.kastlesdk.config;

import static com.dallanex.kastlesdk.config.KSConfigurationPreferenceConstants.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallanex.kastlesdk.DallanexManager;

/**
 * Holds all the configuration values that were set by the user.
 * Use KSConfigurationManager to interact with this preference.
 */

public class KSConfigurationPreference {

  /**
   * Returns 0 when nothing is stored or no app context exists, the same value that means "not
   * configured".
   */
  public static int getAppConfiguredEnterpriseType() {
    return KSConfigurationPreferenceUtil.getInt(APP_CONFIGURED_ENTERPRISE_TYPE,
        INTEGER_DEFAULT_VALUE);
  }

  /**
   * Reads the prefs file directly because the util class offers no boolean accessor; the file name
   * must match the one used there.
   */
  public static boolean getIsNotificationColorConfigured() {
    Context context = DallanexManager.getInstance().getAppContext();
    if (context != null) {
      SharedPreferences prefs =
          context.getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE);
      return prefs.getBoolean(NOTIFICATION_COLOR_IS_CONFIGURED, BOOLEAN_DEFAULT_VALUE);
    }
    return BOOLEAN_DEFAULT_VALUE;
  }

  public static CharSequence getNotificationBLEServiceContentText() {
    return KSConfigurationPreferenceUtil.getString(NOTIFICATION_BLE_SERVICE_CONTENT_TEXT,
        STRING_DEFAULT_VALUE);
  }

  /**
   * Defaults to -1 rather than 0, but -1 is also a valid color int, so callers should check the
   * configured flag first.
   */
  public static int getNotificationColor() {
    return KSConfigurationPreferenceUtil.getInt(NOTIFICATION_COLOR, INTEGER_DEFAULT_NEGATIVE_VALUE);
  }

  public static CharSequence getNotificationContentTitle() {
    return KSConfigurationPreferenceUtil.getString(NOTIFICATION_CONTENT_TITLE,
        STRING_DEFAULT_VALUE);
  }

  public static int getNotificationSmallIconResId() {
    return KSConfigurationPreferenceUtil.getInt(NOTIFICATION_SMALL_ICON_RES_ID,
        INTEGER_DEFAULT_VALUE);
  }

  /**
   * Each remove returns false when no app context exists or the commit fails.
   */
  public static boolean removeAppConfiguredEnterpriseTypeValue() {
    return KSConfigurationPreferenceUtil.removeSpecificKeyValue(APP_CONFIGURED_ENTERPRISE_TYPE);
  }

  public static boolean removeIsNotificationColorConfiguredValue() {
    return KSConfigurationPreferenceUtil.removeSpecificKeyValue(NOTIFICATION_COLOR_IS_CONFIGURED);
  }

  public static boolean removeNotificationBLEServiceContentTextValue() {
    return KSConfigurationPreferenceUtil.removeSpecificKeyValue(NOTIFICATION_BLE_SERVICE_CONTENT_TEXT);
  }

  public static boolean removeNotificationColorValue() {
    return KSConfigurationPreferenceUtil.removeSpecificKeyValue(NOTIFICATION_COLOR);
  }

  public static boolean removeNotificationContentTitleValue() {
    return KSConfigurationPreferenceUtil.removeSpecificKeyValue(NOTIFICATION_CONTENT_TITLE);
  }

  public static boolean removeNotificationSmallIconResIdValue() {
    return KSConfigurationPreferenceUtil.removeSpecificKeyValue(NOTIFICATION_SMALL_ICON_RES_ID);
  }

  /**
   * Setters silently do nothing when the app context is null, so values set before the context
   * exists are lost.
   */
  public static void setAppConfiguredEnterpriseType(int type) {
    KSConfigurationPreferenceUtil.putInt(APP_CONFIGURED_ENTERPRISE_TYPE, type);
  }

  public static void setIsNotificationColorConfigured(boolean isConfigured) {
    Context context = DallanexManager.getInstance().getAppContext();
    if (context != null) {
      SharedPreferences.Editor editor =
          context.getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE).edit();
      // commit() writes synchronously, so this blocks the calling thread until the write finishes.
      editor.putBoolean(NOTIFICATION_COLOR_IS_CONFIGURED, isConfigured).commit();
    }
  }

  public static void setNotificationBLEServiceContentText(
      CharSequence bleServiceNotificationContentText) {
    // toString() drops any styling, so only plain text survives storage; a null argument throws
    // here.
    KSConfigurationPreferenceUtil.putString(NOTIFICATION_BLE_SERVICE_CONTENT_TEXT,
        bleServiceNotificationContentText.toString());
  }

  public static void setNotificationColor(int color) {
    KSConfigurationPreferenceUtil.putInt(NOTIFICATION_COLOR, color);
  }

  public static void setNotificationContentTitle(CharSequence notificationContentTitle) {
    KSConfigurationPreferenceUtil.putString(NOTIFICATION_CONTENT_TITLE,
        notificationContentTitle.toString());
  }

  public static void setNotificationSmallIconResId(int id) {
    KSConfigurationPreferenceUtil.putInt(NOTIFICATION_SMALL_ICON_RES_ID, id);
  }
}
