package com.dallanex.kastlesdk.ble.bluetooth;

/**
 * One kind of reader scan, started and stopped by KSBluetoothScanManager; each scanner also
 * processes the devices it found.
 */
public interface KSBLEScanner extends KSBLEDeviceProcessor {

    boolean startScan();

    boolean startScan(long period);

    void stopScan();

    boolean isScanningInProgress();

    void updateLastBLEScannedStartTime(long timeInMilliSeconds);

    void updateScanningInProgress(boolean inProgress);

    long getLastBLEScannedStartTime();
}
