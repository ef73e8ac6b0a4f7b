package com.dallanex.kastlesdk.ble.util.constant;

/**
 * Reader Intent Flags
 */

public interface KSReaderIntentFlag {

    //ELEVATOR FLAGS
    int ALERT_DELAYED = 2;
    /**
     * These flag numbers are different from the KSDoorAction codes for the same names
     * (ALERT_DELAYED is 2 here and 5 there).
     */
    int ALERT_URGENT = 3;
    int ALERT_CANCEL = 4;

    //HANDS_FREE_FLAG
    int DOOR_OPEN = 1;

    //GENERAL FLAGS
    int PRESENCE = 0;
    int INTENT = 5;

    //SMART ELEVATOR
    int SMART_ELEVATOR_FLOOR_CODE = 6;
}
