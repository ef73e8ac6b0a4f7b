package com.dallanex.kastlesdk.ble.util.constant;

/**
 * Entry lockout code reported with an offline access; Gson writes it by its name.
 */
public enum KSEntryLockoutCode {
}
