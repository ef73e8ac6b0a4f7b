package com.dallanex.kastlesdk.ble.model;

import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class KSBLEReaderModel {

    public boolean mIsSmartElevatorReader;
    public int mReaderZone;
    public int mReaderId;
    public String mIdentifier;
    public String mDeviceType;
    public String mDescription;
    public int mReaderType;
    public String mReaderTypeString;
    public int mReaderModeOfOperation;
    public String mReaderModeOfOperationString;
    public boolean mNCBLEIntentRequired;
    public long mDoorOpenTime;
    public int mReaderRSSI;
    public List<KSElevatorFloor> mElevatorFloorList;
    public KSElevatorFloor mCurrentDestinationFloor;
    public boolean mIsDoorOpened;
    public boolean mIsReaderTappingEnabled;

    public KSBLEReaderModel() {
    }

    public KSElevatorFloor getCurrentDestinationFloor() {
        return mCurrentDestinationFloor;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public long getDoorOpenTime() {
        return mDoorOpenTime;
    }

    public List<KSElevatorFloor> getElevatorFloorList() {
        return mElevatorFloorList;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public boolean isNCBLEIntentRequired() {
        return mNCBLEIntentRequired;
    }

    public boolean isReaderTappingEnabled() {
        return mIsReaderTappingEnabled;
    }

    public int getReaderId() {
        return mReaderId;
    }

    public int getReaderModeOfOperation() {
        return mReaderModeOfOperation;
    }

    public String getReaderModeOfOperationString() {
        return mReaderModeOfOperationString;
    }

    public int getReaderRSSI() {
        return mReaderRSSI;
    }

    public int getReaderType() {
        return mReaderType;
    }

    public String getReaderTypeString() {
        return mReaderTypeString;
    }

    public int getReaderZone() {
        return mReaderZone;
    }

    public boolean isDoorOpened() {
        return mIsDoorOpened;
    }

    public boolean isSmartElevatorReader() {
        return mIsSmartElevatorReader;
    }

    public void setCurrentDestinationFloor(KSElevatorFloor currentDestinationFloor) {
        this.mCurrentDestinationFloor = currentDestinationFloor;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    public void setDoorOpenTime(long doorOpenTime) {
        this.mDoorOpenTime = doorOpenTime;
    }

    public void setElevatorFloorList(List<KSElevatorFloor> elevatorFloorList) {
        this.mElevatorFloorList = elevatorFloorList;
    }

    public void setIdentifier(String identifier) {
        this.mIdentifier = identifier;
    }

    public void setIsDoorOpened(boolean doorOpened) {
        this.mIsDoorOpened = doorOpened;
    }

    public void setIsReaderTappingEnabled(boolean readerTappingEnabled) {
        this.mIsReaderTappingEnabled = readerTappingEnabled;
    }

    public void setIsSmartElevatorReader(boolean smartElevatorReader) {
        this.mIsSmartElevatorReader = smartElevatorReader;
    }

    public void setNCBLEIntentRequired(boolean isNCBLEIntentRequired) {
        this.mNCBLEIntentRequired = isNCBLEIntentRequired;
    }

    public void setReaderId(int readerId) {
        this.mReaderId = readerId;
    }

    public void setReaderModeOfOperation(int readerModeOfOperation) {
        this.mReaderModeOfOperation = readerModeOfOperation;
    }

    public void setReaderModeOfOperationString(String readerModeOfOperationString) {
        this.mReaderModeOfOperationString = readerModeOfOperationString;
    }

    public void setReaderRSSI(int readerRSSI) {
        this.mReaderRSSI = readerRSSI;
    }

    public void setReaderType(int readerType) {
        this.mReaderType = readerType;
    }

    public void setReaderTypeString(String readerTypeString) {
        this.mReaderTypeString = readerTypeString;
    }

    public void setReaderZone(int readerZone) {
        this.mReaderZone = readerZone;
    }
}
