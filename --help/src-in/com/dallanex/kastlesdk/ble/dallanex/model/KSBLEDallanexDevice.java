package com.dallanex.kastlesdk.ble.dallanex.model;

import android.bluetooth.BluetoothDevice;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

import java.util.UUID;

/**
 * This class will help to set Derived BLE Device properties like service uuid, dallanex flag etc
 */
public class KSBLEDallanexDevice extends KSBLEDevice {

    /**
     * Filled in from the scan record by the reader scan helper; process() calls toString() on it,
     * so it must be set once the reader id is positive.
     */
    public UUID mServiceUUID;                  // Service UUID
    public int mDallanexFlag;                    // Dallanex flag
    public boolean mREXFlag;                   // REX flag
    public boolean mDPSFlag;                   // DPS flag
    public boolean mEPackFlag;                 // E-Pack flag

    public int mTxPower;                       // Tx power
    public BluetoothDevice mDevice;
    /**
     * Raw advertisement bytes; process() skips the device when this is null or empty.
     */
    public byte[] mScanResult;

    /**
     * The type tag "DALLANEX" is what the scanner's onScanBLEDevice compares against before
     * processing, so subclasses must keep it.
     */
    public KSBLEDallanexDevice() {
        super("DALLANEX");
    }

    public int getDallanexFlag() {
        return mDallanexFlag;
    }

    public void setDallanexFlag(int mDallanexFlag) {
        this.mDallanexFlag = mDallanexFlag;
    }

    public boolean isRexFlag() {
        return mREXFlag;
    }

    public void setRexFlag(boolean mREXFlag) {
        this.mREXFlag = mREXFlag;
    }

    public boolean isDpsFlag() {
        return mDPSFlag;
    }

    public void setDpsFlag(boolean mDPSFlag) {
        this.mDPSFlag = mDPSFlag;
    }

    public boolean isEPackFlag() {
        return mEPackFlag;
    }

    public void setEPackFlag(boolean mEPackFlag) {
        this.mEPackFlag = mEPackFlag;
    }

    public UUID getServiceUUID() {
        return mServiceUUID;
    }

    public void setServiceUUID(UUID mServiceUUID) {
        this.mServiceUUID = mServiceUUID;
    }

    public int getTxPower() {
        return mTxPower;
    }

    public void setTxPower(int mTxPower) {
        this.mTxPower = mTxPower;
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    public void setDevice(BluetoothDevice mDevice) {
        this.mDevice = mDevice;
    }

    public byte[] getScanResult() {
        return mScanResult;
    }

    public void setScanResult(byte[] mScanResult) {
        this.mScanResult = mScanResult;
    }

}
