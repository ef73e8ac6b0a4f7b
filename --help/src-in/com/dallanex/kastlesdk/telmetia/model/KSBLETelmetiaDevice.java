package com.dallanex.kastlesdk.telmetia.model;

import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

/**
 * Model of an Telmetia reader found over BLE; the device type passed to the parent is the
 * "TELMETIA" tag that other code compares against.
 */
public class KSBLETelmetiaDevice extends KSBLEDevice {

    public IAlAccessDevice mAlDevice;
    public String mSerialNumber;
    public String mReaderNumber;

    public KSBLETelmetiaDevice() {
        super("TELMETIA");
    }

    @Override
    public boolean equals(Object obj) {
        // Two devices are equal only when both have a non-blank reader number and the numbers
        // match exactly; a blank or null number never equals anything, not even the same object.
        // hashCode is not overridden, so hash-based collections do not follow this rule.
        boolean isEqual = true;
        if (obj instanceof KSBLETelmetiaDevice) {
            KSBLETelmetiaDevice tmpReader = (KSBLETelmetiaDevice) obj;
            if (this.getReaderNumber() == null
                    || this.getReaderNumber().trim().isEmpty()
                    || tmpReader.getReaderNumber() == null
                    || tmpReader.getReaderNumber().trim().isEmpty()) {
                isEqual = false;
            } else {
                isEqual = tmpReader.getReaderNumber().equals(this.getReaderNumber());
            }
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    public IAlAccessDevice getAlDevice() {
        return mAlDevice;
    }

    public String getReaderNumber() {
        return mReaderNumber;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public void setAlDevice(IAlAccessDevice alDevice) {
        this.mAlDevice = alDevice;
    }

    public void setReaderNumber(String readerNumber) {
        this.mReaderNumber = readerNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.mSerialNumber = serialNumber;
    }
}
