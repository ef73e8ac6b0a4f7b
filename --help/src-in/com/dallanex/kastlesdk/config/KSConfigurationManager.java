package com.dallanex.kastlesdk.config;

import android.text.TextUtils;

/**
 * Manages all of the configurations that were made by the user.
 */

public class KSConfigurationManager {

  /**
   * Stores the given configuration details in the configuration preferences.
   */
  public static synchronized void configure(KSConfiguration ksConfiguration) {
    // A null configuration leaves every stored value untouched, unlike a default one, which clears
    // them all.
    if (ksConfiguration == null) {
      return;
    }

    int enterpriseType = ksConfiguration.getEnterpriseType();
    // Every setting is either written or removed, so each call fully replaces the previous
    // configuration rather than merging with it.
    if (enterpriseType == 1 || enterpriseType == 2) {
      KSConfigurationPreference.setAppConfiguredEnterpriseType(enterpriseType);
    } else {
      KSConfigurationPreference.removeAppConfiguredEnterpriseTypeValue();
    }

    int notificationColor = ksConfiguration.getNotificationColor();
    // Color and its flag are written or removed together so a stored color never exists without
    // its flag.
    if (ksConfiguration.isNotificationColorConfigured()) {
      KSConfigurationPreference.setNotificationColor(notificationColor);
      KSConfigurationPreference.setIsNotificationColorConfigured(true);
    } else {
      KSConfigurationPreference.removeNotificationColorValue();
      KSConfigurationPreference.removeIsNotificationColorConfiguredValue();
    }

    int smallIconResId = ksConfiguration.getNotificationSmallIconResId();
    if (smallIconResId != KSConfigurationPreferenceConstants.INTEGER_DEFAULT_VALUE) {
      KSConfigurationPreference.setNotificationSmallIconResId(smallIconResId);
    } else {
      KSConfigurationPreference.removeNotificationSmallIconResIdValue();
    }

    CharSequence notificationContentTitle = ksConfiguration.getNotificationContentTitle();
    // Null and empty text are both treated as unset, so an empty title cannot be stored.
    if (!TextUtils.isEmpty(notificationContentTitle)) {
      KSConfigurationPreference.setNotificationContentTitle(notificationContentTitle);
    } else {
      KSConfigurationPreference.removeNotificationContentTitleValue();
    }

    CharSequence notificationBLEServiceContentText =
        ksConfiguration.getNotificationBLEServiceContentText();
    if (!TextUtils.isEmpty(notificationBLEServiceContentText)) {
      KSConfigurationPreference.setNotificationBLEServiceContentText(notificationBLEServiceContentText);
    } else {
      KSConfigurationPreference.removeNotificationBLEServiceContentTextValue();
    }
  }
}
