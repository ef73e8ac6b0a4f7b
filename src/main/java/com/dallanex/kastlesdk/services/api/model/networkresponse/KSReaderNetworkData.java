/*
 * Holds one access reader as the server's JSON delivers it and as a Room table stores it, keyed by
 * readerId, together with many runtime-only fields that Room skips. Gson fills the annotated
 * fields. process() must then be called to derive the mode of operation, the reader-kind flags,
 * the location and their display strings from readerType and from helper checks that receive this
 * object. Most other members are plain accessors; only the door-opened-notified flag is guarded by
 * the instance lock. Identity for equals and hashCode rests on readerId alone, so collections
 * treat two copies of one reader as the same.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;

import java.util.List;

@Entity(tableName = "readers")
public class KSReaderNetworkData {

    @SerializedName("ActionRssi")
    @Expose
    public Integer actionRssi;

    @SerializedName("BLEOfflineGuid")
    @Expose
    public String bLEOfflineGuid;


    @SerializedName("BuildingId")
    @Expose
    public Integer buildingId;


    @SerializedName("CompanyID")
    @Expose
    public Integer companyID;

    @SerializedName("Description")
    @Expose
    public String description;

    @SerializedName("FastScanRssi")
    @Expose
    public Integer fastScanRssi;

    @SerializedName("FloorDescription")
    @Expose
    public String floorDescription;

    @SerializedName("FloorID")
    @Expose
    public Integer floorId;

    @SerializedName("IsAssigned")
    @Expose
    public Boolean isAssigned;

    @SerializedName("IsRemoteUnlock")
    @Expose
    @Ignore
    public Boolean isRemoteUnlock;

    @SerializedName("NCBLEIntentRequired")
    @Expose
    public Boolean nCBLEIntentRequired;

    /**
     * Persisted column with no JSON annotation, set through setNonBLEReaderFlag; isNonBLEReader
     * treats only the value 1 as true, so 0, 2 or any other value counts as a BLE reader.
     */
    public int nonBLEReaderFlag;

    @SerializedName("PresenceRssi")
    @Expose
    public Integer presenceRssi;

    @SerializedName("ReaderDesignator")
    @Expose
    public String readerDesignator;

    /**
     * Primary key supplied by the server rather than generated, so two instances with one id share
     * one row key. It is also the sole input to equals and hashCode.
     */
    @PrimaryKey(autoGenerate = false)
    @SerializedName("ReaderId")
    @Expose
    public Integer readerId;

    @SerializedName("ReaderNumber")
    @Expose
    public String readerNumber;

    /**
     * Bit field that process() masks to pick the mode of operation. It must be non-null before
     * process() runs, because the mask expressions unbox it.
     */
    @SerializedName("ReaderType")
    @Expose
        public Integer readerType;

    @SerializedName("Sensitivity")
    @Expose
    public Integer sensitivity;

    @SerializedName("LockType")
    @Expose
    public String lockType;

    @SerializedName("SerialNumber")
    @Expose
    public String serialNumber;

    /**
     * Not stored by Room, so it stays at its null initializer on readers loaded from the table.
     * process() hands it to the helper that orders keys by date before any reader-kind check sees
     * this object.
     */
    @SerializedName("ValidKeys")
    @Expose
    @Ignore
    public List<KSValidKeyNetworkData> validKeys = null;

    @SerializedName("vObjectID")
    @Expose
    public Integer vObjectID;

    @SerializedName("RemoteUnlock")
    @Expose
    public Integer remoteUnlockMode;

    @Ignore
    public long presenceWriteTime;

    /**
     * Persisted but carries no JSON annotation. A value of 1 on its own makes
     * isRemoteUnlockingEnabled return true.
     */
    public Integer remoteUnlockSupport;

    /**
     *  CALIBRATED RSSI VALUES
     */
    @Ignore
    public  int calibratedPresenceRSSI = 0;
    @Ignore
    public  int calibratedActionRSSI = 0;
    @Ignore
    public  int calibratedFastScanRSSI = 0;
    @Ignore
    public long lastActionRSSITime;
    /**
     * process() resets this counter to 0 only when it is positive, so a zero or negative value is
     * left unchanged by a repeat call.
     */
    @Ignore
    public int elevatorCounter;
    @Ignore
    public boolean isOfflineTypeLock;
    @Ignore
    public boolean isGarageNotificationFlag;
    @Ignore
    public int entryLockoutCode;
    @Ignore
    public int readerZone;
    @Ignore
    public int readerLocation;
    @Ignore
    public boolean presenceStatus;
    @Ignore
    public String readerMacAddress;
    @Ignore
    public boolean isCredentialsWritten;
    @Ignore
    public int notifyDoorOpen;
    @Ignore
    public int sequenceNumber;
    @Ignore
    public int mGattFailedCounter;
    @Ignore
    public boolean isLEQReader;
    @Ignore
    public boolean isElevatorReader;
    /**
     * After process() this holds 1, 3, 4 or 5 from the readerType bits, or 8, 7, 9, 10 or 0 from
     * the helper chain. It differs from readerModeOfOperation whenever the helper chain runs.
     */
    @Ignore
    public int modeOfOperation;
    @Ignore
    public boolean isAutomaticReader;
    @Ignore
    public boolean isTurnsTileReader;
    @Ignore
    public boolean isTappedToOpen;
    @Ignore
    public boolean isGarageREX;
    @Ignore
    public String modeOfOperationString;
    @Ignore
    public int epAckFailedCounter;
    /**
     * Persisted column with no JSON annotation, unlike the runtime fields around it, which Room
     * skips.
     */
    public long doorOpenTime;
    /**
     * Its accessors are synchronized on this instance, so a value set through the setter on one
     * thread is seen by the getter on another; plain field access bypasses that lock.
     */
    @Ignore
    public boolean isDoorOpenedStatusNotified;
    @Ignore
    public boolean isVKKReader;
    @Ignore
    public boolean isVKKGiven;
    @Ignore
    public boolean skipVKKProcessing;
    @Ignore
    public boolean isIntentGiven;
    /**
     * Separate from isElevatorReader: process() clears it but never sets it, so only
     * setElevatorReaderFlag turns it on.
     */
    @Ignore
    public boolean isElevatorReaderFlag;
    @Ignore
    public String mReaderValidKey;
    @Ignore
    public String mReaderValidKeyDate;
    /**
     * Set by process() from the readerType bits alone (0 to 5) and used to look up
     * modeOfOperationString. Unlike modeOfOperation, it keeps 2 or 0 instead of the helper-derived
     * kinds.
     */
    @Ignore
    public int readerModeOfOperation;
    @Ignore
    public String readerLocationString;
    @Ignore
    public boolean isTouchlessElevatorSupportedForBuilding;
    @Ignore
    public KSElevatorBuilding elevatorBuilding;
    @Ignore
    public boolean isDDHallwayReader;

    public Integer getActionRssi() {
        return actionRssi;
    }

    public String getBLEOfflineGuid() {
        return bLEOfflineGuid;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public int getCalibratedActionRSSI() {
        return this.calibratedActionRSSI;
    }

    public int getCalibratedFastScanRSSI() {
        return this.calibratedFastScanRSSI;
    }

    public int getCalibratedPresenceRSSI() {
        return this.calibratedPresenceRSSI;
    }

    public Integer getCompanyID() {
        return companyID;
    }

    public String getDescription() {
        return description;
    }

    public long getDoorOpenTime() {
        return doorOpenTime;
    }

    public int getEPAckFailedCounter() {
        return this.epAckFailedCounter;
    }

    public KSElevatorBuilding getElevatorBuilding() {
        return this.elevatorBuilding;
    }

    public int getElevatorCounter() {
        return elevatorCounter;
    }

    public int getEntryLockoutCode() {
        return entryLockoutCode;
    }

    public Integer getFastScanRssi() {
        return fastScanRssi;
    }

    public String getFloorDescription() {
        return floorDescription;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public int getGattFailedCounter() {
        return mGattFailedCounter;
    }

    public Boolean getIsAssigned() {
        return isAssigned;
    }

    public long getLastActionRSSITime() {
        return lastActionRSSITime;
    }

    public String getLockType() {
        return lockType;
    }

    public int getModeOfOperation() {
        return modeOfOperation;
    }

    public String getModeOfOperationString() {
        return modeOfOperationString;
    }

    public Boolean getNCBLEIntentRequired() {
        return nCBLEIntentRequired;
    }

    public int getNonBLEReaderFlag() {
        return nonBLEReaderFlag;
    }

    public int getNotifyDoorOpen() {
        return notifyDoorOpen;
    }

    public Integer getPresenceRssi() {
        return presenceRssi;
    }

    public long getPresenceWriteTime() {
        return presenceWriteTime;
    }

    public String getReaderDesignator() {
        return readerDesignator;
    }

    public Integer getReaderId() {
        return readerId;
    }

    public int getReaderLocation() {
        return this.readerLocation;
    }

    public String getReaderLocationString() {
        return readerLocationString;
    }

    public String getReaderMacAddress() {
        return readerMacAddress;
    }

    public int getReaderModeOfOperation() {
        return readerModeOfOperation;
    }

    public String getReaderNumber() {
        return readerNumber;
    }

    public Integer getReaderType() {
        return this.readerType;
    }

    /**
     * Computed by the helper from this object on every call and never cached here. It is separate
     * from the stored mReaderValidKey that getReaderValidKey returns.
     */
    public String getReaderValidBLEKey() {
        return KSBLEServiceHelper.getBLEKeyFromAPIReaderInfo(this);
    }

    public String getReaderValidKey() {
        return mReaderValidKey;
    }

    public String getReaderValidKeyDate() {
        return mReaderValidKeyDate;
    }

    public int getReaderZone() {
        return readerZone;
    }

    public Boolean getRemoteUnlock() {
        return isRemoteUnlock;
    }

    public Integer getRemoteUnlockMode() {
        return remoteUnlockMode;
    }

    public Integer getRemoteUnlockSupport() {
        return this.remoteUnlockSupport;
    }

    public Integer getSensitivity() {
        return sensitivity;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Integer getVObjectID() {
        return vObjectID;
    }

    public List<KSValidKeyNetworkData> getValidKeys() {
        return validKeys;
    }

    public boolean isAutomaticReader() {
        return isAutomaticReader;
    }

    public boolean isCredentialsWritten() {
        return isCredentialsWritten;
    }

    public boolean isDDHallwayReader() {
        return isDDHallwayReader;
    }

    public synchronized boolean isDoorOpenedStatusNotified() {
        return this.isDoorOpenedStatusNotified;
    }

    public boolean isElevatorReader() {
        return isElevatorReader;
    }

    public boolean isElevatorReaderFlag() {
        return isElevatorReaderFlag;
    }

    public boolean isGarageNotificationFlag() {
        return isGarageNotificationFlag;
    }

    public boolean isGarageREX() {
        return isGarageREX;
    }

    public boolean isIntentGiven() {
        return isIntentGiven;
    }

    public boolean isLEQReader() {
        return isLEQReader;
    }

    public boolean isNonBLEReader() {
        return this.nonBLEReaderFlag == 1;
    }

    public boolean isOfflineTypeLock() {
        return isOfflineTypeLock;
    }

    public boolean isPresenceStatus() {
        return presenceStatus;
    }

    public boolean isRemoteUnlockingEnabled() {
        // Each nullable value counts as false when null. For example, isRemoteUnlock null with
        // remoteUnlockSupport 1 gives true, isRemoteUnlock true with support 0 gives true, and
        // both null gives false.
        return (this.isRemoteUnlock != null && this.isRemoteUnlock) || (this.remoteUnlockSupport != null && this.remoteUnlockSupport == 1);
    }

    public boolean isSkipVKKProcessing() {
        return skipVKKProcessing;
    }

    /**
     * Reads the same field as isDDHallwayReader, so both report the hallway result of the last
     * process() call or the last setter call.
     */
    public boolean isSmartElevatorReader() {
        return this.isDDHallwayReader;
    }

    public boolean isTappedToOpen() {
        return isTappedToOpen;
    }

    public boolean isTouchlessElevatorSupportedForBuilding() {
        return this.isTouchlessElevatorSupportedForBuilding;
    }

    public boolean isTurnsTileReader() {
        return isTurnsTileReader;
    }

    public boolean isVKKGiven() {
        return isVKKGiven;
    }

    public boolean isVKKReader() {
        return isVKKReader;
    }
    /**
     * Recomputes every derived reader-kind field from readerType, validKeys and the helper checks,
     * using the app context from the manager singleton. Call it after Gson or the setters have
     * filled those inputs, and again whenever readerType changes.
     */
    public void process() {

        // Derived state is cleared first so a repeat call cannot keep a flag from an earlier
        // readerType, because the branches below set only the fields they touch.
        this.isLEQReader = false;
        this.isAutomaticReader = false;
        this.isElevatorReader = false;
        this.isTurnsTileReader = false;
        this.isOfflineTypeLock = false;
        this.isDDHallwayReader = false;
        this.modeOfOperationString = null;
        this.modeOfOperation = -1;
        this.readerLocation = -1;
        this.readerModeOfOperation = -1;
        this.readerLocationString = null;
        this.mReaderValidKeyDate = null;

        if (elevatorCounter > 0){
            elevatorCounter = 0;
        }
        if (isElevatorReaderFlag ){
            isElevatorReaderFlag = false;
        }

        // Keys are ordered by date before the helpers below receive this object, so every check
        // sees the sorted list.
        KSBLEServiceHelper.sortReaderKeysInDateOrder(validKeys);
        // This runs for every reader, whichever branch is taken below.
        this.isOfflineTypeLock = KSBLEServiceHelper.isOfflineTypeLock(this);
        // reader type bit masks select the mode of operation
        if ((readerType & 0xa00000) == 0xa00000) {
            // 0xa00000 is the union of 0x800000 and 0x200000, and 0x600000 is the union of
            // 0x400000 and 0x200000, so the combined masks must be tested before the single bits.
            // For example, readerType 0xA00000 gives 5 here, but if the single-bit 0x800000 test
            // came first it would give 4.
            this.modeOfOperation = 5;
            this.readerModeOfOperation = 5;
        } else if ((this.readerType & 0x600000) == 0x600000) {
            this.modeOfOperation = 3;
            this.readerModeOfOperation = 3;
        } else if ((this.readerType & 0x800000) == 0x800000) {
            // Reached only with 0x800000 set and 0x200000 clear, e.g. 0x800000 or 0xC00000, both
            // of which give 4.
            this.modeOfOperation = 4;
            this.readerModeOfOperation = 4;
        } else if ((this.readerType & 0x200000) == 0x200000) {
            // Reached only with 0x200000 set and both 0x400000 and 0x800000 clear. This is the
            // only mode that makes isVKKReader true below.
            this.modeOfOperation = 1;
            this.readerModeOfOperation = 1;
        } else {
            // At this point neither 0x800000 nor 0x200000 is set. readerModeOfOperation keeps the
            // bit result (2 or 0), while modeOfOperation is always reassigned by the helper chain
            // below, so its value 2 does not survive.
            if ((this.readerType & 0x400000) == 0x400000) {
               this.modeOfOperation = 2;
               this.readerModeOfOperation = 2;
            }else {
                this.readerModeOfOperation = 0;
            }
            // The helpers run in a fixed order (LEQ, elevator, turnstile, automatic), and each
            // runs only if the earlier ones returned false. At most one of these four flags is
            // set, and the first match decides the mode number. In the masked branches above, all
            // four stay false from the reset.
            this.isLEQReader = KSBLEServiceHelper.isLEQReader(this);
            if(this.isLEQReader){
                this.modeOfOperation = 8;
            }else {
                this.isElevatorReader = KSBLEServiceHelper.isElevatorReader(this);
                if (isElevatorReader){
                    this.modeOfOperation = 7;
                }else {
                    this.isTurnsTileReader = KSBLEServiceHelper.isTurnsTileReader(this);
                    if (this.isTurnsTileReader){
                        this.modeOfOperation = 9;
                    }else {
                        this.isAutomaticReader = KSBLEServiceHelper.isAutomaticReader(this);
                        if(isAutomaticReader){
                            modeOfOperation = 10;
                        }else {
                            this.modeOfOperation = 0;
                        }
                    }

                }
            }

        }
        // Location and both strings are computed for every reader after the branch. The mode
        // string is looked up from readerModeOfOperation, not modeOfOperation.
        this.readerLocation = KSBLEUtil.getReaderType(this);
        this.readerLocationString = KSBLEUtil.getReaderTypeString(DallanexManager.getInstance().getAppContext(),  this.readerLocation);
        // True only for mode 1, the 0x200000-only branch. This field is assigned on every call, so
        // it needs no reset above.
        this.isVKKReader = modeOfOperation == 1 ? true : false;
        this.modeOfOperationString = KSBLEUtil.getReaderModeOfOperation(DallanexManager.getInstance().getAppContext(),  this.readerModeOfOperation);

        // This step only ever sets the flag to true; the reset at the start is what clears it when
        // the helper now returns false.
        if(KSBLEServiceHelper.isDestinationDispatchHallwayReader(this)){
            isDDHallwayReader = true;
        }

    }

    public void setActionRssi(Integer actionRssi) {
        this.actionRssi = actionRssi;
    }

    public void setAutomaticReader(boolean automaticReader) {
        isAutomaticReader = automaticReader;
    }

    public void setBLEOfflineGuid(String bLEOfflineGuid) {
        this.bLEOfflineGuid = bLEOfflineGuid;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public void setCalibratedActionRSSI(int calibratedActionRSSI) {
        this.calibratedActionRSSI = calibratedActionRSSI;
    }

    public void setCalibratedFastScanRSSI(int calibratedFastScanRSSI) {
        this.calibratedFastScanRSSI = calibratedFastScanRSSI;
    }

    public void setCalibratedPresenceRSSI(int calibratedPresenceRSSI) {
        this.calibratedPresenceRSSI = calibratedPresenceRSSI;
    }

    public void setCompanyID(Integer companyID) {
        this.companyID = companyID;
    }

    public void setCredentialsWritten(boolean credentialsWritten) {
        isCredentialsWritten = credentialsWritten;
    }

    public void setDDHallwayReader(boolean DDHallwayReader) {
        isDDHallwayReader = DDHallwayReader;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDoorOpenTime(long doorOpenTime) {
        this.doorOpenTime = doorOpenTime;
    }

    public synchronized void setDoorOpenedStatusNotified(boolean doorOpenedStatusNotified) {
        this.isDoorOpenedStatusNotified = doorOpenedStatusNotified;
    }

    public void setEPAckFailedCounter(int counter) {
        this.epAckFailedCounter = counter;
    }

    public void setElevatorBuilding(KSElevatorBuilding elevatorBuilding) {
        this.elevatorBuilding = elevatorBuilding;
    }

    public void setElevatorCounter(int counter) {
        this.elevatorCounter = counter;
    }

    public void setElevatorReader(boolean elevatorReader) {
        isElevatorReader = elevatorReader;
    }

    public void setElevatorReaderFlag(boolean elevatorReaderFlag) {
        this.isElevatorReaderFlag = elevatorReaderFlag;
    }

    public void setEntryLockoutCode(int entryLockoutCode) {
        this.entryLockoutCode = entryLockoutCode;
    }

    public void setFastScanRssi(Integer fastScanRssi) {
        this.fastScanRssi = fastScanRssi;
    }

    public void setFloorDescription(String floorDescription) {
        this.floorDescription = floorDescription;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public void setGarageNotificationFlag(boolean garageNotificationFlag) {
        isGarageNotificationFlag = garageNotificationFlag;
    }

    public void setGarageREX(boolean garageREX) {
        this.isGarageREX = garageREX;
    }

    public void setGattFailedCounter(int value) {
        this.mGattFailedCounter = value;
    }

    public void setIntentGiven(boolean intentGiven) {
        this.isIntentGiven = intentGiven;
    }

    public void setIsAssigned(Boolean isAssigned) {
        this.isAssigned = isAssigned;
    }

    public void setLEQReader(boolean LEQReader) {
        isLEQReader = LEQReader;
    }

    public void setLastActionRSSITime(long lastActionRSSITime) {
        this.lastActionRSSITime = lastActionRSSITime;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public void setModeOfOperation(int modeOfOperation) {
        this.modeOfOperation = modeOfOperation;
    }

    public void setModeOfOperationString(String modeOfOperationString) {
        this.modeOfOperationString = modeOfOperationString;
    }

    public void setNCBLEIntentRequired(Boolean nCBLEIntentRequired) {
        this.nCBLEIntentRequired = nCBLEIntentRequired;
    }

    public void setNonBLEReaderFlag(int value) {
        this.nonBLEReaderFlag = value;
    }

    public void setNotifyDoorOpen(int notifyDoorOpen) {
        this.notifyDoorOpen = notifyDoorOpen;
    }

    public void setOfflineTypeLock(boolean offlineTypeLock) {
        isOfflineTypeLock = offlineTypeLock;
    }

    public void setPresenceRssi(Integer presenceRssi) {
        this.presenceRssi = presenceRssi;
    }

    public void setPresenceStatus(boolean presenceStatus) {
        this.presenceStatus = presenceStatus;
    }

    public void setPresenceWriteTime(long presenceWriteTime) {
        this.presenceWriteTime = presenceWriteTime;
    }

    public void setReaderDesignator(String readerDesignator) {
        this.readerDesignator = readerDesignator;
    }

    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }

    public void setReaderLocation(int readerLocation) {
        this.readerLocation = readerLocation;
    }

    public void setReaderLocationString(String readerLocationString) {
        this.readerLocationString = readerLocationString;
    }

    public void setReaderMacAddress(String readerMacAddress) {
        this.readerMacAddress = readerMacAddress;
    }

    public void setReaderModeOfOperation(int readerModeOfOperation) {
        this.readerModeOfOperation = readerModeOfOperation;
    }

    public void setReaderNumber(String readerNumber) {
        this.readerNumber = readerNumber;
    }

    public void setReaderType(Integer readerType) {
        this.readerType = readerType;
    }

    public void setReaderValidKey(String value) {
        this.mReaderValidKey = value;
    }

    public void setReaderValidKeyDate(String value) {
        this.mReaderValidKeyDate = value;
    }

    public void setReaderZone(int readerZone) {
        this.readerZone = readerZone;
    }

    public void setRemoteUnlock(Boolean remoteUnlock) {
        isRemoteUnlock = remoteUnlock;
    }

    public void setRemoteUnlockMode(Integer remoteUnlockMode) {
        this.remoteUnlockMode = remoteUnlockMode;
    }

    public void setRemoteUnlockSupport(Integer value) {
        this.remoteUnlockSupport = value;
    }

    public void setSensitivity(Integer sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSkipVKKProcessing(boolean skipVKKProcessing) {
        this.skipVKKProcessing = skipVKKProcessing;
    }

    public void setTappedToOpen(boolean tappedToOpen) {
        this.isTappedToOpen = tappedToOpen;
    }

    public void setTouchlessElevatorSupportedForBuilding(boolean isSupported) {
        this.isTouchlessElevatorSupportedForBuilding = isSupported;
    }

    public void setTurnsTileReader(boolean turnsTileReader) {
        isTurnsTileReader = turnsTileReader;
    }

    public void setVKKGiven(boolean VKKGiven) {
        isVKKGiven = VKKGiven;
    }

    public void setVKKReader(boolean VKKReader) {
        isVKKReader = VKKReader;
    }

    public void setVObjectID(Integer vObjectID) {
        this.vObjectID = vObjectID;
    }

    public void setValidKeys(List<KSValidKeyNetworkData> validKeys) {
        this.validKeys = validKeys;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests on readerId alone, so two instances with the same id but different RSSI
        // values or flags compare equal. Objects that are not readers, and null, give false.
        if (obj instanceof KSReaderNetworkData){
            KSReaderNetworkData otherReader = (KSReaderNetworkData)obj;
            return (this.getReaderId().equals(otherReader.getReaderId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mirrors equals by hashing readerId alone, and a null id hashes to 0.
        return this.readerId != null ? this.readerId.hashCode() : 0;
    }
}
