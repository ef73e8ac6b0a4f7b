package com.dallanex.kastlesdk.ble.model;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.storage.database.KSReadersDatabaseService;

import java.util.ArrayList;
import java.util.List;

/**
 * A process-wide holder of BLE service state. Fields are public and mostly unsynchronized; only
 * the scan list and device map operations marked synchronized share the instance lock.
 */
public class KSBLEServiceDataModel {

    /**
     * Public and non-final, so any code can replace or clear the shared instance outside
     * getInstance().
     */
    public static KSBLEServiceDataModel SInstance = null;
    public ArrayList<KSBLEDevice> mScannedReaderInfoList;
    public ArrayMap<Integer, KSBLEDevice> mScanningDeviceMap;
    public List<KSBuildingLocationNetworkData> mBuildingLocations;
    public List<KSReaderNetworkData> mBLEReaderList;
    public KSCardDetailsNetworkData mCardDetails;
    public List<KSElevatorBuilding> mElevatorBuildingList;
    public List<Integer> mHandsFreeEnableInstIdList; // List of InstIds where
    // Hands free option is enabled.
    public boolean mIsBLEServiceRunning = false;
    public boolean mIsAppScreenOn = false;
    public boolean mIsDataSetupCompleted = false;
    public boolean mIsInitializationDone = false;
    public boolean mIsScanningInProgress;
    public int mScanFailedCounter = 0;
    public int mScanRecordUnavailableCounter = 0;
    public int mDefaultScanTime;
    public boolean mIsPhoneHookOff;
    public boolean mIsPhoneInPocket;
    public boolean mStartLookingForVKK;
    public int mDeviceCalibration;
    public boolean mIsVKKGiven;
    public boolean mIsVKKReader;
    public String[] mServiceUUID;
    public long mLastReaderConnectTime;
    public long mLastKaslteReaderCredentialsWriteTime;
    public long mLastReaderScanStartTime;
    public long mLastReaderScanTime = 0L;
    public long mDeviceScreenActionOnTime;
    public long mLastStepDetectedTime;
    public boolean mIsDeviceScreenActionOn;
    public long mLowPowerModeScanningTime;
    public int mLastScanReaderId;
    public int mMajor;
    public int mMinor;
    public int mRSSIValue;

    /**
     * Lazily creates the single shared model. The second null check inside the class lock stops
     * two threads that both saw null from each building an instance.
     */
    public static KSBLEServiceDataModel getInstance() {

        if (SInstance == null) {
            synchronized (KSBLEServiceDataModel.class) {
                if (SInstance == null) {
                    KSLogger.i(null, KSBLEServiceDataModel.class.getName(), "BLE Model Instance created");
                    SInstance = new KSBLEServiceDataModel();
                }
            }
        }
        return SInstance;
    }

    /**
     * The map is created lazily on first insert. Readers must therefore handle a null map, as
     * getScanningDeviceFromMapping does.
     */
    public synchronized void addBLEDeviceMapping(KSBLEDevice device) {
        if (mScanningDeviceMap == null) {
            mScanningDeviceMap = new ArrayMap<>();
        }
        // The map is keyed by reader id, so a later device with the same id replaces the earlier
        // one.
        mScanningDeviceMap.put(device.getReaderId(), device);
    }

    public synchronized void addScannedReaderInfoItem(KSBLEDevice device) {
        ArrayList<KSBLEDevice> devices = getScannedReaderInfoList();
        // Devices are silently ignored until initialize() has created the list, or after it has
        // been set to null.
        if (devices != null) {
            // This log line dereferences getAuthorizeReader(), so a device without an authorized
            // reader fails here before it is stored.
            KSLogger.i(null, KSBLEServiceDataModel.class.getName(), "add scanned reader to reader list" + " - " + "Reader Id: " + device.getReaderId() + ", Reader RSSI : " + device.getRssi() + ", Reader Type : " + device.getDeviceType() + ", Reader Description : " + device.getAuthorizeReader().getDescription() + ", Reader Number : " + device.getAuthorizeReader().getReaderNumber());
            // Removing before adding moves an already known device to the end instead of listing
            // it twice. This relies on KSBLEDevice equality.
            devices.remove(device);
            devices.add(device);
        }
    }

    /**
     * Resets scan state only. Reader, building, card and elevator data, service UUIDs, screen
     * flags, mLastReaderScanTime, step time, major, minor and RSSI are kept. This method is not
     * synchronized, though the map clear it calls is.
     */
    public void clearBLEServiceProperties() {
        KSLogger.i(null, KSBLEServiceDataModel.class.getName(), "reset called");
        if (mScannedReaderInfoList != null) {
            mScannedReaderInfoList.clear();
        }
        // Taken under the instance lock, the same one used by the other map accessors.
        clearScanningDeviceMapping();
        mIsInitializationDone = false;
        mIsScanningInProgress = false;
        mScanFailedCounter = 0;
        mScanRecordUnavailableCounter = 0;
        mDefaultScanTime = 0;
        mIsPhoneHookOff = false;
        mIsPhoneInPocket = false;
        mStartLookingForVKK = false;
        mDeviceCalibration = 0;
        mIsVKKGiven = false;
        mIsVKKReader = false;
        mLastReaderConnectTime = 0L;
        mLastReaderScanStartTime = 0L;
        mLastKaslteReaderCredentialsWriteTime = 0L;
    }

    public synchronized void clearScanningDeviceMapping() {
        if (mScanningDeviceMap != null) {
            mScanningDeviceMap.clear();
        }
    }

    public List<KSReaderNetworkData> getBLEReaderList() {
        return mBLEReaderList;
    }

    public List<KSBuildingLocationNetworkData> getBuildingLocationList() {
        return mBuildingLocations;
    }

    public KSCardDetailsNetworkData getCardDetails() {
        return mCardDetails;
    }

    public int getDefaultScanTime() {
        return mDefaultScanTime;
    }

    public int getDeviceCalibration() {
        return mDeviceCalibration;
    }

    public long getDeviceScreenActionOnTime() {
        return mDeviceScreenActionOnTime;
    }

    public List<KSElevatorBuilding> getElevatorBuildingList() {
        return mElevatorBuildingList;
    }

    public List<Integer> getHandsFreeEnableInstIdList() {
        return mHandsFreeEnableInstIdList;
    }

    public long getLastKaslteReaderCredentialsWriteTime() {
        return mLastKaslteReaderCredentialsWriteTime;
    }

    public long getLastReaderConnectTime() {
        return mLastReaderConnectTime;
    }

    public long getLastReaderScanStartTime() {
        return mLastReaderScanStartTime;
    }

    public long getLastReaderScanTime() {
        return mLastReaderScanTime;
    }

    public int getLastScanReaderId() {
        return mLastScanReaderId;
    }

    public long getLastStepDetectedTime() {
        return mLastStepDetectedTime;
    }

    public long getLowPowerModeScanningTime() {
        return mLowPowerModeScanningTime;
    }

    public int getMajor() {
        return mMajor;
    }

    public int getMinor() {
        return mMinor;
    }

    public int getRSSIValue() {
        return mRSSIValue;
    }

    public int getScanFailedCounter() {
        return mScanFailedCounter;
    }

    public int getScanRecordUnavailableCounter() {
        return mScanRecordUnavailableCounter;
    }

    public ArrayList<KSBLEDevice> getScannedReaderInfoList() {
        return this.mScannedReaderInfoList;
    }

    public synchronized KSBLEDevice getScanningDeviceFromMapping(int readerID) {
        // Returns null both when nothing has been mapped yet and when the id is unknown.
        return mScanningDeviceMap != null ? mScanningDeviceMap.get(readerID) : null;
    }

    public String[] getServiceUUID() {
        return mServiceUUID;
    }

    /**
     * Not synchronized, so increments from several threads at once can be lost.
     */
    public void increaseScanRecordUnavailableCounter() {
        mScanRecordUnavailableCounter++;
    }

    /**
     * Must run before addScannedReaderInfoItem, because until then the scan list is null and
     * additions are dropped.
     */
    public void initialize() {
        mScannedReaderInfoList = new ArrayList<>();
    }

    public boolean isBLEServiceRunning() {
        return mIsBLEServiceRunning;
    }

    /**
     * Synchronized together with setIsAppScreenOn, so reads of this flag see the latest write. The
     * other flags here have no such guarantee.
     */
    public synchronized boolean isIsAppScreenOn() {
        return mIsAppScreenOn;
    }

    public boolean isIsDeviceScreenActionOn() {
        return mIsDeviceScreenActionOn;
    }

    public boolean isIsInitializationDone() {
        return mIsInitializationDone;
    }

    public boolean isIsPhoneInPocket() {
        return mIsPhoneInPocket;
    }

    public boolean isIsVKKGiven() {
        return mIsVKKGiven;
    }

    public boolean isPhoneHookOff() {
        return mIsPhoneHookOff;
    }

    public boolean isScanningInProgress() {
        return mIsScanningInProgress;
    }

    public boolean isSetupCompleted() {
        return mIsDataSetupCompleted;
    }

    public boolean isStartLookingForVKK() {
        return mStartLookingForVKK;
    }

    public boolean isVKKReader() {
        return mIsVKKReader;
    }

    public void setBLEReaderList(List<KSReaderNetworkData> readers) {
        this.mBLEReaderList = readers;
    }

    public void setBLEServiceRunning(boolean isBLEServiceRunning) {
        this.mIsBLEServiceRunning = isBLEServiceRunning;
    }

    public void setBuildingLocationList(List<KSBuildingLocationNetworkData> buildingLocations) {
        this.mBuildingLocations = buildingLocations;
    }

    public void setCardDetails(KSCardDetailsNetworkData cardDetails) {
        this.mCardDetails = cardDetails;
    }

    public void setDefaultScanTime(int defaultScanTime) {
        this.mDefaultScanTime = defaultScanTime;
    }

    public void setDeviceCalibration(int deviceCalibration) {
        this.mDeviceCalibration = deviceCalibration;
    }

    public void setDeviceScreenActionOnTime(long deviceScreenActionOnTime) {
        this.mDeviceScreenActionOnTime = deviceScreenActionOnTime;
    }

    public void setElevatorBuildingList(List<KSElevatorBuilding> elevatorBuildingList) {
        this.mElevatorBuildingList = elevatorBuildingList;
    }

    public void setHandsFreeEnableInstIdList(List<Integer> handsFreeEnableInstIdList) {
        this.mHandsFreeEnableInstIdList = handsFreeEnableInstIdList;
    }

    public synchronized void setIsAppScreenOn(boolean isAppScreenOn) {
        mIsAppScreenOn = isAppScreenOn;
    }

    public void setIsDeviceScreenActionOn(boolean isDeviceScreenActionOn) {
        this.mIsDeviceScreenActionOn = isDeviceScreenActionOn;
    }

    public void setIsInitializationDone(boolean isInitializationDone) {
        KSLogger.i(null, KSBLEServiceDataModel.class.getName(), "initialization done");
        // The order matters: clearBLEServiceProperties() forces mIsInitializationDone to false and
        // initialize() replaces the scan list, so the flag must be assigned last to keep the
        // caller's value.
        clearBLEServiceProperties();
        // This swaps in a new empty list, so any reference to the old list held elsewhere no
        // longer reflects the model.
        initialize();
        this.mIsInitializationDone = isInitializationDone;
    }

    public void setIsPhoneHookOff(boolean isPhoneHookOff) {
        this.mIsPhoneHookOff = isPhoneHookOff;
    }

    public void setIsPhoneInPocket(boolean isPhoneInPocket) {
        this.mIsPhoneInPocket = isPhoneInPocket;
    }

    public void setIsVKKGiven(boolean isVKKGiven) {
        this.mIsVKKGiven = isVKKGiven;
    }

    public void setIsVKKReader(boolean isVKKReader) {
        this.mIsVKKReader = isVKKReader;
    }

    public void setLastKaslteReaderCredentialsWriteTime(long lastKaslteReaderCredentialsWriteTime) {
        this.mLastKaslteReaderCredentialsWriteTime = lastKaslteReaderCredentialsWriteTime;
    }

    public void setLastReaderConnectTime(long lastReaderConnectTime) {
        this.mLastReaderConnectTime = lastReaderConnectTime;
    }

    public void setLastReaderScanStartTime(long lastReaderScanStartTime) {
        this.mLastReaderScanStartTime = lastReaderScanStartTime;
    }

    public void setLastReaderScanTime(long lastReaderScanTime) {
        this.mLastReaderScanTime = lastReaderScanTime;
    }

    public void setLastScanReaderId(int lastScanReaderId) {
        this.mLastScanReaderId = lastScanReaderId;
    }

    public void setLastStepDetectedTime(long lastStepDetectedTime) {
        this.mLastStepDetectedTime = lastStepDetectedTime;
    }

    public void setLowPowerModeScanningTime(long lowPowerModeScanningTime) {
        this.mLowPowerModeScanningTime = lowPowerModeScanningTime;
    }

    public void setMajor(int major) {
        this.mMajor = major;
    }

    public void setMinor(int minor) {
        this.mMinor = minor;
    }

    public void setRSSIValue(int RSSIValue) {
        this.mRSSIValue = RSSIValue;
    }

    public void setScanFailedCounter(int scanFailedCounter) {
        this.mScanFailedCounter = scanFailedCounter;
    }

    public void setScanRecordUnavailableCounter(int scanRecordUnavailableCounter) {
        this.mScanRecordUnavailableCounter = scanRecordUnavailableCounter;
    }

    public void setScannedReaderInfoList(ArrayList<KSBLEDevice> scannedReaderInfoList) {
        this.mScannedReaderInfoList = scannedReaderInfoList;
    }

    public void setScanningInProgress(boolean scanningInProgress) {
        this.mIsScanningInProgress = scanningInProgress;
    }

    public void setServiceUUID(String[] uuids) {
        this.mServiceUUID = uuids;
    }

    public void setSetupCompleted(boolean setupCompleted) {
        this.mIsDataSetupCompleted = setupCompleted;
    }

    public void setStartLookingForVKK(boolean startLookingForVKK) {
        this.mStartLookingForVKK = startLookingForVKK;
    }

    /**
     * Only queues the "SETUP_BLE_MODEL" work on KSReadersDatabaseService and returns. The model is
     * not filled when this call returns.
     */
    public synchronized void setupBLEServiceData(Context context) {
        Intent i = new Intent("SETUP_BLE_MODEL");
        KSReadersDatabaseService.enqueueWork(context, i);
    }

    /**
     * Synchronized so pruning and swapping the list cannot interleave with
     * addScannedReaderInfoItem, which locks the same monitor.
     */
    public synchronized ArrayList<KSBLEDevice> getScannedReaderInfoList(boolean devicesEmpty) {
        ArrayList<KSBLEDevice> scanList = new ArrayList<>();
        ArrayList<KSBLEDevice> readerList = getScannedReaderInfoList();
        // Pruning happens only when devicesEmpty is true and the list has entries. Otherwise
        // nothing is stored, and the current list, or null, is returned as it is.
        if (readerList != null && readerList.size() > 0 && devicesEmpty) {
            KSLogger.d(null, KSBLEServiceDataModel.class.getName(), "clear scan reader list");
            KSLogger.d(null, KSBLEServiceDataModel.class.getName(), "Scan Device List Size : " + readerList.size());
            // Walking backwards lets remove(i) run without shifting entries that have not been
            // visited yet.
            for (int i = (readerList.size() - 1); i >= 0; i--) {
                KSBLEDevice device = readerList.get(i);
                // Age of the last sighting in milliseconds; for example, a scan time 1500 ms
                // before now gives diff 1500, which is over 1000, so the device is dropped.
                long diff = System.currentTimeMillis() - device.getScanTime();
                if (diff > 1000) {
                    readerList.remove(i);
                    KSLogger.i(null, KSBLEServiceDataModel.class.getName(), "Removed Item : " + device.getDeviceType() + " Reader ID : " + device.getReaderId());
                } else {
                    String readerType = device.getDeviceType();
                    // Only fresh devices of type "TELMETIA" are copied into the new stored list.
                    // Fresh devices of any other type stay in readerList but are not carried into
                    // it.
                    if (readerType.equals("TELMETIA")) {
                        scanList.add(device);
                    }
                }
            }
            // After this call the stored list is scanList, not readerList. Callers get back the
            // pruned readerList, while later calls to getScannedReaderInfoList() see only the
            // TELMETIA subset.
            setScannedReaderInfoList(scanList);
            KSLogger.d(null, KSBLEServiceDataModel.class.getName(), "Scan Device List Size After Removed: " + scanList.size());
        }
        return readerList;
    }
}
