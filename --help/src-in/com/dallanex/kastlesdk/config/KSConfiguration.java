package com.dallanex.kastlesdk.config;

/**
 * A configuration object for the SDK.
 */

public class KSConfiguration {

  /**
   * Enterprise types 1 and 2 are the only values the manager persists; any other value, including
   * the default 0, clears the stored type.
   */
  public int mEnterpriseType;
  public CharSequence mNotificationContentTitle;
  public int mNotificationSmallIconResId;
  public CharSequence mNotificationBLEServiceContentText;
  /**
   * Needed because 0 is a valid color int, so mNotificationColor alone cannot tell "unset" from
   * "black".
   */
  public boolean mIsNotificationColorConfigured;
  public int mNotificationColor;

  public KSConfiguration() {
  }

  /**
   * The builder class for {@link KSConfiguration} object
   */
  public static class Builder {
    /**
     * Set only by setNotificationColor, so a color is carried over only if that setter was called.
     */
    public boolean isNotificationColorConfigured;
    public CharSequence notificationBLEServiceContentText;
    public CharSequence notificationContentTitle;
    /**
     * 0 means "no icon"; the manager removes the stored icon id when it sees this value.
     */
    public int notificationSmallIconResId = 0;
    public int enterpriseType = 0;
    public int notificationColor;

    /**
     * Builds a {@link KSConfiguration} object
     * @return the {@link KSConfiguration} object of the desired configuration.
     */
    public KSConfiguration build() {
      KSConfiguration ksConfiguration = new KSConfiguration();
      ksConfiguration.mEnterpriseType = this.enterpriseType;

      // Without a configured color both fields keep their defaults (0 and false), and the manager
      // then clears any stored color.
      if (isNotificationColorConfigured) {
        ksConfiguration.mNotificationColor = this.notificationColor;
        ksConfiguration.mIsNotificationColorConfigured = true;
      }
      // Null or empty texts are copied as they are; the manager treats both as "unset".
      ksConfiguration.mNotificationSmallIconResId = this.notificationSmallIconResId;
      ksConfiguration.mNotificationContentTitle = this.notificationContentTitle;
      ksConfiguration.mNotificationBLEServiceContentText = this.notificationBLEServiceContentText;
      return ksConfiguration;
    }

    public Builder setBLEServiceNotificationContentText(
        CharSequence bleServiceNotificationContentText) {
      this.notificationBLEServiceContentText = bleServiceNotificationContentText;
      return this;
    }

    public Builder setEnterpriseType(int enterpriseType) {
      this.enterpriseType = enterpriseType;
      return this;
    }

    public Builder setNotificationColor(int color) {
      this.notificationColor = color;
      this.isNotificationColorConfigured = true;
      return this;
    }

    public Builder setNotificationContentTitle(CharSequence title) {
      this.notificationContentTitle = title;
      return this;
    }

    public Builder setNotificationSmallIconResId(int notificationSmallIconResId) {
      this.notificationSmallIconResId = notificationSmallIconResId;
      return this;
    }
  }

  /**
   * Get Enterprise Type
   *
   * @return enterprise type
   *
   */
  public int getEnterpriseType() {
    return mEnterpriseType;
  }

  /**
   * @return the content displayed in the ble service notification
   */
  public CharSequence getNotificationBLEServiceContentText() {
    return mNotificationBLEServiceContentText;
  }

  /**
   * @return the notification color
   */
  public int getNotificationColor() {
    return mNotificationColor;
  }

  /**
   * @return the title of the notification
   */
  public CharSequence getNotificationContentTitle() {
    return mNotificationContentTitle;
  }

  /**
   * @return the resource id of icon displayed in the notification
   */
  public int getNotificationSmallIconResId() {
    return mNotificationSmallIconResId;
  }

  /**
   * @return whether notification color is configured or not
   */
  public boolean isNotificationColorConfigured() {
    return mIsNotificationColorConfigured;
  }
}
