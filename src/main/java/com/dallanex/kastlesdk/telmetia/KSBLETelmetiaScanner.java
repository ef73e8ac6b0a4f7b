/*
 * Filters Telmetia scan results and passes on those that match an assigned stored reader. A
 * KSOfflineLockPresenter, created lazily by startScan or stopScan, reports devices to
 * onScanBLEDevice. onScanBLEDevice moves the work onto the scanner handler's thread, drops signals
 * outside the RSSI window and non-Telmetia types, and calls process. process resolves the device
 * against the stored BLE reader list, carries its scan counter forward from the scanned-reader
 * list and forwards it to mCallback. mScanningInProgress and mLastScannedStartTime hold the scan
 * state that the KSBLEScanner getters and updaters read and write.
 */
package com.dallanex.kastlesdk.telmetia;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEScanner;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEScannerHandler;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

import java.util.Arrays;
import java.util.List;

/**
 * Scanner that matches scanned Telmetia Platinum devices to stored wireless readers and passes
 * matches to mCallback on the scanner handler's thread.
 */
public class KSBLETelmetiaScanner implements KSBLEScanner, KSBLEDeviceScanCallback {

    /**
     * Null until the first startScan or stopScan.
     */
    public KSOfflineLockPresenter mPresenter;
    public KSBLEDeviceScanCallback mCallback;
    public KSBLEScannerHandler mHandler;
    public boolean mScanningInProgress;
    /**
     * Set to the current time when a scan starts and to 0 by stopScan.
     */
    public long mLastScannedStartTime;

    public KSBLETelmetiaScanner(KSBLEDeviceScanCallback callback, KSBLEScannerHandler handler) {
        mCallback = callback;
        mHandler = handler;
    }

    /**
     * Matching tries the decoded serial number first, then the lock name against the reader
     * number, and a stored reader counts only if it is a wireless reader. On a match, the reader's
     * id, data, serial and reader number are copied onto telmetiaDevice. The result is the stored
     * reader's assigned flag. A null reader list, a non-Platinum device or no match all give
     * false.
     */
    public final boolean isScannedReaderAvailableForProcessing(KSBLETelmetiaDevice telmetiaDevice) {
        boolean isReaderAvailable = false;
        KSReaderNetworkData networkData = null;
        List<KSReaderNetworkData> bleReaderList = KSBLEServiceDataModel.getInstance().getBLEReaderList();

        if (bleReaderList != null && telmetiaDevice.getAlDevice() instanceof AlPlatinumDevice) {
            AlPlatinumDevice alPlatinumDevice = (AlPlatinumDevice)telmetiaDevice.getAlDevice();
            String lockName = alPlatinumDevice.getCurrentDevice().getName();
            String encodedDeviceSerialNumber = alPlatinumDevice.getCurrentDevice().getSerialNumber();

            KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Device lock Number: " + lockName);
            KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Encoded Device Serial Number: " + encodedDeviceSerialNumber);

            if (encodedDeviceSerialNumber != null) {
                // Android's Base64.decode throws IllegalArgumentException on malformed input,
                // which ends up in the catch block of process.
                byte[] decodedDeviceSerialNumber = Base64.decode(encodedDeviceSerialNumber, Base64.NO_WRAP);

                // With exactly 8 bytes the remainder is empty and the hex string is "". The serial
                // loop is then skipped and matching falls back to the lock name.
                if (decodedDeviceSerialNumber != null && decodedDeviceSerialNumber.length >= 8) {
                    // The first 8 bytes are skipped; the rest is the reader's serial number
                    byte[] decodedSerialNumberArray = Arrays.copyOfRange(decodedDeviceSerialNumber, 8, decodedDeviceSerialNumber.length);
                    String decodedSerialNumberString = bytesToHex(decodedSerialNumberArray);
                    KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Device decoded serial number(Str): " + decodedSerialNumberString);

                    if (!TextUtils.isEmpty(decodedSerialNumberString)) {
                        for (KSReaderNetworkData storedReader : bleReaderList) {
                            String serialNumber = storedReader.getSerialNumber();
                            if (!TextUtils.isEmpty(serialNumber)) {
                                // bytesToHex yields upper case, so this case-insensitive compare
                                // also matches stored serials written in lower case, e.g. "0aff"
                                // against "0AFF".
                                if (decodedSerialNumberString.equalsIgnoreCase(serialNumber)) {
                                    // A serial match that is not a wireless reader does not stop
                                    // the loop, so a later entry can still match.
                                    if (KSBLEServiceHelper.isWirelessReader(storedReader)) {
                                        networkData = storedReader;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    if (networkData != null) {
                        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Stored Reader mapped with telmetia scan records on the basis of serial number. " + networkData.getSerialNumber());
                    }
                }
            }

            // Also reached when the serial number is null or decodes to fewer than 8 bytes.
            if (networkData == null) {
                if (lockName != null && !TextUtils.isEmpty(lockName)) {
                    for (KSReaderNetworkData storedReader : bleReaderList) {
                        String readerNumber = storedReader.getReaderNumber();
                        if (!TextUtils.isEmpty(readerNumber)) {
                            if (readerNumber.equalsIgnoreCase(lockName)) {
                                if (KSBLEServiceHelper.isWirelessReader(storedReader)) {
                                    networkData = storedReader;
                                    break;
                                }
                            }
                        }
                    }
                }

                if (networkData != null) {
                    KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Stored Reader mapped with telmetia scan records on the basis of reader number. " + networkData.getReaderNumber());
                }
            }

            if (networkData ==  null) {
                KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "No Stored Reader mapping found with scanned  Telmetia Records");
            }

            if (networkData != null) {
                telmetiaDevice.setReaderId(networkData.getReaderId());
                telmetiaDevice.setAuthorizeReader(networkData);
                telmetiaDevice.setSerialNumber(networkData.getSerialNumber());
                telmetiaDevice.setReaderNumber(networkData.getReaderNumber());

                // An unassigned reader still has its data copied onto the device above but is
                // reported as unavailable.
                isReaderAvailable = networkData.getIsAssigned();
            }

        }

        return isReaderAvailable;
    }

    /**
     * Each byte becomes two upper-case hex digits, high nibble first, so the output is twice as
     * long as the input.
     */
    private static String bytesToHex(byte[] bytes) {
        char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];

        for (int j = 0; j < bytes.length; j++) {
            // The mask turns the signed byte into 0..255; byte -1 becomes 255 and yields "FF".
            // Without it, -1 >>> 4 would be a huge, out-of-range index into hexArray.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }

        return new String(hexChars);
    }

    @Override
    public long getLastBLEScannedStartTime() {
        return mLastScannedStartTime;
    }

    @Override
    public boolean isScanningInProgress() {
        return mScanningInProgress;
    }

    @Override
    public void onScanBLEDevice(final KSBLEDevice bleDevice) {
        // When mHandler or its Handler is null, the scanned device is dropped without logging.
        if (mHandler != null) {
            Handler handler = mHandler.getHandler();
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bleDevice != null) {
                            int deviceRssi = bleDevice.getRssi();
                            KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Device RSSI : " + deviceRssi);
                            boolean isScreenOn = KSBLEServiceDataModel.getInstance().isIsAppScreenOn();
                            int ignorableRssi;

                            // A device is accepted only when its RSSI is strictly between this
                            // threshold and 0. With the screen on, -95 passes; with it off, both
                            // -95 and -90 are rejected. 0 is rejected either way.
                            if (isScreenOn) {
                                ignorableRssi = -100;
                            } else {
                                ignorableRssi = -90;
                            }

                            KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "ignorableRssi RSSI : " + ignorableRssi);

                            if (deviceRssi < 0 && deviceRssi > ignorableRssi) {
                                // Only devices typed "TELMETIA" reach process.
                                if (bleDevice.getDeviceType().equals("TELMETIA")) {
                                    process(bleDevice);
                                }
                            }
                        } else {
                            KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Scanned Device is null");
                        }
                    }
                });
            }
        }
    }

    @Override
    public void process(KSBLEDevice device) {
        if (device instanceof KSBLETelmetiaDevice) {
            KSBLETelmetiaDevice telmetiaDevice = (KSBLETelmetiaDevice) device;
            // Any exception from matching, including a Base64 decoding error, is logged below and
            // the device is not forwarded.
            try {
                KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Getting Device Info from received bytes");
                if (telmetiaDevice.getAlDevice() instanceof AlPlatinumDevice) {
                    if (isScannedReaderAvailableForProcessing(telmetiaDevice)) {
                        KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();
                        if (serviceDataModel != null && serviceDataModel.getScannedReaderInfoList() != null) {
                            KSBLETelmetiaDevice advDevice = new KSBLETelmetiaDevice();
                            advDevice.setSerialNumber(telmetiaDevice.getSerialNumber());
                            // This lookup depends on KSBLETelmetiaDevice equality by serial
                            // number, since the probe has only the serial set.
                            int index = serviceDataModel.getScannedReaderInfoList().indexOf(advDevice);

                            // If no earlier entry matches, the device keeps whatever scan counter
                            // it already had.
                            if (index != -1) {
                                KSBLEDevice oldAdvDevice = serviceDataModel.getScannedReaderInfoList().get(index);
                                int lastSeenCount = oldAdvDevice.getScanCounter();
                                // For example, an earlier entry with counter 2 gives this device a
                                // counter of 3.
                                telmetiaDevice.setScanCounter(lastSeenCount + 1);
                            }
                        }

                        KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "ServiceUUID matched " + telmetiaDevice.getReaderId());
                        // Reached only when the reader was matched and is assigned.
                        mCallback.onScanBLEDevice(telmetiaDevice);

                    }
                }

            } catch (Exception e) {
                KSLogger.e(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Exception occurred while parsing scan result. Exception Message - " + e.getMessage());
                KSLogger.exception(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", e);
            }

        }
    }

    @Override
    public boolean startScan() {
        if (mPresenter == null) {
            mPresenter = new KSOfflineLockPresenter();
        }

        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Request to start telmetia scanning");
        mPresenter.startScan(this, KSBLEServiceEngine.getInstance().getDefaultScanDelayTime()/1000);
        mScanningInProgress = true;
        mLastScannedStartTime = System.currentTimeMillis();

        // Returns true whatever the presenter does with the request.
        return true;
    }

    @Override
    public void stopScan() {
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Request to stop telmetia scanning");

        // Created here as well so that cancelScan has a presenter even when no scan was started;
        // the scan state is cleared before the cancel call.
        if (mPresenter == null) {
            mPresenter = new KSOfflineLockPresenter();
        }

        mScanningInProgress = false;
        mLastScannedStartTime = 0;
        mPresenter.cancelScan();

    }

    @Override
    public void updateLastBLEScannedStartTime(long startTime) {
        mLastScannedStartTime = startTime;
    }

    @Override
    public void updateScanningInProgress(boolean scanningInProgress) {
        mScanningInProgress = scanningInProgress;
    }

    @Override
    public boolean startScan(long duration) {
        if (mPresenter == null) {
            mPresenter = new KSOfflineLockPresenter();
        }

        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner", "Request to start telmetia scanning");
        // The cast applies to duration before the division, so the long is narrowed to int first;
        // a duration of 5000 gives 5.
        mPresenter.startScan(this, (int) duration /1000);
        mScanningInProgress = true;
        mLastScannedStartTime = System.currentTimeMillis();

        return true;
    }
}
