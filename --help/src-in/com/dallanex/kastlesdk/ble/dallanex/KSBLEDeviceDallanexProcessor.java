package com.dallanex.kastlesdk.ble.dallanex;

import android.os.Build;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceProcessor;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.constant.KSBLEConstants;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.Date;
import java.util.List;

public class KSBLEDeviceDallanexProcessor implements KSBLEDeviceProcessor {

    @Override
    public void process(KSBLEDevice bledevice) {
        if (bledevice instanceof KSBLEDallanexDevice) {
            KSBLEDallanexDevice device = (KSBLEDallanexDevice) bledevice;
            KSReaderNetworkData readerData = device.getAuthorizeReader();
            readerData.setCredentialsWritten(false);
            // The door-opened notice is cleared after 4 seconds so a later open of the same door
            // can notify again.
            if (readerData.isDoorOpenedStatusNotified() && System.currentTimeMillis() - readerData.getDoorOpenTime() > 4 * 1000) {
                readerData.setDoorOpenedStatusNotified(false);
            }

            boolean isCurrentlyProcessing = false;
            KSBLEServiceDataModel model = KSBLEServiceDataModel.getInstance();
            // Reading the previous scan time must happen before it is overwritten with the current
            // time below, or the 30 second gap could never be seen.
            if (model.getLastReaderScanTime() + 30 * 1000 < System.currentTimeMillis()) {
                // if system was not scanning readers from last 30 sec, then need to reset values from elevator readers
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Reset Elevator Flags");
                // reset flag for elevator reader
                List<KSReaderNetworkData> dallanexDeviceList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
                if (dallanexDeviceList != null && dallanexDeviceList.size() > 0) {
                    for (KSReaderNetworkData data : dallanexDeviceList) {
                        if (data.isElevatorReader()) {
                            KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Reset Elevator Flags for Reader - " + data.getReaderId());
                            data.setElevatorReaderFlag(false);
                            data.setElevatorCounter(0);
                        }
                    }
                }
            }
            model.setLastReaderScanTime(System.currentTimeMillis());
            model.setLastScanReaderId(readerData.getReaderId());

            KSAppPreference.setGeofenceEntryTime(System.currentTimeMillis());

            // A door opened within the wait window is treated as still processing unless
            // checkEPFlag reports a missing EP acknowledgement between 1 and 3 seconds after the
            // open, which lets a retry through.
            isCurrentlyProcessing = (readerData.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS >= new Date().getTime()) && !checkEPFlag(device, readerData);
            if (isCurrentlyProcessing) {
                readerData.setEPAckFailedCounter(0);
            }

            if (isCurrentlyProcessing) {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Opened this door in last 4  sec. No action taken for " + device.getReaderId());
                updateReaderInfoOnUserInterface(device, readerData.isLEQReader() ? readerData.isTappedToOpen() : true);
                return;
            }


            boolean shouldLimitScanning = false;
            int finalBaseSensitivity;

            // Calibration only runs for readings above -90 dBm. Weaker readings keep the last
            // calibrated thresholds, but they are rejected right after, so those values are never
            // compared.
            if (device.getRssi() > -90) {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Reset RSSI according to device settings");
                try {
                    KSBLEServiceDataModel mSharedClass = KSBLEServiceDataModel.getInstance();
                    int readerSensitivity = device.getTxPower() + mSharedClass.getDeviceCalibration();
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Scan Record Tx Power : " + device.getTxPower() + " + And API Device Calibration : " + mSharedClass.getDeviceCalibration() + " - Reader Sensitivity - " + readerSensitivity);

                    int actualDeviceSensitivity = KSUserPreferenceUtil.getUnlockDoorDistance();
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Device Sensitivity of AppSettings - " + actualDeviceSensitivity);

                    //Check if GarageReaderLoopType then device sensitivity is set to 0
                    shouldLimitScanning = KSBLEServiceHelper.isGarageEntryReaderWithLoop(readerData) || KSBLEServiceHelper.isGarageExitReaderWithLoop(readerData);
                    // Loop-type garage readers ignore the user's unlock distance so that only the
                    // reader's own calibration decides the range.
                    if (shouldLimitScanning) {
                        KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Set Device Sensitivity to 0 for GarageReaderLoopType");
                        actualDeviceSensitivity = 0;
                    }

                    //Check if phone hook is off, add -5 points
                    if (mSharedClass != null && mSharedClass.isPhoneHookOff()) {
                        KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Added Phone Hook Calibration Factor - -5 Into Device Sensitivity - " + actualDeviceSensitivity);
                        actualDeviceSensitivity = actualDeviceSensitivity - 5;
                    } else {
                        //Check if phone is in Pocket Mode, add -3 points if isPhoneInPocket = Yes, NCBLE = No and API based calibration is greater than or equal to -3
                        if (mSharedClass != null && mSharedClass.isIsPhoneInPocket() && !readerData.getNCBLEIntentRequired() && mSharedClass.getDeviceCalibration() >= -3) {
                            KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Added Pocket Calibration Factor - -3 Into Device Sensitivity - " + actualDeviceSensitivity);
                            actualDeviceSensitivity = actualDeviceSensitivity - 3;
                        }
                    }
                    // Example: tx power -4 plus calibration -1 gives reader sensitivity -5; unlock
                    // distance 3 with the pocket factor -3 gives 0, so the final base is -5 and is
                    // added to every raw threshold.
                    finalBaseSensitivity = readerSensitivity + actualDeviceSensitivity;
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Final Base Sensitivity - readerSensitivity + deviceSensitivity : " + finalBaseSensitivity);

                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Before Calibration : Presence RSSI - " + readerData.getPresenceRssi() + " Fast Scan RSSI - " + readerData.getFastScanRssi() + " Action RSSI - " + readerData.getActionRssi());
                    readerData.setCalibratedPresenceRSSI(readerData.getPresenceRssi() + (finalBaseSensitivity));
                    readerData.setCalibratedFastScanRSSI(readerData.getFastScanRssi() + (finalBaseSensitivity));
                    // action rssi is increased based on the REX range if available
                    int readerType = readerData.getReaderType();
                    // The REX bonus applies only when bit 0x20000000 of the reader type is clear
                    // and the advertisement carries the REX flag; a zero range field below turns
                    // it off again.
                    boolean readerUsesRex = (readerType & 0x20000000) != 0x20000000 && device.isRexFlag(); // bit 0x20000000 of reader type is not set and REX flag seen
                    int pointAdjustment = 0;
                    if ((readerType & 0x00000600) == 0) {
                        readerUsesRex = false;
                    }
                    if (readerUsesRex) {
                        // bits 9 and 10 determine REX range
                        try {
                            int rangeBits = (readerType & 0x00000600);
                            int scaleFactor = 0;
                            if (rangeBits == 0) {
                                scaleFactor = 0; // no applied range
                            } else if (rangeBits == 0x200) {
                                scaleFactor = 1; // 01
                            } else {
                                // Range bits are 0x000 to 0x600 in steps of 0x200, so 0x400 gives
                                // scale 2 and 0x600 gives scale 3. The adjustment is 4 points per
                                // step: 0, 4, 8 or 12.
                                scaleFactor = ((rangeBits - 0x200) / 0x200) + 1; // 10, 11, etc.
                            }
                            pointAdjustment = 4 * scaleFactor;
                        } catch (Exception er) {
                            pointAdjustment = 0;
                        }
                    }
                    // Worked example: action RSSI -60, reader sensitivity -5, device sensitivity
                    // 2, range bits 0x400 gives -60 + (-3) + 8 = -55. A higher calibrated action
                    // threshold means the phone must be closer before credentials are written.
                    readerData.setCalibratedActionRSSI(readerData.getActionRssi() + (finalBaseSensitivity) + pointAdjustment);
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "After Calibration : Presence RSSI - " + readerData.getCalibratedPresenceRSSI() + " Fast Scan RSSI - " + readerData.getCalibratedFastScanRSSI() + " Action RSSI - " + readerData.getCalibratedActionRSSI());
                } catch (Exception e) {
                    KSLogger.exception(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", e);
                }
            }

            // Both gates must pass: the raw reading must be above -90 and strictly above the
            // calibrated presence threshold.
            boolean shouldProcessReader = device.getRssi() > -90;
            if (shouldProcessReader) {
                shouldProcessReader = device.getRssi() > readerData.getCalibratedPresenceRSSI();
            }

            if (!shouldProcessReader) {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "original rssi is less than -90 or less than from presence rssi after adding device calibration, so reader can't process - Returning from task");
                updateReaderInfoOnUserInterface(device, false);
                return;
            }
            //Security check so unintented action do not get taken.

            // RSSI state: 0 unknown, 1 presence, 2 fast scan, 3 action, 4 sure shot
            int rssiLevel = 0;
            // Checks run from the strongest band down, so the first match wins. Sure shot is at
            // least 10 above the action threshold. If the thresholds overlap unexpectedly,
            // rssiLevel can stay 0 and the switch does nothing.
            if (device.getRssi() >= (readerData.getCalibratedActionRSSI() + 10)) {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Reader RSSI STATE : SURE_SHOT");
                rssiLevel = 4;
            } else if (device.getRssi() >= readerData.getCalibratedActionRSSI()) {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Reader RSSI STATE : ACTION");
                rssiLevel = 3;
            } else if (device.getRssi() >= readerData.getCalibratedFastScanRSSI()) {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Reader RSSI STATE : FAST_SCAN");
                rssiLevel = 2;
            } else if (device.getRssi() >= readerData.getCalibratedPresenceRSSI() && device.getRssi() <= readerData.getCalibratedFastScanRSSI()) {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Reader RSSI STATE : PRESENCE");
                rssiLevel = 1;
            }

            // The MAC address is recorded only after the RSSI gate, so a rejected reading never
            // overwrites it.
            readerData.setReaderMacAddress(device.getDevice().getAddress());

            /**
             * START OF HANDS FREE IMPLEMENTATION
             */
            boolean shouldContinueReaderProcessing = true;
            if (KSAppPreference.isEnterpriseTypeResidential()) {
                if (KSAppPreference.isHandfreeSupportedForResidential()) {
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Hands Free Processing is enabled for Residential Enterprise");
                    List<Integer> handfreeEnabledListFromServer = KSBLEServiceDataModel.getInstance().getHandsFreeEnableInstIdList();
                    if (handfreeEnabledListFromServer == null) {
                        //Get the list from shared preference
                        handfreeEnabledListFromServer = KSUserPreferenceUtil.getHandsFreeEnableInstIdList();
                    }

                    // A null or empty hands-free list blocks processing. The stored preference
                    // copy is used only when the in-memory list is null.
                    shouldContinueReaderProcessing = (handfreeEnabledListFromServer != null && handfreeEnabledListFromServer.size() > 0 && handfreeEnabledListFromServer.contains(readerData.getCompanyID()));
                } else {
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Hands Free Processing is not enabled for Residential Enterprise");
                    shouldContinueReaderProcessing = false;
                }

                if (!shouldContinueReaderProcessing) {
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Hands Free Processing could not be continue for this reader : " + readerData.getReaderId());
                    updateReaderInfoOnUserInterface(device, false);
                    return;
                }
            }

            // 1 - door open notification needed, 2 - no notification needed
            readerData.setNotifyDoorOpen((readerData.isElevatorReader() || readerData.isAutomaticReader() || readerData.isIntentGiven() || (!device.isDpsFlag() && (rssiLevel == 4 || !readerData.isLEQReader()))) ? 2 : 1);
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Notify Door Open Status " + readerData.getNotifyDoorOpen());

            //When we get door open status and VKK is also enabled and we also get EP ack flag, then lookign for full presence is not required.
            if (readerData.isVKKReader())
                readerData.setSkipVKKProcessing(false);

            if (device.isEPackFlag() || readerData.getNotifyDoorOpen() == 1) {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "scanRecord.EPAckFlag " + device.isEPackFlag() + " and Notify Door Open status : " + readerData.getNotifyDoorOpen());
                if (readerData.isVKKReader())
                    readerData.setSkipVKKProcessing(true);
            }


            /**
             * END OF HANDS FREE IMPLEMENTATION
             */

            isCurrentlyProcessing = false;
            // For non-LEQ readers that expect a notification, presence is written at most once per
            // 30 seconds. When one is due, every other reader's presence time is stamped to now,
            // which holds them off for their own 30 second window.
            if (!readerData.isSkipVKKProcessing() && !readerData.isLEQReader() && readerData.getNotifyDoorOpen() == 1) {
                if (readerData.getPresenceWriteTime() + 30000 < System.currentTimeMillis()) {
                    List<KSReaderNetworkData> dallanexBLEDevices = null;
                    if (KSBLEServiceDataModel.getInstance() != null)
                        dallanexBLEDevices = KSBLEServiceDataModel.getInstance().getBLEReaderList();
                    if (dallanexBLEDevices != null) {
                        for (KSReaderNetworkData element : dallanexBLEDevices) {
                            if (!element.getReaderId().equals(readerData.getReaderId()))
                                element.setPresenceWriteTime(new Date().getTime());
                        }
                    }
                } else
                    isCurrentlyProcessing = true;
            }
            if (isCurrentlyProcessing) {
                updateReaderInfoOnUserInterface(device, false);
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "DPS high Presence already written on this reader in last 30 seconds. Return...");
                return;
            }

            // reset info to default mode
            updateReaderInfoOnUserInterface(device, false);
            // The sequence number and entry lockout code are reset before any write so a new
            // connection starts from zero.
            readerData.setSequenceNumber(0);
            readerData.setEntryLockoutCode(0);

            /**
             * START OF ENHANCEMENT IMPLEMENTATION SCREEN TILE CLICKED FOR VISION OBJECT
             */

            boolean isPartOfPendingTap = false;
            // A tile tapped on the home screen is consumed here: credentials are written right
            // away, and the stored id is cleared so the tap fires only once.
            if (KSBLEManager.getInstance().isHomeScreenInFront()) {
                int currentProcessingTileId = KSAppPreference.getCurrentProcessingReaderId();
                // Tapped tile id is same as this pending reader id
                isPartOfPendingTap = (readerData.getReaderId().intValue() == currentProcessingTileId);
                if (isPartOfPendingTap) {
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "onReaderTileClicked : Pending Processing found to be executed for reader " + readerData.getReaderId());
                    readerData.setVKKGiven(false);
                    readerData.setIntentGiven(true);
                    readerData.setTappedToOpen(true);
                    writeCredentials(readerData, device);
                    KSAppPreference.saveCurrentProcessingReaderId(0);
                }
            }

            if (!isPartOfPendingTap) {
                // only proceed with these actions if we are not part of an override tap
                if (readerData.getModeOfOperation() == 3 || readerData.getModeOfOperation() == 4 || readerData.getModeOfOperation() == 5) {
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Door Function Mode of operation of reader is APP Tap related: Description - " + readerData.getReaderId());
                    isCurrentlyProcessing = true;
                }
            }

            // An elevator reader that is already flagged is held until the door wait time has
            // passed, unless the signal is sure shot.
            if (isPartOfPendingTap || isCurrentlyProcessing || (readerData.isElevatorReader() && readerData.isElevatorReaderFlag() && (rssiLevel != 4) && (readerData.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS <= System.currentTimeMillis()))) {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Return from reader processing task");
                return;
            }

            /**
             * END OF ENHANCEMENT IMPLEMENTATION SCREEN TILE CLICKED FOR VISION OBJECT
             */

            KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Processing Door");
            //Reset it for every time it is discovered
            readerData.setTappedToOpen(false);

            switch (rssiLevel) {
                case 1: // presence
                    KSLogger.d(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Reader RSSI State - PRESENCE");
                    readerData.setReaderZone(1);
                    updateReaderInfoOnUserInterface(device, false);
                    break;
                case 2: // fast scan
                    KSLogger.d(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Reader RSSI State - FAST SCAN");
                    readerData.setReaderZone(2);
                    if (readerData.isVKKReader() && !readerData.isSkipVKKProcessing()) {
                        KSBLEServiceDataModel.getInstance().setIsVKKReader(true);
                        // A VKK presence write within 5 seconds of the last one happens only if
                        // VKK was already given. After 5 seconds a fresh write is made without
                        // VKK. At exactly 5000 ms neither branch fires.
                        if (readerData.getPresenceWriteTime() + 5000 > System.currentTimeMillis() && KSBLEServiceDataModel.getInstance().isIsVKKGiven()) {
                            readerData.setVKKGiven(true);
                            writePresence(readerData, device);
                        } else if (readerData.getPresenceWriteTime() + 5000 < System.currentTimeMillis()) {
                            readerData.setVKKGiven(false);
                            writePresence(readerData, device);
                        }
                    } else if (readerData.isLEQReader()) {
                        KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "LEQ - Writing presence - For Reader : " + readerData.getReaderId());
                        writePresence(readerData, device);
                    }
                    break;
                case 3: // action
                    KSLogger.d(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Reader RSSI State - ACTION");
                    KSBLEServiceDataModel.getInstance().setIsVKKReader(false);
                    KSBLEServiceDataModel.getInstance().setStartLookingForVKK(false);
                    // On devices whose model is exactly "pixel", outside low power mode, action
                    // needs two action-zone readings within 1.8 seconds. The time stamp below arms
                    // the second reading.
                    if (KSUserPreferenceUtil.isLowPowerAccessMode() || !Build.MODEL.equalsIgnoreCase("pixel") || readerData.getLastActionRSSITime() + 1800 >= System.currentTimeMillis())
                        writeCredentials(readerData, device);
                    else
                        KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "No action required to be taken in Action Zone");
                    readerData.setLastActionRSSITime(System.currentTimeMillis());
                    break;
                case 4: // sure shot
                    KSLogger.d(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Reader RSSI State - SURE SHOT");
                    if (readerData.isVKKReader() && !readerData.isSkipVKKProcessing() && readerData.getNotifyDoorOpen() == 1) {
                        readerData.setVKKGiven(false);
                        // A sure-shot VKK reader that wrote presence within the wait time skips
                        // the credential write on this pass.
                        if (readerData.getPresenceWriteTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS > System.currentTimeMillis())
                            break;
                    }
                    KSBLEServiceDataModel.getInstance().setIsVKKGiven(false);
                    KSBLEServiceDataModel.getInstance().setStartLookingForVKK(false);

                    readerData.setTappedToOpen(true);
                    readerData.setLastActionRSSITime(System.currentTimeMillis());
                    writeCredentials(readerData, device);
                    break;
            }
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Start Processing Reader : Reader Id: " + readerData.getReaderId() + " RSSI : " + device.getRssi() + " Description: " + device.getAuthorizeReader().getDescription() + " Reader Number : " + device.getAuthorizeReader().getReaderNumber());
        } else {
            KSLogger.d(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Device is not supported as Dallanex BLE Device.");
        }
    }

    /**
     * True only when the EP ack flag is absent, fewer than 2 failures have been counted, and the
     * door opened between 1 and 3 seconds ago.
     */
    public final boolean checkEPFlag(KSBLEDallanexDevice device, KSReaderNetworkData readerData) {
        return (!device.isEPackFlag() && readerData.getEPAckFailedCounter() < 2 && readerData.getDoorOpenTime() + 1000 <= new Date().getTime() && readerData.getDoorOpenTime() + 3000 > new Date().getTime());
    }

    public final void updateReaderInfoOnUserInterface(KSBLEDallanexDevice device, boolean isElevatorReader) {
        KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(device, isElevatorReader);
    }

    public final void writeCredentials(KSReaderNetworkData readerData, KSBLEDallanexDevice device) {
        try {
            if (checkEPFlag(device, readerData)) {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Door Process : opened this door in last 1 sec but EPAckflag is false. - " + readerData.getReaderId());
                // Each missed ack raises the counter; after 2 failures checkEPFlag stops returning
                // true, and the counter is cleared once the door is seen as processing.
                readerData.setEPAckFailedCounter(readerData.getEPAckFailedCounter() + 1);
            }
        } catch (Exception e) {
            KSLogger.exception(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", e);
        }
        setCurrentTimeBeforeGattProcessing(device);
        KSBLEServiceEngine.getInstance().connectDevice(device);
    }

    public boolean isGarageReader(KSReaderNetworkData readerData) {
        return (KSBLEServiceHelper.isGarageEntryReader(readerData) || KSBLEServiceHelper.isGarageExitReader(readerData)
                || KSBLEServiceHelper.isGarageEntryReaderWithLoop(readerData) || KSBLEServiceHelper.isGarageExitReaderWithLoop(readerData));
    }

    public final void writePresence(KSReaderNetworkData readerData, KSBLEDallanexDevice device) {
        try {
            if (checkEPFlag(device, readerData)) {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", "Door Process - opened this door in last 1 sec but EPAck Flag is false - " + readerData.getReaderId());
                readerData.setEPAckFailedCounter(readerData.getEPAckFailedCounter() + 1);
            }
        } catch (Exception e) {
            KSLogger.exception(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor", e);
        }
        // Marking a notification as expected makes later passes treat this reader as awaiting a
        // door-open status.
        readerData.setNotifyDoorOpen(1);
        KSBLEUtil.saveMajorMinorValue(readerData.getVObjectID(), device.getRssi());

        // The start time is stamped just before the connect call so the GATT processing time is
        // measured from this point.
        setCurrentTimeBeforeGattProcessing(device);
        KSBLEServiceEngine.getInstance().connectDevice(device);
        KSBLEUtil.saveMajorMinorValue(readerData.getVObjectID(), device.getRssi());
    }

    public final void setCurrentTimeBeforeGattProcessing(KSBLEDallanexDevice device) {
        long time = System.currentTimeMillis();
        KSLogger.i(null, "Reader - Processing", "Start Gatt Processing " + time + " Reader : " + device.getReaderId());
        device.setStartProcessingTime(time);
    }

}
