/*
 * Text labels, separators and camelCase identifiers used to write a diagnostic log of device,
 * permission, subscription, user and reader state. As interface fields they are compile-time
 * constant strings inlined into the classes that read them, so editing one changes the log text
 * only after those classes are rebuilt. Labels with spaces read as headings or field names, while
 * the camelCase ones name individual flags.
 */
package com.dallanex.kastlesdk.ble.util.constant;

/**
 * Dallanex Wallet BLE Logging Flags
 */

public interface KSLoggingConstants {

    /**
     * Folder of KSLogger's log.txt under the app's files directory.
     */
    String FILE_PATH_DIRECTORY = "/Dallanex/Log";

    /**
     * Separators
     */

    String SEPARATOR_HYPHEN = "-";
    /**
     * Same values as the separators in KSBLEConstants, but these are separate constants, so
     * changing one set does not change the other.
     */
    String SEPARATOR_COMMA = ",";
    String SEPARATOR_COLON = ":";
    String SEPARATOR_SPACE = " ";
    String SEPARATOR_LINE = "-----------------------------------***************----------------------------------------";
    /**
     * A bare line feed, not the platform line separator.
     */
    String SEPARATOR_NEW_LINE = "\n";

    /**
     * Device and Status Information
     */

    String DALLANEX_DEVICE_INFORMATION = "Device Information";
    String DALLANEX_DEVICE_MANUFACTURER = "Manufacturer";
    String DALLANEX_DEVICE_MODEL = "Model";
    String DALLANEX_DEVICE_VERSION_SDK_INT = "Version SDK Int";
    String DALLANEX_HARDWARE_ACCESS_STATUS = "Hardware Access Status";
    String DALLANEX_SDK_VERSION_NAME = "Dallanex SDK Version";
    String DALLANEX_LOCATION_STATUS = "LocationStatus";
    String DALLANEX_BLUETOOTH_STATUS = "BluetoothStatus";
    String DALLANEX_NETWORK_STATUS = "NetworkStatus";
    String DALLANEX_USER_STATUS = "UserStatus";
    String DALLANEX_TOKEN_STATUS = "TokenStatus";
    /**
     * This label already ends with " : ", unlike the neighbouring labels.
     */
    String DALLANEX_REMOTE_UNLOCK_SUBSCRIPTION_STATUS = "Dallanex Remote Unlock Subscription Status : ";
    String DALLANEX_REMOTE_UNLOCK_WITHOUT_GEO_FENCE_SUBSCRIPTION_STATUS = "Remote Unlock without Geo-fence Subscription";
    String DALLANEX_REMOTE_UNLOCK_WITH_GEO_FENCE_SUBSCRIPTION_STATUS = "Remote Unlock with Geo-fence Subscription";
    String DALLANEX_REMOTE_UNLOCK_WITH_GEO_FENCE_ON_READER_GROUP_STATUS = "Remote Unlock with Geo-fence on reader level";
    String DALLANEX_REMOTE_UNLOCK_WITHOUT_GEO_FENCE_ON_READER_GROUP_STATUS = "Remote Unlock without Geo-fence on reader level";
    String DALLANEX_ENTERPRISE_MODE_OF_OPERATION = "Enterprise Mode Of Operation";

    /**
     * Enterprise List
     */

    String ENTERPRISE = "Enterprise";
    /**
     * Values for the enterprise kinds, with ENTERPRISE as their label.
     */
    String ENTERPRISE_RESIDENTIAL = "Residential";
    String ENTERPRISE_COMMERCIAL = "Commercial";

    /**
     * SUCCESS, FAILED flags for POSITIVE and NEGATIVE Values
     */

    String BOOL_TRUE = "true";
    /**
     * BOOL_TRUE and BOOL_FALSE match the text String.valueOf gives for a boolean.
     */
    String BOOL_FALSE = "false";
    String STATUS_ON = "On";
    String STATUS_OFF = "Off";
    String STATUS_VALID = "Valid";
    String STATUS_INVALID = "Invalid";
    String STATUS_EXISTS = "Exists";
    String STATUS_NOT_EXISTS = "Not Exists";

    /**
     * User Preferences
     */
    String DALLANEX_USER_PREFERENCE_STATUS = "User Preference Status";
    String DALLANEX_USER_PREFERENCE_START_WORKING_HOURS = "Start Working Hours";
    String DALLANEX_USER_PREFERENCE_END_WORKING_HOURS = "End Working Hours";
    String DALLANEX_USER_PREFERENCE_WORKING_DAY = "Working Days";
    String DALLANEX_USER_PREFERENCE_OFFLINE_MODE = "Dallanex User Preference Offline Mode";
    String DALLANEX_USER_PREFERENCE_VIBRATION = "Vibration";
    String DALLANEX_USER_PREFERENCE_SOUND = "Sound";
    String DALLANEX_USER_PREFERENCE_MODE_OF_OPERATION = "SDK Mode Of Operation";
    String DALLANEX_USER_PREFERENCE_UNLOCK_DOOR_DISTANCE = "Unlock Door Distance";

    /**
     * User Meta Information
     */

    String USER_META_INFORMATION = "User Meta Information";
    String USER_CARD_HOLDER_ID = "CardHolder Id";
    String USER_EMAIL_ID = "Email";
    String USER_DEFAULT_BUILDING_ID = "Default Building Id";

    /**
     * User Mode Of Operation
     */
    String DALLANEX_USER_MODE_OF_OPERATION = "User Mode Of Operation";

    /**
     * Mode Of Operation Description
     */
    String MODE_OF_OPERATION_FOREGROUND = "Foreground";
    String MODE_OF_OPERATION_LOW_POWER_MODE = "Low Power Mode";
    String MODE_OF_OPERATION_HANDS_FREE = "Hands Free";

    /**
     * SDK Setup Data
     */
    String IS_BLE_SERVICE_RUNNING = "isBLEServiceRunning";
    /**
     * Identifiers from here on are mostly camelCase, mixed with a few spaced labels such as
     * READERS_COUNT.
     */
    String IS_DEVICE_SCREEN_ON = "isDeviceScreenOn";
    String IS_APP_SCREEN_ON = "isAppScreenOn";
    String IS_HOME_SCREEN_IN_FRONT = "isHomeScreenInFront";
    String IS_POWER_SAVER_ENABLED = "isPowerSaverEnabled";
    String IS_NETWORK_AVAILABLE = "isNetworkAvailable";
    String IS_WIFI_NETWORK_AVAILABLE = "isWifiNetworkAvailable";
    String IS_MOBILE_NETWORK_AVAILABLE = "isMobileNetworkAvailable";
    String IS_APP_UPDATED_REQUIRE_FOR_AUTHORIZED_READER = "isAppUpdatedRequiredForAuthorizedReader";
    String READER_HANDS_FREE = "HandsFree";
    /**
     * Reader type names, written as single capitalized words.
     */
    String READER_AUTOMATIC = "Automatic";
    String READER_TURNSTILE = "Turnstile";
    String READER_ELEVATOR = "Elevator";
    String READER_LEQ = "LEQ";

    String IS_PKOC_KEY_EXISTS = "isPKOCKEYExists";
    String IS_PKOC_KEY_PENDING_PUSHED_TO_SERVER = "isPKOCKEYPendingInPushingToServer";
    String IS_TELMETIA_ENROLLMENT_COMPLETED = "isTelmetiaEnrollmentCompleted";
    String IS_SMART_ELEVATOR_READER = "isSmartElevatorReader";
    String IS_READER_ASSIGNED = "isAssigned";
    String IS_BLE_SERVICE_DATA_SETUP_COMPLETED = "isBLEServiceDataSetupCompleted";
    String HANDS_FREE_SUPPORTED_INST_IDS = "handsFreeSupportedInstIds";
    String IS_HANDS_FREE_SUPPORTED_FOR_RESIDENTIAL = "isHandsFreeSupportedForResidential";
    String READERS_COUNT = "Readers Count";
    String LAST_READER_REFRESH_TIME = "Last Readers Refresh Time";
    String READER_REFRESH_EXPIRED = "Readers Refresh Expired";
    String ELEVATOR_BUILDING_ID = "elevatorBuildingId";
    String ELEVATOR_BUILDING_NUMBER = "elevatorBuildingNumber";
    String ELEVATOR_DEFAULT_FLOOR_ID = "defaultFloorId";
    String ELEVATOR_DEFAULT_FLOOR_BUTTON_LABEL = "defaultFloorButtonLabel";
    String ELEVATOR_HAS_DEFAULT_FLOOR = "hasDefaultFloor";
    String ELEVATOR_BUILDING_INFORMATION = "Elevator Building Information";

    String HAS_TOUCHLESS_ELEVATOR_SUBSCRIPTION = "hasTouchlessElevatorSubscription";
    String IS_TOUCHLESS_ELEVATOR_SUBSCRIPTION_ENABLED = "isTouchlessElevatorSubscriptionEnabled";
    String HAS_GLIMPSE_SUBSCRIPTION = "hasGlimpseSubscription";
    String OTHERS_FEATURE_SUBSCRIPTION = "Other Feature Subscription Status";
    String TOUCHLESS_SMART_ELEVATOR_STATUS = "Touchless Smart Elevator Status";
    String COMPANY_ID ="companyId";
    String TELMETIA_LOCK_SUBSCRIPTION = "Telmetia Lock Subscription";
    String READERS_SPECIFIC_INFORMATION = "Readers Specific Information";
    String ATTEST_HEALTH_STATUS_MODEL = "Attest Health Status Model";
    String ATTEST_HEALTH_CURRENT_STATUS = "Attest Health Current Status";
    String FCM_TOKEN_STATUS = "FCM Token Status";
    /**
     * Same text as the prefix that KSPermissionUtil.getCurrentPermissionStatusInString writes, and
     * the two status words match the suffixes it appends, though that method uses its own
     * literals.
     */
    String PERMISSION_STATUS = "PermissionStatus : ";
    String PERMISSION_STATUS_GRANTED = "GRANTED";
    String ASSIGNED_READER_COUNT = "Assigned Reader Count";
    String CURRENT_APPLICATION_STATUS = "Current Application Status: ";

    /**
     * Pairs with PERMISSION_STATUS_GRANTED above.
     */
    String PERMISSION_STATUS_NOT_GRANTED = "NOT_GRANTED";

    //Reader Level Information in Dallanex Logging
    String READER_INFORMATION = "Readers Information";
    /**
     * Reader-level identifiers in camelCase, listed under the READER_INFORMATION heading label.
     */
    String READER_MODE_OF_OPERATION = "readerModeOfOperation";
    String READER_MODE_OF_OPERATION_TYPE = "readerModeOfOperationType";
    String READER_ID = "readerID";
    String READER_DESCRIPTION = "description";
    String READER_LOCATION = "readerLocation";
}
