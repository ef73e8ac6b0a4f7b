package com.dallanex.kastlesdk.ble.model;

import androidx.annotation.NonNull;

import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

import java.util.Comparator;

/**
 * Generic Bluetooth Low Energy (BLE) device class
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class KSBLEDevice implements Comparable<KSBLEDevice> {
    public String mHardwareAddress;
    public String mDeviceType;
    public int mReaderId;
    public int mRSSI;
    public long mStartProcessingTime;
    public long mScanTime;
    public int mScanCounter;

    public KSReaderNetworkData mAuthorizeReader;

    public KSBLEDevice(String deviceType) {
        this.mDeviceType = deviceType;
    }

    public KSBLEDevice() {
    }

    @Override
    public int compareTo(@NonNull KSBLEDevice bleDevice) {
        // highest RSSI first
        if (this.getRssi() > bleDevice.getRssi()) {
            return -1;
        } else if (this.getRssi() < bleDevice.getRssi()) {
            return 1;
        } else
            return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KSBLEDallanexDevice) {
            KSBLEDallanexDevice bleDevice = (KSBLEDallanexDevice) obj;
            return bleDevice.getReaderId() == this.getReaderId();
        } else {
            return false;
        }
    }

    public static class KSScannedReaderCounterComparator implements Comparator<KSBLEDevice> {
        @Override
        public int compare(KSBLEDevice bleDevice1, KSBLEDevice bleDevice2) {
            if (bleDevice1.getScanCounter() > bleDevice2.getScanCounter()) {
                return -1;
            } else if (bleDevice1.getScanCounter() < bleDevice2.getScanCounter()) {
                return 1;
            } else
                return 0;
        }
    }

    // GETTERS
    public KSReaderNetworkData getAuthorizeReader() {
        return mAuthorizeReader;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getHardwareAddress() {
        return mHardwareAddress;
    }

    public int getReaderId() {
        return mReaderId;
    }

    public int getRssi() {
        return mRSSI;
    }

    public int getScanCounter() {
        return mScanCounter;
    }

    public long getScanTime() {
        return mScanTime;
    }

    public long getStartProcessingTime() {
        return mStartProcessingTime;
    }

    // SETTERS

    public void setAuthorizeReader(KSReaderNetworkData authorizeReader) {
        this.mAuthorizeReader = authorizeReader;
    }

    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    public void setHardwareAddress(String hardwareAddress) {
        this.mHardwareAddress = hardwareAddress;
    }

    public void setReaderId(int readerId) {
        this.mReaderId = readerId;
    }

    public void setRssi(int rssi) {
        this.mRSSI = rssi;
    }

    public void setScanCounter(int scanCounter) {
        this.mScanCounter = scanCounter;
    }

    public void setScanTime(long scanTime) {
        this.mScanTime = scanTime;
    }

    public void setStartProcessingTime(long startProcessingTime) {
        this.mStartProcessingTime = startProcessingTime;
    }

}
