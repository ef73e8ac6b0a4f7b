package com.dallanex.kastlesdk.ble.util.constant;

/**
 * Reader Actions
 */

public interface KSDoorAction {
    /**
     * These codes are different from the values in KSReaderIntentFlag for the same names; do not
     * mix the two.
     */
    int NONE = 0;
    int PRESENCE = 1;
    int DOOR_CREDENTIAL = 2;
    int ALERT = 3;
    int INTENT = 4;
    int ALERT_DELAYED = 5;
    int ALERT_URGENT = 6;
    int ALERT_CANCEL = 7;
    int HANDS_FREE_SMART_ELEVATOR = 8;
}
