package com.dallanex.kastlesdk.config;

/**
 * Preference related constants for KS configurations
 */
public interface KSConfigurationPreferenceConstants {

  /** KS client configurations constants*/
  String APP_CONFIGURED_ENTERPRISE_TYPE = "app_configured_enterprise_type";
  String NOTIFICATION_BLE_SERVICE_CONTENT_TEXT = "notification_ble_service_content_text";
  String NOTIFICATION_COLOR = "notification_color";
  String NOTIFICATION_COLOR_IS_CONFIGURED = "notification_color_is_configured";
  String NOTIFICATION_CONTENT_TITLE = "notification_content_title";
  String NOTIFICATION_SMALL_ICON_RES_ID = "notification_small_icon_res_id";

  /**
   * Returned when a key is missing or no app context is available.
   */
  boolean BOOLEAN_DEFAULT_VALUE = false;
  /**
   * Used only for the color, where 0 would be a meaningful value.
   */
  int INTEGER_DEFAULT_NEGATIVE_VALUE = -1;
  /**
   * Shared by enterprise type and icon id; the manager compares against it to decide removal.
   */
  int INTEGER_DEFAULT_VALUE = 0;
  String STRING_DEFAULT_VALUE = "";
}
