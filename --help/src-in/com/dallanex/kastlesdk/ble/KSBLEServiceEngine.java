package com.dallanex.kastlesdk.ble;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Build;

import com.dallanex.kastlesdk.telmetia.KSBLETelmetiaProcessor;
import com.dallanex.kastlesdk.telmetia.KSBLETelmetiaTappedBuilder;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.bluetooth.KSBluetoothScanManager;
import com.dallanex.kastlesdk.ble.dallanex.KSBLEDallanexTappedBuilder;
import com.dallanex.kastlesdk.ble.dallanex.gatt.KSBluetoothGattManager;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.process.KSReaderProcessTimerTask;
import com.dallanex.kastlesdk.ble.process.KSReaderScanTimerTask;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.Timer;

/**
 * Owns the two BLE timers and the scan and GATT managers. Nearly every method synchronizes on this
 * instance, so timer tasks, sensor callbacks and connection requests are serialized against each
 * other.
 */
public class KSBLEServiceEngine {
    public static KSBLEServiceEngine SInstance;
    public Timer mReaderScanTimer;
    public KSReaderScanTimerTask mReaderScanTimerTask;
    public Timer mReaderProcessorTimer;
    public KSReaderProcessTimerTask mReaderProcessTimerTask;

    public KSBluetoothScanManager mBluetoothScanManager;
    public KSBluetoothGattManager mBluetoothGattManager;
    public boolean mIsConnectionInProgress;

    /**
     * Double-checked lazy creation. SInstance is not volatile, so the check outside the lock
     * relies on the synchronized block for the first construction.
     */
    public static KSBLEServiceEngine getInstance() {
        if (SInstance == null) {
            synchronized (KSBLEServiceEngine.class) {
                if (SInstance == null) {
                    SInstance = new KSBLEServiceEngine();
                }
            }
        }
        return SInstance;
    }

    /**
     * New Timer objects are created on every call, while the managers are created only once and
     * reused. Callers cancel the old tasks first.
     */
    public final synchronized void initialize() {
        this.mReaderScanTimer = new Timer();
        this.mReaderProcessorTimer = new Timer();
        if (this.mBluetoothScanManager == null)
            mBluetoothScanManager = new KSBluetoothScanManager();
        if (this.mBluetoothGattManager == null)
            mBluetoothGattManager = new KSBluetoothGattManager();
    }

    public final synchronized void cancelBLETasks() {
        if (mReaderScanTimerTask != null)
            mReaderScanTimerTask.cancel();
        if (mReaderProcessTimerTask != null)
            mReaderProcessTimerTask.cancel();
    }

    /**
     * Does nothing unless the BLE service is running. The order matters here. Old tasks are
     * cancelled before the timers are replaced, and the scan mode is set before the scan task runs
     * at 0 ms. Processing starts 200 ms later.
     */
    public synchronized void scheduleBLEProcessTimers() {
        if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
            cancelBLETasks();
            initialize();
            updateCurrentBLEScanningMode();

            // The scan task runs once. Each rescan is scheduled again through reScheduleScanTimer.
            scheduleReaderScanTimer(0);
            scheduleReaderProcessTimer(200L);
            KSBLEServiceDataModel.getInstance().setLastStepDetectedTime(System.currentTimeMillis());
            if (KSUserPreferenceUtil.isLowPowerAccessMode()) {
                KSBLEServiceDataModel.getInstance().setLowPowerModeScanningTime(System.currentTimeMillis());
            }
        }
    }

    public synchronized void reScheduleTimers(long scanTime, long processTime) {
        if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
            reScheduleScanTimer(scanTime);
            reScheduleReaderProcessTimer(processTime);
        }
    }

    public synchronized void reScheduleScanTimer(long time) {
        if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
            if (mReaderScanTimerTask != null) {
                mReaderScanTimerTask.cancel();
            }
            scheduleReaderScanTimer(time);
        }
    }

    public synchronized void reScheduleReaderProcessTimer(long time) {
        if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
            if (mReaderProcessTimerTask != null) {
                mReaderProcessTimerTask.cancel();
            }
            scheduleReaderProcessTimer(time);
        }
    }

    public final synchronized void scheduleReaderScanTimer(long time) {
        if (mReaderScanTimer != null) {
            mReaderScanTimerTask = new KSReaderScanTimerTask();
            mReaderScanTimer.schedule(mReaderScanTimerTask, time);
        } else {
            KSLogger.i(null, KSBLEServiceEngine.class.getName(), "Scheduling reader scanning failed as null timer instance");
        }
    }

    public final synchronized void scheduleReaderProcessTimer(long time) {
        if (mReaderProcessorTimer != null) {
            mReaderProcessTimerTask = new KSReaderProcessTimerTask();
            // Processing repeats every 200 ms until its task is cancelled. Replacing the field
            // without cancelling would leave the old task running.
            mReaderProcessorTimer.scheduleAtFixedRate(mReaderProcessTimerTask, time, 200L);
        } else {
            KSLogger.i(null, KSBLEServiceEngine.class.getName(), "Scheduling reader processing failed as null timer instance");
        }
    }

    public synchronized boolean startBLEReaderScanning() {
        KSLogger.i(null, KSBLEServiceEngine.class.getName(), "Start Scanning");
        boolean isScanning = false;
        if (mBluetoothScanManager != null && !isDeviceConnected()) {
            isScanning = mBluetoothScanManager.startBLEReaderScanning();
            KSLogger.i(null, KSBLEServiceEngine.class.getName(), isScanning ? "Started Scanning" : "Failed to start scanning");
        }
        return isScanning;
    }

    public synchronized boolean stopScanning() {
        KSLogger.i(null, KSBLEServiceEngine.class.getName(), "Stop scanning");
        boolean isStopScanning = false;
        if (mBluetoothScanManager != null) {
            isStopScanning = mBluetoothScanManager.stopScanning();
            KSLogger.i(null, KSBLEServiceEngine.class.getName(), isStopScanning ? "Stopped Scanning" : "Failed to stop scanning");
        }
        return isStopScanning;
    }

    public synchronized boolean stopScanningFromTimer() {
        KSLogger.i(null, KSBLEServiceEngine.class.getName(), "Stop scanning");
        boolean isStopScanning = false;
        if (mBluetoothScanManager != null) {
            isStopScanning = mBluetoothScanManager.stopScanningFormTimer();
            KSLogger.i(null, KSBLEServiceEngine.class.getName(), isStopScanning ? "Stopped All Scanner Scanning" : "Not Stopped All Scanner Scanning");
        }
        return isStopScanning;
    }

    public final synchronized void updateCurrentBLEScanningMode() {
        if (mBluetoothScanManager != null) {
            // Mode 3 is used only while the app screen is on and Telmetia 2 locks are supported.
            // Otherwise mode 1 is used.
            int mode = 1;
            if (KSBLEServiceDataModel.getInstance().isIsAppScreenOn() &&
                    KSAppPreference.isTelmetia2LocksSupported()) {
                mode = 3;
            }
            mBluetoothScanManager.updateCurrentScanningMode(mode);
        }
    }

    public synchronized void stopBLEScanner() {
        cancelBLETasks();
        stopScanning();
        KSBLEServiceDataModel.getInstance().clearScanningDeviceMapping();
        KSGeofenceUtil.retryFailureBuildingEntryExitAPIsIfExist();
    }

    /**
     * Only one connection attempt at a time, gated by mIsConnectionInProgress. Timers are
     * cancelled before connecting. If no connection path runs, scanning resumes after 10 ms and
     * processing after 200 ms.
     */
    public synchronized void connectDevice(KSBLEDevice device) {
        if (isDeviceConnected()) {
            KSLogger.i(null, KSBLEServiceEngine.class.getName(), "Gatt Connection already exists. Returning from task");
        } else {
            boolean isTaskPerformed = false;
            cancelBLETasks();
            // Stopping the scan runs on a separate thread. That thread must wait for this method's
            // lock, so the stop happens only after connectDevice returns.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (KSBLEServiceEngine.this) {
                        if (mBluetoothScanManager != null) {
                            mBluetoothScanManager.stopScanning();
                        }
                    }
                }
            }).start();

            // Only the device types "DALLANEX" and "TELMETIA" are handled. For "DALLANEX" a null GATT
            // manager also counts as not handled.
            if (device.getDeviceType().equals("DALLANEX")) {
                if (mBluetoothGattManager != null) {
                    mBluetoothGattManager.connectDevice(device);
                    isTaskPerformed = true;
                }
            } else if (device.getDeviceType().equals("TELMETIA")) {
                new KSBLETelmetiaProcessor().process(device);
                isTaskPerformed = true;
            }
            if (!isTaskPerformed) {
                KSLogger.i(null, KSBLEServiceEngine.class.getName(), "Connection request not triggered. Scheduling Timers...");
                KSBLEServiceEngine.getInstance().reScheduleTimers(10, 200);
            }
        }
    }

    /**
     * Nothing happens if either manager is missing or the reader id has no scanned device. Any
     * other device type is passed on without being rebuilt.
     */
    public synchronized void connectToDevice(KSBLEReaderModel reader) {
        if (mBluetoothScanManager != null && mBluetoothGattManager != null) {
            KSBLEDevice device = KSBLEServiceDataModel.getInstance().getScanningDeviceFromMapping(reader.getReaderId());
            if (device != null) {
                if (device.getDeviceType().equals("DALLANEX")) {
                    device = new KSBLEDallanexTappedBuilder().buildTappedDeviceInstance(device);
                } else if (device.getDeviceType().equals("TELMETIA")) {
                    device = new KSBLETelmetiaTappedBuilder().buildTappedDeviceInstance(device);
                }
            }

            if (device != null) {
                connectDevice(device);
            }
        }
    }

    public synchronized boolean isDeviceConnected() {
        return mIsConnectionInProgress;
    }

    public synchronized void disconnectDevice() {
        if (mBluetoothGattManager != null) {
            mBluetoothGattManager.disconnectDevice();
        }
    }

    public synchronized void setConnectionInProgress(boolean connection) {
        mIsConnectionInProgress = connection;
    }

    public synchronized void onSensorChanged(SensorEvent event) {
        KSBLEServiceDataModel model = KSBLEServiceDataModel.getInstance();
        if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR || event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            boolean isProximity = true;
            if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
                isProximity = false;
                KSLogger.d(null, KSBLEServiceEngine.class.getName(), "Step Detector Sensor Event");
            } else {
                KSLogger.d(null, KSBLEServiceEngine.class.getName(), "Proximity Sensor Event");
            }

            // Movement counts only once the last scan window has passed plus 1000 ms. For example,
            // a scan started at t=0 with an 8000 ms default reacts only after t=9000.
            if (model.getLastReaderScanStartTime() + KSBLEServiceDataModel.getInstance().getDefaultScanTime() + 1000L < System.currentTimeMillis()) {
                KSLogger.i(null, KSBLEServiceEngine.class.getName(), "Device movement detected - " + (isProximity ? "Proximity" : "Step Detector"));
                KSBLEServiceDataModel.getInstance().setLastStepDetectedTime(System.currentTimeMillis());
                boolean isLowPowerAccess = KSUserPreferenceUtil.isLowPowerAccessMode();
                // In low power access mode, movement triggers a scan only while the device screen
                // action is on.
                if (!isLowPowerAccess || KSBLEServiceDataModel.getInstance().isIsDeviceScreenActionOn()) {
                    if (isLowPowerAccess) {
                        KSBLEServiceDataModel.getInstance().setLowPowerModeScanningTime(System.currentTimeMillis());
                    }
                    scheduleForImmediateProcess();
                }
            }
        } else if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            // Light readings are ignored on models whose name contains "pixel". A lux value of 1
            // or below marks the phone as in a pocket.
            if (!Build.MODEL.toLowerCase().contains("pixel")) {
                if (event.values[0] > 1) {
                    model.setIsPhoneInPocket(false);
                } else {
                    model.setIsPhoneInPocket(true);
                }
            }
        }
    }

    /**
     * Not synchronized itself. The methods it calls each take the lock separately, so another
     * thread can run between them.
     */
    public void scheduleForImmediateProcess() {
        updateCurrentBLEScanningMode();
        reScheduleTimers(0, 200L);
    }

    public synchronized void updateSDefaultScanDelayTime() {
        // A low power device gets a 3000 ms scan window while within 2000 ms of its screen action
        // time. Otherwise the window is 8000 ms.
        if (KSUserPreferenceUtil.isLowPowerAccessMode() && (KSBLEServiceDataModel.getInstance().getDeviceScreenActionOnTime() + 2000L) > System.currentTimeMillis()) {
            setDefaultScanDelayTimeForLowPowerMode();
        } else {
            setScanTimeDefaultDelayTime(8000);
        }
    }

    public synchronized void setDefaultScanDelayTimeForLowPowerMode() {
        setScanTimeDefaultDelayTime(3000);
    }

    public final synchronized void setScanTimeDefaultDelayTime(int delayTime) {
        KSBLEServiceDataModel.getInstance().setDefaultScanTime(delayTime);
    }

    /**
     * A stored value of 0 is treated as unset. It is replaced with 8000, and that value is saved.
     */
    public synchronized int getDefaultScanDelayTime() {
        int time = KSBLEServiceDataModel.getInstance().getDefaultScanTime();
        if (time == 0) {
            time = 8000;
            setScanTimeDefaultDelayTime(time);
        }
        return time;
    }

    public synchronized void updateReaderStatusOnUserInterface(KSBLEDevice device, boolean isUnlocked) {
        if (device != null) {
            if (device instanceof KSBLEDallanexDevice) {
                updateDallanexDataOnUserInterface((KSBLEDallanexDevice) device, isUnlocked);
            } else if (device instanceof KSBLETelmetiaDevice) {
                updateTelmetiaDataOnUserInterface((KSBLETelmetiaDevice) device, isUnlocked);
            }
        } else {
            // A null device is passed straight to the manager. Unknown device subclasses are
            // dropped.
            KSBLEManager.getInstance().updateReaderStatusOnUserInterface(device, isUnlocked);
        }
    }

    public final void updateDallanexDataOnUserInterface(KSBLEDallanexDevice device, boolean isUnlocked) {
        KSReaderNetworkData reader = device.getAuthorizeReader();
        if (reader != null) {
            // Unlocked is reported as false when the EPack flag is missing, or for an LEQ reader
            // whose credentials were not written. The written flag is then reset for the next
            // attempt.
            if ((isUnlocked && !device.isEPackFlag()) || (isUnlocked && reader.isLEQReader() && !reader.isCredentialsWritten()))
                isUnlocked = false;
            reader.setCredentialsWritten(false);
            try {
                // Zones by RSSI relative to action R: above R+10 is zone 3, R to R+10 is zone 5,
                // fast scan F to R is zone 2, below F is zone 1. For example, with R=-60 and
                // F=-80, an RSSI of -65 gives zone 2.
                if (device.getRssi() > reader.getCalibratedActionRSSI() + 10) {
                    reader.setReaderZone(3);
                } else if (device.getRssi() >= reader.getCalibratedActionRSSI()) {
                    reader.setReaderZone(5);
                } else if (device.getRssi() >= reader.getCalibratedFastScanRSSI()) {
                    reader.setReaderZone(2);
                } else if (device.getRssi() < reader.getCalibratedFastScanRSSI()) {
                    reader.setReaderZone(1);
                }
            } catch (Exception e) {
                KSLogger.exception(null, KSBLEServiceEngine.class.getName(), e);
            }
            KSBLEManager.getInstance().updateReaderStatusOnUserInterface(device, isUnlocked);
        }
    }

    public final void updateTelmetiaDataOnUserInterface(KSBLETelmetiaDevice device, boolean isUnlocked) {
        KSReaderNetworkData reader = device.getAuthorizeReader();
        if (reader != null) {
            try {
                if (device.getRssi() > reader.getActionRssi() + 10) {
                    reader.setReaderZone(3);
                } else if (device.getRssi() >= reader.getActionRssi()) {
                    reader.setReaderZone(5);
                } else if (device.getRssi() >= reader.getFastScanRssi()) {
                    reader.setReaderZone(2);
                } else if (device.getRssi() < reader.getFastScanRssi()) {
                    reader.setReaderZone(1);
                }
                // Unlike the Dallanex path, the UI update sits inside the try, so an exception in
                // the zone calculation skips it.
                KSBLEManager.getInstance().updateReaderStatusOnUserInterface(device, isUnlocked);
            } catch (Exception e) {
                KSLogger.exception(null, KSBLEServiceEngine.class.getName(), e);
            }
        }
    }
}
