package com.dallanex.kastlesdk.ble.bluetooth;

import android.os.Handler;

/**
 * Gives the handler on which scanned devices are processed; null once scanning was stopped.
 */
public interface KSBLEScannerHandler {

    Handler getHandler();
}
