package co.rallaro.sdk.settings;

import android.content.Context;

import net.grandcentrix.tray.TrayPreferences;

/**
 * Tray preference store named "user", holding the SDK's per-user settings under the keys below.
 */
public class Settings extends TrayPreferences {

  /**
   * Store version passed to Tray. Raising it starts Tray's version-change handling for existing
   * stores.
   */
  public static int VERSION = 1;

  public static final String KEY_ACCOUNT_NAME = "accountName";
  public static final String KEY_ACCOUNT_EMAIL = "accountEmail";
  public static final String KEY_SIGNAL_ENABLED = "signalEnabled";
  public static final String KEY_LOGS_ENABLED = "logsEnabled";
  public static final String KEY_FILE_LOGGING_ENABLED = "fileLoggingEnabled";
  public static final String KEY_AUTO_LOG_REPORTING_ENABLED = "autoLogReportingEnabled";
  public static final String KEY_FILE_LOG_UPLOADING_ENABLED = "fileLogUploadingEnabled";
  /**
   * The stored key name differs from the constant's name; rename only with a migration, or saved
   * values are lost.
   */
  public static final String KEY_FILE_LOG_ORG_WHITELIST_ENABLED = "userOrgWhiteListed";
  public static final String KEY_DEBUG_NOTIFICATIONS_ENABLED = "debugNotificationsEnabled";
  public static final String KEY_FCM_TOKEN = "fcmToken";
  public static final String KEY_HEALTH_QR_PAYLOAD = "healthQrPayload";
  public static final String KEY_NOTIFICATION_TEST = "notificationTest";

  public Settings(Context context) {
    // The "user" module name and the keys together decide where values live; changing either
    // leaves earlier saved data unread.
    super(context, "user", VERSION);
  }
}
