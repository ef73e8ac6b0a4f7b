/*
 * Runs one or two BLE scanners, chosen by a numeric scanning mode, and records each device they
 * report in the shared KSBLEServiceDataModel singleton. updateCurrentScanningMode rebuilds the
 * scanner list through initializeScanners. startBLEReaderScanning lazily creates a background
 * HandlerThread handler and starts the listed scanners in order. stopScanning and
 * stopScanningFormTimer halt them and clear the data model's scanning flag. Every method except
 * onScanBLEDevice is synchronized on the manager, and after clearInstanceStates the manager stays
 * disabled, so getHandler returns null and starting returns false.
 */
package com.dallanex.kastlesdk.ble.bluetooth;

import android.os.Handler;
import android.os.HandlerThread;

import com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Managing Bluetooth ScanManager For Dallanex Or other type of Readers.
 *
 */
public class KSBluetoothScanManager implements KSBLEDeviceScanCallback, KSBLEScannerHandler {

    private static final String TAG = "com.dallanex.kastlesdk.ble.bluetooth.KSBluetoothScanManager";

    /**
     * Scanners in start order; null before the first initializeScanners and after
     * clearInstanceStates.
     */
    public List<KSBLEScanner> mScannersList;
    public Handler mBackgroundHandler;
    /**
     * Starts true; only clearInstanceStates changes it, and nothing here sets it back to true.
     */
    public boolean mIsInitialized = true;
    /* 0 = none, 1 = Dallanex, 2 = Telmetia, 3 = both */
    public int mCurrentScanningMode = 0;

    /**
     * Both scanners are created lazily and kept across mode changes, so switching from mode 3 to 1
     * keeps the Telmetia instance even though it leaves the list.
     */
    public KSBLETelmetiaScanner mTelmetiaScanner;
    public KSBLEDallanexScanner mDallanexScanner;

    /*
     * Clear Instance States.
     */
    public synchronized void clearInstanceStates() {
        /* Stop Scanning */
        stopScanning();

        /* Update Scanning in progress */
        KSBLEServiceDataModel.getInstance().setScanningInProgress(false);

        mScannersList = null;

        // Quitting the looper ends the thread started in initializeHandlerIfRequire, so a later
        // start cannot post to a dead thread through a kept handler.
        if (mBackgroundHandler != null) {
            if (mBackgroundHandler.getLooper() != null) {
                mBackgroundHandler.getLooper().quit();
            }
            mBackgroundHandler = null;
        }

        // From here on getHandler returns null, initializeHandlerIfRequire does nothing and
        // startBLEReaderScanning returns false.
        mIsInitialized = false;

        mTelmetiaScanner = null;

        mDallanexScanner = null;

        mCurrentScanningMode = 0;
    }

    @Override
    public synchronized Handler getHandler() {
        if (mIsInitialized && mBackgroundHandler != null) {
            return mBackgroundHandler;
        }
        return null;
    }

    public final synchronized void initializeHandlerIfRequire() {
        if (mIsInitialized && mBackgroundHandler == null) {
            // A new HandlerThread is not yet started, so the isAlive check passes; the handler is
            // built once and reused until clearInstanceStates nulls it.
            HandlerThread handlerThread = new HandlerThread("Background Scanner");
            if (!handlerThread.isAlive()) {
                handlerThread.start();
                mBackgroundHandler = new Handler(handlerThread.getLooper());
            }
        }
    }

    /*
     * Initialize Scanners as per scanning mode.
     */
    public final synchronized void initializeScanners() {
        KSLogger.d(null, TAG, "Initialize Scanners : " + mCurrentScanningMode);

        // Stops the old mode's scanners before the list is replaced; this also resets the
        // credentials write time through stopScanning.
        if (mScannersList != null) {
            stopScanning();
        }

        mScannersList = new ArrayList<>();

        // Mode 0 or any other value leaves the list empty, so a later start launches nothing and
        // returns false.
        if (mCurrentScanningMode == 1) {

            if (mDallanexScanner == null) {
                mDallanexScanner = new KSBLEDallanexScanner(this, this);
            }

            mScannersList.add(mDallanexScanner);

        } else if (mCurrentScanningMode == 2) {

            if (mTelmetiaScanner == null) {
                mTelmetiaScanner = new KSBLETelmetiaScanner(this, this);
            }

            mScannersList.add(mTelmetiaScanner);
        } else if (mCurrentScanningMode == 3) {

            if (mDallanexScanner == null) {
                mDallanexScanner = new KSBLEDallanexScanner(this, this);
            }

            if (mTelmetiaScanner == null) {
                mTelmetiaScanner = new KSBLETelmetiaScanner(this, this);
            }

            mScannersList.add(mDallanexScanner);
            mScannersList.add(mTelmetiaScanner);

        }

        // Resets every existing instance, including one that is not in the list for the current
        // mode.
        if (mDallanexScanner != null) {
            mDallanexScanner.updateLastBLEScannedStartTime(0);
        }

        if (mTelmetiaScanner != null) {
            mTelmetiaScanner.updateLastBLEScannedStartTime(0);
        }
    }

    /*
     * Handle BLE Device Scanning Callback to store info in SDK's Data Model
     */
    @Override
    public void onScanBLEDevice(KSBLEDevice device) {
        KSBLEServiceDataModel readerDeviceInfoModel = KSBLEServiceDataModel.getInstance();
        // Null devices are ignored; each reported device is stamped with its scan time, then
        // stored both as scanned reader info and in the device mapping.
        if (device != null) {
            device.setScanTime(System.currentTimeMillis());
            readerDeviceInfoModel.addScannedReaderInfoItem(device);
            KSBLEServiceDataModel.getInstance().addBLEDeviceMapping(device);
        }
    }

    /*
     * Handle BLE Device Start Scanning for all types of Scanners.
     */
    public synchronized boolean startBLEReaderScanning() {

        /* Initialize Handler if require */
        initializeHandlerIfRequire();

        // The list is built only when it is missing, so the mode set before the first start
        // decides which scanners run.
        if (mScannersList == null) {
            initializeScanners();
        }

        boolean isStartScanning = false;

        if (!mIsInitialized) {
            KSLogger.i(null, TAG, "KSBluetoothScanManager initialization failed. starting Scanning Failed");
            return isStartScanning;
        }

        KSLogger.i(null, TAG, "Dallanex System : Start BLE Scanning");

        // Controls the 50 ms pause. For a mode 3 list of Dallanex then Telmetia, Dallanex starts
        // and the thread sleeps 50 ms before Telmetia; a skipped Telmetia clears the flag so the
        // next scanner does not wait.
        boolean hasAtLeastOneScanning = false;

        for (KSBLEScanner scanner : mScannersList) {

            if (hasAtLeastOneScanning) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    KSLogger.exception(KSBluetoothScanManager.class, TAG, e);
                }
            }

            // Example: with a credentials write at 10000 ms, a start at 12500 ms skips Telmetia
            // because 13000 > 12500.
            if (scanner instanceof KSBLETelmetiaScanner) {

                /* Skip while already running or within 3 seconds of the last Dallanex reader credentials write */
                if (scanner.isScanningInProgress() ||
                        (KSBLEServiceDataModel.getInstance().getLastKaslteReaderCredentialsWriteTime() + 3000L) > System.currentTimeMillis()) {
                    KSLogger.d(null, TAG, "Dallanex System : No need to start Telmetia Scanning as already running");
                    hasAtLeastOneScanning = false;
                } else {
                    hasAtLeastOneScanning = true;

                    KSLogger.i(null, TAG, "Dallanex System : Start Telmetia Scanning");

                    // Telmetia scans run with a 32000 ms limit, matching the window
                    // stopScanningFormTimer waits before stopping them.
                    isStartScanning = scanner.startScan(32000L);
                }
            } else {
                // Non-Telmetia scanners are always started, even if already running.
                isStartScanning = scanner.startScan();
                hasAtLeastOneScanning = true;
            }

            // A failed start never clears the shared flag; it is only ever set true here.
            if (isStartScanning) {
                KSBLEServiceDataModel.getInstance().setScanningInProgress(isStartScanning);
            }
        }
        // Reflects only the last scanner handled; in mode 3 with Telmetia skipped, the Dallanex
        // result is returned.
        return isStartScanning;
    }

    /*
     * Handle BLE Device Stop Scanning
     */
    public synchronized boolean stopScanning() {

        KSBLEServiceDataModel readerDeviceInfoModel = KSBLEServiceDataModel.getInstance();
        // The return value is this prior flag, not whether any scanner actually stopped.
        boolean isAlreadyScanningSate = readerDeviceInfoModel.isScanningInProgress();

        KSLogger.i(null, TAG, "Dallanex System : Stop BLE Scanning");

        if (isAlreadyScanningSate) {
            if (mIsInitialized) {
                // Every listed scanner gets stopScan, whatever its own state.
                for (KSBLEScanner scanner : mScannersList) {
                    scanner.stopScan();
                }
                readerDeviceInfoModel.setScanningInProgress(false);
                KSBLEServiceEngine.getInstance().updateSDefaultScanDelayTime();
            }
        }

        // Runs even when nothing was scanning, lifting the 3-second Telmetia hold for the next
        // start.
        KSBLEServiceDataModel.getInstance().setLastKaslteReaderCredentialsWriteTime(0);

        return isAlreadyScanningSate;
    }

    /*
     * Handle BLE Device Stop Scanning call from Scanning Timer.
     */
    public synchronized boolean stopScanningFormTimer() {

        KSBLEServiceDataModel readerDeviceInfoModel = KSBLEServiceDataModel.getInstance();

        KSLogger.i(null, TAG, "Dallanex System : Stop BLE Scanning from Timer");

        boolean isAlreadyScanningSate = readerDeviceInfoModel.isScanningInProgress();

        boolean isScanningStopped = false;

        if (isAlreadyScanningSate) {
            if (mIsInitialized) {

                int scanningCount = 0;
                boolean hasSkippedScanner = false;
                // Gates the 50 ms pause between consecutive stops, as in the start path.
                boolean hasAtLeastOneStopScanning = false;

                for (KSBLEScanner scanner : mScannersList) {

                    // Scanners that are not running are neither stopped nor counted.
                    if (scanner.isScanningInProgress()) {
                        if (hasAtLeastOneStopScanning) {
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                                KSLogger.exception(KSBluetoothScanManager.class, TAG, e);
                            }
                        }

                        if (scanner instanceof KSBLETelmetiaScanner) {

                            // Example: an Telmetia scan started at 10000 ms is stopped only after
                            // 42000 ms; earlier ticks leave it running and uncounted.
                            if (System.currentTimeMillis() > (scanner.getLastBLEScannedStartTime() + 32000L)) {
                                KSLogger.i(null, TAG, "Dallanex System: Stop Telmetia Scanning from timer as BLE Scanning need to be restart as per timer logic");
                                scanner.stopScan();
                            } else {
                                KSLogger.d(null, TAG, "Dallanex System: Skip Stop Telmetia Scanning as per timer logic");
                                hasAtLeastOneStopScanning = false;
                                hasSkippedScanner = true;
                                continue;
                            }

                            hasAtLeastOneStopScanning = true;
                        } else {
                            KSLogger.i(null, TAG, "Dallanex System: Stop Other Scanner Scanning");

                            scanner.stopScan();
                            hasAtLeastOneStopScanning = true;
                        }

                        scanningCount++;
                    }
                }

                // The shared flag is cleared only when no listed scanner is left running; a skipped
                // Telmetia scanner keeps it true.
                if (readerDeviceInfoModel.isScanningInProgress() && !hasSkippedScanner) {
                    readerDeviceInfoModel.setScanningInProgress(false);
                    isScanningStopped = true;
                }
                // Runs on every tick while scanning, even when Telmetia was skipped and the flag
                // stays set.
                KSBLEServiceEngine.getInstance().updateSDefaultScanDelayTime();
            }
        }
        // True only when this tick cleared the shared scanning flag.
        return isScanningStopped;
    }

    /*
     * Update Scanning Mode. If Scanning modes are different then updating Scanners as per that.
     *
     * @param scanningMode Current Scanning Type.
     */
    public synchronized void updateCurrentScanningMode(int scanningMode) {
        KSLogger.i(null, TAG, "Previous Scanning Mode : " + mCurrentScanningMode);
        KSLogger.i(null, TAG, "Current Scanning Mode : " + scanningMode);

        // Setting the same mode is a no-op, so running scanners are neither stopped nor rebuilt.
        if (mCurrentScanningMode != scanningMode) {
            mCurrentScanningMode = scanningMode;
            initializeScanners();
        }
    }
}
