package com.brilatix.mobileaccess.utils;

/**
 * Shared string and number constants for the mobile access module. Many of them are log messages,
 * so editing one changes log output but not behaviour.
 */
public final class ConstantsKt {
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String HID_CARDS = "HID_CARDS";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String BLUETOOTH_LOG = "Bluetooth";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String LOCATION_LOG = "Location";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String BUILDING_LOG = "Building";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String HID_ERROR_NFC = "NFC not enabled";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String HID_ERROR_BLUETOOTH = "Bluetooth not enabled";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String OPENPATH_ERROR_INIT = "Openpath is not initialized";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String STARTING_SCANNING_SERVICE = "Starting scanning service";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String EVENT_UNUSED_METHOD = "UNUSED BUT REQUIRED";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String EVENT_UPDATED = "updated";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String EVENT_SETUP = "setup";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String EVENT_CONNECTED = "connected";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String EVENT_PARAMS = "params";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String IS_SCANNING = "Is scanning";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String READER_STATUS = "Reader status";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String START_TIME = "start_time";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String OPENPATH_ITEMS = "Openpath items";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String USER_NOT_INIT = "User not authenticated";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String USER_AUTHED_INIT_SERVICES = "User already authenticated. Initiating services";
    /**
     * Ends in "Reason:" with no trailing space, so callers append the cause after it.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String FAILED_AUTH = "Failed during authentication process. Reason:";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String OPENPATH_OPEN_DOOR_ATTEMPT = "Trying to open the door";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String OPENPATH_DOOR_NOT_FOUND = "Door not found";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String OPENPATH_READERS_NOT_FOUND = "Readers not found";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String OPENPATH_ALREADY_START = "Openpath is initialized";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String OPENPATH_SUCCESS_START = "should be starting openpath";
    /**
     * Ends in a space so the error text can be added straight after it.
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String OPENPATH_FAILED_START = "error on init: ";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String OPENPATH_START = "start";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String STOP_SCANNING = "Stop Scanning";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String START_SCANNING = "Start Scanning";
    /**
     * The Openpath and Dallanex card keys differ, so one card cannot overwrite the other under the
     * same key.
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String OPENPATH_CARD = "cardObject";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DALLANEX_CARD = "dallanex_cardObject";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String LOGGING_OUT_USER = "Logging out user. Stopping services, invalidating cache, and revoking token.";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String FAILED_REVOKE_TOKEN = "Failed to revoke token. Reason:";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String TOKEN_REVOKED = "Token revoked successfully";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_NO_CARDS_FOUND = "No cards found. Callback trigger.";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_CARDS_FOUND = "Cards found for user";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_FAILED_USER_CALL = "Failed to call proxy sdk user api call. Reason:";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_FETCHING_CARDS_USER = "Fetching cards for user";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_STARTING_SERVICES = "Starting Proxy BLE Services";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_USER_DATA_FETCHED = "User data fetched successfully";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_SCANNING_STARTED = "BLE scanning service started successfully";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_ADV_STARTED = "BLE advertising service started successfully";
    /**
     * These scanner prefixes end in a space so the detail can be appended directly.
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_SCANNER_PRESENCE_OF = "On Presence of: ";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_SCANNER_STATUS = "Scanner status: ";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_SCANNER_ERROR = "Scanner error: ";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_SCANNER_EVENT_DETECTED = "Scan event detected: ";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_FAILED_GET_USER = "Failed to get user info. Reason: ";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_SEND_EMAIL_LOGS = "Preparing to send logs via email.";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_NO_EMAIL_CLIENT = "No email client found. Skipping action.";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_STARTUP = "Proxy SDK startup called.";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_GETTING_CACHED_CARDS = "Getting cached cards";
    /**
     * A prefix for log file names. TXT_FILE supplies the extension.
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String OPENPATH_LOG_FILE = "OpenPath_logs_";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String OPENPATH_CONTROLLER = "Openpath Controller";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String HID_MOVE_CLOSER = "No readers in range. Try moving closer.";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String HID_ERROR_KEYS = "There was an error getting your mobile keys.";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DEVICE_SETUP_ERROR = "Device setup error";
    /**
     * These implementation ids are matched as exact strings, and each one has a matching display
     * name after it.
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String HID_IMPLEMENTATION = "hid-origo";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String HID_NAME = "HID Origo";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String OPENPATH_IMPLEMENTATION = "openpath-access";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String OPENPATH_NAME = "Openpath";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String STID_IMPLEMENTATION = "stid";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String STID_NAME = "STid";
    /**
     * Country code prefix for US phone numbers, used together with DEFAULT_PHONE_NUMBER.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PHONE_CODE_US = "+1";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String HID_READER_ERROR = "Trying to open reader when not scanning, please verify that scanning has started";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String VORNADO_APP = "VORNADO_APP";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String GECINA_APP = "GECINA_APP";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String MOBILE_ACCESS_APP_ID = "MOBILE_ACCESS_APPLICATION_ID";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PROXY_SDK = "Proxy";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String HID_CARD_NUMBER = "cardNumber";
    /**
     * FLOW_ID and SESSION_ID are placeholders inside the link. They have to be replaced before the
     * message is shown, or the link will not carry a real flow or session.
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String CF_CONCIERGE_MESSAGE = "We hope you are enjoying the Harborline app experience.  For safety and security reasons, you will need to complete a <a href=\"https://access-forms.example/Primary/?FlowId=FLOW_ID&&sessionid=SESSION_ID&ForceFormat=true&Location=Maximized&Chrome=Off\">Property Access Authorization</a> form to access Harborline Mobile Key features.";
    /**
     * This is the same link as in CF_CONCIERGE_MESSAGE and uses the same placeholders, so the two
     * must be kept in step.
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String CF_REQUEST_URL = "<a href=\"https://access-forms.example/Primary/?FlowId=FLOW_ID&&sessionid=SESSION_ID&ForceFormat=true&Location=Maximized&Chrome=Off\">Property Access Authorization</a>";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DEFAULT_PHONE_NUMBER = "5555555555";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String CARD_PRESENTER_TAG = "CardPresenter";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String CARD_SCREEN_IS_DISPLAYED = "cardScreenIsDisplayed";
    /**
     * The "package" URI scheme, as used for package: URIs on Android.
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String URI_SCHEME_PACKAGE = "package";
    /**
     * Request code for the background location permission request. The permission result must be
     * checked against this same value.
     */
    public static final int BACKGROUND_LOCATION_REQUEST_CODE = 1;
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String EMAIL_TYPE = "text/plain";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String SHOW_CARD = "show card";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String SHOW_REQUEST_PERMISSIONS_MESSAGE = "show request permissions message";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String SHOW_NO_READER_VIEW = "show no reader view";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String TXT_FILE = ".txt";
    /**
     * ACS_STATE and the INITIATED values after it are compared as exact strings.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ACS_STATE = "ACS_STATE";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String INVITATION_CODE_ADDED = "INVITATION_CODE_ADDED";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MANUAL_INITIATED = "MANUAL_INITIATED";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String ACS_INITIATED = "ACS_INITIATED";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String USER_INITIATED = "USER_INITIATED";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String IS_CF_PORTFOLIO = "IS_CF_PORTFOLIO";
    /**
     * Ends in a space so the user identifier can be appended after it.
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String USER_AUTH_PROCESS_INITIATED = "Authentication process started for user: ";
    /**
     * A one-second tick, in milliseconds.
     */
    public static final long COUNT_DOWN_INTERVAL = 1000L;
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String REQUEST_ACCESS_CUSTOM_APP_MESSAGE = "request_access_custom_app_message";
}
