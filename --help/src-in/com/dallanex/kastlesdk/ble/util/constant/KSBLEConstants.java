package com.dallanex.kastlesdk.ble.util.constant;

/**
 * Dallanex Wallet BLE related constants
 */

public interface KSBLEConstants {

    /**
     * NotificationChannel related Constant Value
     */
    String NOTIFICATION_CHANNEL_ID = "com.dallanex.kastlesdk.ble_notification_id";
    String NOTIFICATION_CHANNEL_NAME = "com.dallanex.kastlesdk.ble_notification";
    String NOTIFICATION_SERVICE_CHANNEL_ID = "com.dallanex.kastlesdk.ble_solution_service_notification_id";
    String NOTIFICATION_SERVICE_CHANNEL_NAME = "com.dallanex.kastlesdk.ble_solution_service_notification_name";

    /**
     * Service
     */
    int SERVICE_ID = 101;

    /**
     * Default Data
     */

    String KS_BLE_HEARTBEAT_REQUEST_DATE_FORMAT = "MM/dd/yyyy'T'HH:mm:ss";
    /**
     * The ".S" adds a fraction of a second that the other formats do not have, so strings from one
     * format will not parse with another.
     */
    String KS_BLE_HEARTBEAT_KEY_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.S";
    String KS_BLE_READER_KEY_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    String UTC_TIMEZONE = "UTC";
    String SIMPLE_DATE_FORMAT = "dd/MM/yyyy";

    /**
     * No unit is shown in this file; check where it is used before changing it.
     */
    int KS_HEART_BEAT_DIFFERENCE = 30;
    int KS_MAX_SCAN_FAILED_COUNTER = 3;
    int KS_MAX_GATT_CONNECTION_FAILED_COUNTER = 5;
    /**
     * This is a lower limit than the five allowed GATT failures above; keep it below that value.
     */
    int KS_MAX_LIMIT_GATT_CONNECTION_FAILED_COUNTER_TO_RETRY = 2;
    short KS_MAX_EPACK_FAILED_COUNTER = 2;
    short SURE_SHOT_RSSI_DIFF = 10;
    short KS_MAX_SCAN_READER_UNAVAILABLE_COUNTER = 20;

    /**
     * Time Figures
     */
    int TIME_ONE_SECOND_IN_MILLISECONDS = 1000;
    int TIME_TWO_SECOND_IN_MILLISECONDS = 2000;
    int TIME_THREE_SECOND_IN_MILLISECONDS = 3000;
    int TIME_FOUR_SECOND_IN_MILLISECONDS = 4000;
    int TIME_FIVE_SECOND_IN_MILLISECONDS = 5000;
    int TIME_SEVEN_SECOND_IN_MILLISECONDS = 7000;
    int TIME_TEN_SECOND_IN_MILLISECONDS = 10000;
    int TIME_ONE_HUNDRED_TWENTY_SECOND_IN_MILLISECONDS = 120000;

    String DEFAULT_MOBILE_NUMBER = "555-555-5555";

    /**
     * General
     */
    String SEPARATOR_COMMA = ",";
    String SEPARATOR_HYPHEN = "-";
    String SHARE_PDF_MAIL_URI_TYPE = "mailto:";
    String DEFAULT_COUNTRY_CODE = "+1";

    /**
     * Encryption Algorithm
     */
    String ENCRYPTION_ALGORITHM = "AES";

    /**
     * GATT RELATED FLAGS
     */

    String GATT_SERVICE_UUID = "ee1c7c8d-53fe-423d-a711-02cc30e089b1";
    String GATT_DOOR_STATE_CHARACTERISTIC_UUID = "dc8df3ae-a90e-43dd-a926-dae051a807f3";
    /**
     * Credentials Characteristics
     */
    String GATT_CREDENTIALS_CHARACTERISTIC_UUID = "cc032550-559e-4556-9799-67010c15f562";

    /**
     * Door Processing Related Flags
     */

    String KS_READER_PROCESSING_TAG = "Reader - Processing";

    /**
     * Last Action Related Flags
     */
    int APP_SERVER_CALIBRATION_FACTOR = -3;
    int ANDROID_CALIBRATION_CALL_FACTOR = -5;
    int ANDROID_KITKAT_CALIBRATION_MAX_FACTOR = -8;
    int DEVICE_CALIBRATION_POCKET_FACTOR = -3;
    int DEFAULT_GEOFENCE_RADIUS = 800;
    int DEFAULT_REMOTE_UNLOCK_BUILDING_LOCATION_DISTANCE = 333;

    int SCANNING_FAILED_RESTART_SERVICE_INTERVAL = 50;
    /**
     * Computed in int arithmetic before it is widened to long. 604,800,000 fits in an int, but a
     * larger multiplier would overflow.
     */
    long SEVEN_DAYS_MILLISECOND = 7 * 24 * 60 * 60 * 1000;
    /**
     * 30 × 1000 = 30,000 ms.
     */
    int ELEVATOR_FLAGS_RESET_MAX_TIME = 30 * TIME_ONE_SECOND_IN_MILLISECONDS;
    int VIBRATION_DURATION = 500;

    /**
     * Screen off uses a stricter cutoff than screen on (-90 against -100 dBm), so weaker readers
     * are dropped while the screen is off.
     */
    int RSSI_VALUE_IGNORABLE_SCREEN_OFF = -90;
    int RSSI_VALUE_IGNORABLE_SCREEN_ON = -100;
    int SCAN_START_WAIT_IF_READER_CONNECTED = 600;
    int SCAN_START_WAIT_IF_READER_DISCONNECTED = 200;
    String DEVICE_PIXEL = "pixel";
    String MANUFACTURER_NAME_SAMSUNG = "samsung";
    /**
     * 15 × 1000 = 15,000 ms.
     */
    int LOW_POWER_MODE_MAX_SCAN_TIME_IN_MILLISECONDS = 15 * TIME_ONE_SECOND_IN_MILLISECONDS;
    String DALLANEX_ENABLED_SDK_ERROR_MESSAGE = "You are not enabled for Dallanex services.";
    /**
     * Notification Id(s) for Different Notification(s)
     */

    int NOTIFICATION_ID_LOCATION_ON = 1001;
    int NOTIFICATION_ID_BLUETOOTH_ON = 1002;
    int NOTIFICATION_ID_GENERAL_ACTION = 1003;
    int NOTIFICATION_ID_ALARM_ACTION = 1004;
    int NOTIFICATION_ID_UPDATE_BLE_MODE_ACTION = 1005;
    int NOTIFICATION_ID_GEOFENCE_TRIGGER_INFO = 1006;

    String INTENT_ACTION_STOP_BLE_SERVICE = "com.dallanex.kastlesdk.intent_action_stop_ble_service";

    int DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS = 7 * TIME_ONE_SECOND_IN_MILLISECONDS;
    /**
     * Despite the name, the value is in milliseconds: 30 × 1000 = 30,000.
     */
    int DOOR_PROCESS_PRESENCE_WAIT_TIME_IN_SECOND = 30 * TIME_ONE_SECOND_IN_MILLISECONDS;
    int LAST_ACTION_RSSI_ACTION_MAX_TIME_IN_MILLISECONDS = 1800;
    String BLANK_STRING = "";

    /**
     * A bit mask, bit 6, meant to be tested with AND against a flags value.
     */
    int APP_RESIDENTIAL_SUPPORTED_FLAG = 0x40;
}
