package com.dallanex.kastlesdk;

import androidx.annotation.Keep;

public class DallanexConstants {

    @Keep
    public interface KSBLEReaderType{
        String BLE_DEVICE_DALLANEX = "DALLANEX";
        String BLE_DEVICE_TELMETIA = "TELMETIA";

    }

    @Keep
    public interface KSInitBLEErrorCode {
        int UNAUTHORIZED_USER_ERROR = 1;
        int PERMISSION_ERROR = 2;
    }

    @Keep
    public interface KSGeneratePDFErrorCode {
        /**
         * NONE is 1 here but 0 in KSBLEReaderErrorCode, so a code only has meaning together with
         * its interface.
         */
        int NONE = 1;
        int NO_DATA_AVAILABLE_ERROR = 2;
        int FILE_ERROR = 3;
        @Deprecated
        int EXTERNAL_STORAGE_UNAVAILABLE_ERROR = 4;
        @Deprecated
        int WRITE_EXTERNAL_STORAGE_PERMISSION_ERROR = 5;
    }

    @Keep
    public interface KSBLEReaderErrorCode {
        int NONE = 0;
        int BLE_HEARTBEAT_ERROR = 6;
        int BLE_READER_NOT_IN_RANGE_ERROR = 7;
        int BLE_TELMETIA_UNLOCK_ERROR = 8;
        int UNAUTHORIZED_USER_ERROR = 9;
        int BLE_PERMISSION_ERROR = 10;

        /**
         * The device-state codes 1 to 5 sit below the reader codes 6 to 10, so each value in this
         * interface is unique.
         */
        int DEVICE_BLUETOOTH_OFF = 1;
        int DEVICE_LOCATION_OFF = 2;
        int DEVICE_BLUETOOTH_LOCATION_OFF = 3;

        int RESTART_PROCESS_ON_SCANNING_FAILED = 4;
        int RESTART_PROCESS_ON_GATT_CONNECTION_FAILED = 5;
    }

    @Keep
    public interface KSReaderType {
        int READER_NONE = 0;
        int READER_ELEVATOR = 1;
        int READER_INTERIOR = 2;
        int READER_PERIMETER = 3;
        int READER_OCCUPANCY = 4;
        int READER_GARAGE_ENTRY = 5;
        int READER_GARAGE_EXIT = 6;
        int READER_TRUNSTILE = 7;
        int READER_BATHROOM = 8;
        int READER_STAIRWAY = 9;
        int READER_GARAGE_ENTRY_WITH_LOOP = 10;
        int READER_GARAGE_EXIT_WITH_LOOP = 11;
        int READER_WIRED_BEACON = 12;
        int READER_AUTOMATIC = 13;
        int READER_STORAGE = 14;
        int READER_NON_BLE = 15;
        int READER_APARTMENT = 16;
        int READER_OFFLINE = 17;
        int READER_WIRELESS = 18;
    }

    @Keep
    public interface KSReaderModeOfOperation {
        int HANDS_FREE = 0;
        int VKK = 1;
        int WAVE = 2;
        int APP_TAP = 3;
        int App_TAP_WITH_PIN = 4;
        int APP_TAP_BIOMETRIC = 5;
        int REMOTE_UNLOCK = 6;
    }

    @Keep
    public interface KSBLEReaderZone {
        int NONE = 0;
        int PRESENCE = 1;
        int FAST_SCAN = 2;
        int SURE_SHOT = 3;
        int ACTION = 5;
    }

    @Keep
    public interface KSReaderUnlockingDistance {
        /**
         * NEAR and FAR differ only in sign.
         */
        int UNLOCKING_DISTANCE_NEAR = 4;
        int UNLOCKING_DISTANCE_FAR = -4;
    }

    @Keep
    public interface KSEnterpriseType {
        int NONE = 0;
        /**
         * Residential is 1 and commercial is 2; the order of the names does not follow their
         * values.
         */
        int ENTERPRISE_COMMERCIAL = 2;
        int ENTERPRISE_RESIDENTIAL = 1;
    }

    @Keep
    public interface KSPermissionStatusCode {
        int STATUS_GRANTED = 1;
        int STATUS_DENIED = -1;
    }

    @Keep
    public interface KSWorkingDays {
        /**
         * Each day is its own bit, so a working-day schedule is the sum of its days; Monday to
         * Friday gives 0x001F (31).
         */
        int MONDAY = 0x0001;
        int TUESDAY = 0x0002;
        int WEDNESDAY = 0x0004;
        int THURSDAY = 0x0008;
        int FRIDAY = 0x0010;
        int SATURDAY = 0x0020;
        int SUNDAY = 0x0040;
    }

    @Keep
    public interface KSModeOfOperations {
        /**
         * These are distinct bits; the alarm code treats an exact FOREGROUND_MODE value as meaning
         * no office alarms.
         */
        int HANDS_FREE_MODE = 0x0001;
        int LOW_POWER_MODE = 0x0002;
        int FOREGROUND_MODE = 0x0004;
    }

}
