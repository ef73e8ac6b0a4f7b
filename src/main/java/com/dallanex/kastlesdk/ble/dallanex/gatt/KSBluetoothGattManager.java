/*
 * Manages one GATT connection at a time to a reader and writes an encrypted credential payload to
 * it. connectDevice makes sure a background HandlerThread exists, stores the reader device and
 * posts connectGatt with the inner callback. The callback stores the BluetoothGatt handle and,
 * once connected, posts service discovery. It then builds the payload from the card's virtual card
 * id and the reader's BLE key, writes one characteristic and updates reader state through
 * updateReaderAfterProcessing. Write completion, discovery failures and connection errors each go
 * through disconnectDevice or disconnectGattConnection, which post the disconnect on the same
 * handler. State is shared through the public fields, guarded by the manager's monitor, and
 * through singleton data-model and engine flags such as connection-in-progress.
 */
package com.dallanex.kastlesdk.ble.dallanex.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import co.rallaro.sdk.services.SessionTime;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBluetoothScanManager;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.dallanex.util.KSAuthEncryptionHelper;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReaderProcessInfo;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.constant.KSBLEConstants;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.media.KSMediaNotificationManager;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/*
KSBluetoothGattManager connects to a reader over GATT and writes the credentials data after the connection has been established successfully
*/

public class KSBluetoothGattManager {
    /**
     * Created lazily by connectDevice and reused for later connections. clearInstanceStates nulls
     * it, and the posted connect runnable then skips connectGatt.
     */
    public KSBLEGattCallback mKSGattCallback;
    /**
     * Set by every onConnectionStateChange callback rather than from connectGatt's return value.
     * connectDevice nulls it before posting, so a handle from the previous reader is not
     * disconnected by mistake.
     */
    public BluetoothGatt mBluetoothGatt;
    /**
     * Becomes true once initializeIfRequire has started a HandlerThread. disconnectDevice does
     * nothing while it is false, and clearInstanceStates resets it so the next connect builds a
     * new thread.
     */
    public boolean mIsInitialized;
    /**
     * Handler on the background thread. Connect, discovery, write handling and disconnect all run
     * on this one thread, so they execute one at a time in the order they were posted.
     */
    public Handler mBackgroundHandler;
    /**
     * Last reader device given to connectDevice. The callbacks read its authorized reader, RSSI,
     * reader id and start-processing time.
     */
    public KSBLEDallanexDevice mKSReaderInfo;

    /**
     * No setup happens here; the background thread is created on the first connectDevice through
     * initializeIfRequire.
     */
    public KSBluetoothGattManager() {

    }

    /**
     * Updates the authorized reader after the credential write, based on its notifyDoorOpen mode.
     * Mode 1 marks the reader present and may arm the VKK lookup. Mode 2 marks the credentials
     * written and clears presence on all listed readers. Any other mode leaves the reader
     * unchanged. The elevator record at the end depends only on isElevatorReaderInProc. A null
     * deviceInfo does nothing.
     */
    public static void updateReaderAfterProcessing(final KSBluetoothGattManager ksBluetoothGattManager, KSBLEDallanexDevice deviceInfo, final boolean isElevatorReaderInProc) {
        if (deviceInfo != null) {
            KSReaderNetworkData currentReader = deviceInfo.getAuthorizeReader();
            // Mode 1: both the door-open time and the presence write time are set to the current
            // time.
            if (currentReader.getNotifyDoorOpen() == 1) {
                currentReader.setDoorOpenTime(System.currentTimeMillis());
                currentReader.setPresenceWriteTime(new Date().getTime());

                // For VKK Readers
                if (currentReader.isVKKReader() && !currentReader.isSkipVKKProcessing() && !currentReader.isVKKGiven()) {
                    KSBLEServiceDataModel.getInstance().setIsVKKGiven(false);
                    KSBLEServiceDataModel.getInstance().setStartLookingForVKK(true);
                    currentReader.setSkipVKKProcessing(false);
                    currentReader.setVKKGiven(false);
                    KSMediaNotificationManager.getInstance().sendNotification(DallanexManager.getInstance().getAppContext(), 7);

                }

                // Whether or not the VKK branch ran, the reader leaves mode 1 with VKK-given and
                // credentials-written cleared and presence set.
                currentReader.setVKKGiven(false);
                currentReader.setCredentialsWritten(false);
                currentReader.setPresenceStatus(true);
            } else if (currentReader.getNotifyDoorOpen() == 2) {
                // Mode 2: the pending intent is consumed and the credentials are marked written,
                // which is one of the conditions checked by invokeBLEReliableRemoteUnlockAPI.
                currentReader.setIntentGiven(false);
                currentReader.setCredentialsWritten(true);
                boolean isListUpdateRequiredForElevatorReaders = false;

                if (currentReader.isElevatorReader()) {
                    // Elevator readers only refresh the door-open time once the previous one is
                    // older than DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS. Example with a wait of
                    // 5000 ms: an open 3000 ms ago keeps its time and does not count, while one
                    // 6000 ms ago is refreshed and counted.
                    if (currentReader.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS < System.currentTimeMillis()) {
                        currentReader.setDoorOpenTime(System.currentTimeMillis());
                        isListUpdateRequiredForElevatorReaders = true;
                    }
                } else {
                    currentReader.setDoorOpenTime(System.currentTimeMillis());
                }

                // Notification 3 is suppressed while the service data model reports the phone hook
                // as off.
                if (!KSBLEServiceDataModel.getInstance().isPhoneHookOff()) {
                    KSMediaNotificationManager.getInstance().sendNotification(DallanexManager.getInstance().getAppContext(), 3);
                }


                if (isListUpdateRequiredForElevatorReaders) {
                    // The counter rises once per counted window. Going from 0 to 1 sets nothing;
                    // going from 1 to 2 sets the elevator reader flag, and any later count keeps
                    // it set.
                    currentReader.setElevatorCounter(currentReader.getElevatorCounter() + 1);
                    if (currentReader.getElevatorCounter() >= 2) {
                        currentReader.setElevatorReaderFlag(true);
                    }
                }

                // A non-elevator current reader resets the flag and counter of every elevator
                // reader in the list. Presence is cleared for every listed reader, including the
                // current one if it is in the list.
                boolean isCurrentReaderElevator = currentReader.isElevatorReader();
                List<KSReaderNetworkData> readerBLEList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
                if (readerBLEList != null) {
                    for (KSReaderNetworkData network : readerBLEList) {
                        if (!isCurrentReaderElevator && network.isElevatorReader()) {
                            network.setElevatorReaderFlag(false);
                            network.setElevatorCounter(0);
                        }
                        network.setPresenceStatus(false);
                    }
                }
                // Resets the saved processing reader id to 0 once a mode-2 pass ends.
                KSAppPreference.saveCurrentProcessingReaderId(0);

            }

            // Appends an elevator processing record with building, floor, reader id and current
            // time. The button label is filled in only when the floor id resolves in the reader's
            // elevator building.
            if(isElevatorReaderInProc) {
                KSBLEElevatorReaderProcessInfo elevatorReaderProcessInfo = new KSBLEElevatorReaderProcessInfo();
                elevatorReaderProcessInfo.setBuildingId(currentReader.getBuildingId());
                elevatorReaderProcessInfo.setFloorId(currentReader.getFloorId());
                elevatorReaderProcessInfo.setReaderId(currentReader.getReaderId());
                elevatorReaderProcessInfo.setProcessTime(System.currentTimeMillis());
                KSElevatorFloor floor = KSBLEElevatorUtil.getFloorNumberForFloorID(currentReader.getElevatorBuilding(), currentReader.getFloorId());
                if(floor != null){
                    elevatorReaderProcessInfo.setFloorButtonLabel(floor.getButtonLabel());
                }
                KSBLEElevatorUtil.addBLEElevatorReaderProcessInfoList(elevatorReaderProcessInfo);

                // Remove already selected destination floor from Global setting if saved
                KSBLEElevatorUtil.removeSelectedDestinationFloorId();
            }
        }
    }

    // Method to clear service instance
    public synchronized void clearInstanceStates() {
        // Drops the callback, GATT handle and reader without disconnecting or closing the handle.
        // Afterwards the next connectDevice sees mIsInitialized false and builds a new thread.
        mKSGattCallback = null;
        mBluetoothGatt = null;
        mKSReaderInfo = null;
        mIsInitialized = false;
        // Looper.quit stops the background thread and discards messages still queued on it, so
        // pending connect or disconnect runnables never run.
        if (mBackgroundHandler != null && mBackgroundHandler.getLooper() != null) {
            mBackgroundHandler.getLooper().quit();
        }

        mBackgroundHandler = null;
    }

    /**
     * Resets tappedToOpen on the current authorized reader and does nothing when no reader is
     * stored. Java monitors are reentrant, so the inner block re-acquires the same lock without
     * blocking.
     */
    public final void clearReaderProperties() {
        synchronized (this) {
            KSReaderNetworkData currentReader = null;
            synchronized (this) {
                if (mKSReaderInfo != null) {
                    currentReader = mKSReaderInfo.getAuthorizeReader();
                }
            }
            if (currentReader != null) {
                currentReader.setTappedToOpen(false);
            }
        }
    }

    /**
     * Ensures the background thread exists before posting to it. mKSReaderInfo keeps the last
     * Dallanex device when deviceInfo is of another type.
     */
    public synchronized void connectDevice(final KSBLEDevice deviceInfo) {
        // Runs first so that mBackgroundHandler exists before the connect runnable is posted.
        initializeIfRequire();
        KSLogger.i(null, KSBluetoothGattManager.class.getName(), "Device Info - Reader " + deviceInfo.getReaderId());
        KSLogger.i(null, KSBluetoothGattManager.class.getName(), "Device Info - RSSI " + deviceInfo.getRssi());
        // Without an application context no connection is attempted, but the reliable-unlock check
        // at the end still runs.
        final Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            if (mKSGattCallback == null) {
                mKSGattCallback = new KSBLEGattCallback();
            }

            if (deviceInfo instanceof KSBLEDallanexDevice) {
                mKSReaderInfo = ((KSBLEDallanexDevice) deviceInfo);
            }
            // Marks a connection as in progress before posting. Disconnect paths and the
            // connection callbacks clear it again.
            KSBLEServiceEngine.getInstance().setConnectionInProgress(true);
            mBluetoothGatt = null;
            // The connect runnable is posted only when the stored device has a BluetoothDevice and
            // the handler exists.
            if (mKSReaderInfo.getDevice() != null && mBackgroundHandler != null) {
                mBackgroundHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Stamps the connect time and reschedules the engine timers with 6000 and
                        // 6200 just before starting the connection.
                        KSBLEServiceDataModel.getInstance().setLastReaderConnectTime(System.currentTimeMillis());
                        KSLogger.i(KSBluetoothScanManager.class, KSBluetoothGattManager.class.getName(), "Started connecting reader");
                        KSBLEServiceEngine.getInstance().reScheduleTimers(6000, 6200);
                        if (mKSGattCallback != null) {
                            // autoConnect false requests a direct connection, and TRANSPORT_LE
                            // forces the LE transport. The returned handle is ignored;
                            // mBluetoothGatt is filled in by the callback.
                            mKSReaderInfo.getDevice().connectGatt(context, false, mKSGattCallback, BluetoothDevice.TRANSPORT_LE);
                        }
                    }
                });
            }
        }
        // When the engine already reports a connected device, the reliable unlock is tried at once
        // on the caller's thread, subject to that method's own conditions.
        if (KSBLEServiceEngine.getInstance().isDeviceConnected()) {
            invokeBLEReliableRemoteUnlockAPI();
        }
    }

    public synchronized void disconnectDevice() {
        // Acts only when the engine reports a connected device and the background thread has been
        // initialized; otherwise the call does nothing, so repeated calls are harmless.
        if ((KSBLEServiceEngine.getInstance().isDeviceConnected()) && mIsInitialized) {
            disconnectGattConnection();
        }
    }

    public final synchronized void disconnectGattConnection() {
        // Posting puts the disconnect after any discovery or write work already queued.
        // mBackgroundHandler is used without a null check, so it must exist when this is called.
        mBackgroundHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mBluetoothGatt != null) {
                        KSLogger.i(null, KSBluetoothGattManager.class.getName(), "Disconnecting Gatt Connection");
                        // Only disconnects. Whether the handle is then closed is decided by the
                        // STATE_DISCONNECTED branch of the callback.
                        mBluetoothGatt.disconnect();
                        // The in-progress flag is cleared here only when a handle existed.
                        KSBLEServiceEngine.getInstance().setConnectionInProgress(false);
                    }
                } catch (Exception e) {
                    KSLogger.exception(null, KSBluetoothGattManager.class.getName(), e);
                } finally {
                    // Logged in every case, including when there was no handle or disconnect
                    // threw.
                    KSLogger.i(null, KSBluetoothGattManager.class.getName(), "Gatt Connection disconnected");
                }
            }
        });
    }

    public final synchronized void initializeIfRequire() {
        // A new thread is created when none has been initialized or the handler was cleared. A
        // freshly built HandlerThread is never alive, so it is always started. getLooper blocks
        // until the thread's looper is ready.
        if (!mIsInitialized || mBackgroundHandler == null) {
            HandlerThread backgroundThread = new HandlerThread("Background Door Processor");
            if (!backgroundThread.isAlive()) {
                backgroundThread.start();
                mBackgroundHandler = new Handler(backgroundThread.getLooper());
                mIsInitialized = true;
            }
        }
    }

    public final void invokeBLEReliableRemoteUnlockAPI() {

        // Sends a reliable remote-unlock request carrying the reader id and designator. This
        // happens only when the authorized reader is in mode 2 or has an intent given, and is not
        // a DD Hallway reader.
        if (mKSReaderInfo != null) {
            KSReaderNetworkData authorizedReader = mKSReaderInfo.getAuthorizeReader();
            if (authorizedReader != null && (authorizedReader.getNotifyDoorOpen() == 2 || authorizedReader.isIntentGiven())) {

                // Reliable unlock API is not sent for DD Hallway readers
                if (!authorizedReader.isDDHallwayReader()) {
                    KSRemoteUnlock remoteUnlock = new KSRemoteUnlock();
                    remoteUnlock.setReaderId(authorizedReader.getReaderId());
                    remoteUnlock.setReaderDesignator(authorizedReader.getReaderDesignator());


                    KSLogger.i(null, KSBluetoothGattManager.class.getName(), "Invoke BLEReliableRemoteUnlockAPI - Reader ID " + authorizedReader.getReaderId() + "Reader Designator " + authorizedReader.getReaderDesignator());
                    KSBLEUtil.invokeBLEReliableRemoteUnlockAPI(remoteUnlock);
                }
            }
        }
    }

    // Notifies the app to restart the process after repeated Gatt connection failures
    public final synchronized void notifyAppToRestartProcess() {
        // Reports error code 5. The localized message is set only when a context exists, but the
        // failure is reported either way.
        KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
        errorModel.setErrorCode(5);
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            errorModel.setErrorMessage(context.getString(R.string.notification_restart_app_on_reader_gatt_connection_failed));
        }
        KSLogger.i(null, KSBluetoothGattManager.class.getName(), "Notify App - To Restart App Process");
        DallanexManager.getInstance().notifyBLEFailure(errorModel);
    }

    // -----------------------------------------------------------------------------------------
    // KSBLEGattCallback class
    // -----------------------------------------------------------------------------------------

    // Implements BluetoothGattCallback
    public class KSBLEGattCallback extends BluetoothGattCallback {
        /**
         * Branches are checked in this order: disconnected whatever the status, then any
         * non-success status, then connected. A disconnect that carries an error status therefore
         * takes the disconnect branch.
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, final int status, int newState) {
            // Stored on every callback so that later disconnect, close or connect calls target the
            // connection that raised the event.
            mBluetoothGatt = gatt;
            KSLogger.i(null, "KSBLEGattCallback", "onConnectionStateChange Callback: ");
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                KSLogger.i(null, "KSBLEGattCallback", "Disconnected from GATT server.");

                synchronized (KSBluetoothGattManager.this) {
                    // A disconnect while the engine still reports a connected device is counted as
                    // a GATT failure on the authorized reader.
                    if (KSBLEServiceEngine.getInstance().isDeviceConnected()) {
                        if (mKSReaderInfo != null && mKSReaderInfo.getAuthorizeReader() != null) {
                            KSReaderNetworkData currentReader = mKSReaderInfo.getAuthorizeReader();
                            // Reaching 5 counted failures resets the counter and asks the app to
                            // restart, with no reconnect attempt.
                            if (currentReader.getGattFailedCounter() >= 5) {
                                KSLogger.i(null, KSBluetoothGattManager.class.getName(), "Notify App to restart process");
                                currentReader.setGattFailedCounter(0);
                                notifyAppToRestartProcess();
                            } else {
                                // The counter is incremented, then a reconnect is tried only when
                                // the new value is below 2. For example, 0 becomes 1 and
                                // reconnects, provided the last door open is older than the wait
                                // window. 1 becomes 2 and does not reconnect.
                                currentReader.setGattFailedCounter(currentReader.getGattFailedCounter() + 1);
                                if (currentReader.getGattFailedCounter() < 2 && mBluetoothGatt != null && currentReader.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS < new Date().getTime()) {
                                    // Returning here skips the cleanup below, so the in-progress
                                    // flag stays set while the same handle reconnects.
                                    mBluetoothGatt.connect();
                                    return;
                                }
                            }
                        }

                        // With a handle, a disconnect is posted and the method returns. The
                        // progress flag is then cleared by disconnectGattConnection rather than by
                        // the lines below.
                        if (mBluetoothGatt != null) {
                            clearReaderProperties();
                            disconnectGattConnection();
                            return;
                        }
                    } else {
                        // When the engine no longer reports a connection, the handle is closed,
                        // which releases the GATT client.
                        KSLogger.i(null, KSBluetoothGattManager.class.getName(), "Closing Gatt Connection");
                        if (mBluetoothGatt != null) {
                            mBluetoothGatt.close();
                        }
                    }

                    // Common cleanup: clears the tapped flag and the progress flag, and
                    // reschedules the engine timers with 10 and 200.
                    clearReaderProperties();
                    KSBLEServiceEngine.getInstance().setConnectionInProgress(false);
                    KSBLEServiceEngine.getInstance().reScheduleTimers(10L, 200L);
                }
            } else if (status != BluetoothGatt.GATT_SUCCESS) {
                // A non-success status outside the disconnected state is counted against the
                // authorized reader while the engine reports a connected device.
                KSLogger.i(null, "KSBLEGattCallback", "Gatt Connection Error : Status Not GATT SUCCESS : " + status);

                synchronized (KSBluetoothGattManager.this) {
                    if (KSBLEServiceEngine.getInstance().isDeviceConnected()) {
                        if (mKSReaderInfo != null && mKSReaderInfo.getAuthorizeReader() != null) {
                            KSReaderNetworkData currentReader = mKSReaderInfo.getAuthorizeReader();
                            // Same threshold as the disconnect branch. At 5 the counter resets and
                            // a restart is requested; below 5 it only increments, with no
                            // reconnect.
                            if (currentReader.getGattFailedCounter() >= 5) {
                                currentReader.setGattFailedCounter(0);
                                KSLogger.i(null, KSBluetoothGattManager.class.getName(), "Notify App to restart process");
                                notifyAppToRestartProcess();
                            } else {
                                currentReader.setGattFailedCounter(currentReader.getGattFailedCounter() + 1);
                            }
                        }
                    }
                    // With a handle, the disconnect is posted and the progress flag is cleared
                    // there. Without one, timers and the progress flag are reset here directly.
                    if (mBluetoothGatt != null) {
                        disconnectGattConnection();
                    } else {
                        KSBLEServiceEngine.getInstance().reScheduleTimers(10L, 200L);
                        KSBLEServiceEngine.getInstance().setConnectionInProgress(false);
                    }
                    clearReaderProperties();
                }
            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Connected with success status.
                KSLogger.i(null, "KSBLEGattCallback", "Connected to GATT Server.");
                // Attempts to discover services after successful connection.
                KSLogger.i(null, "BluetoothGattCallback", "Attempting to start service discovery:");

                synchronized (KSBluetoothGattManager.this) {
                    // A successful connection resets the failure counter of every listed reader,
                    // not only the one being connected.
                    List<KSReaderNetworkData> list = KSBLEServiceDataModel.getInstance().getBLEReaderList();
                    if (list != null && list.size() > 0) {
                        for (KSReaderNetworkData networkData : list) {
                            if (networkData.getGattFailedCounter() > 0) {
                                networkData.setGattFailedCounter(0);
                            }
                        }
                    }
                    // The global VKK-given flag starts false for each new connection.
                    KSBLEServiceDataModel.getInstance().setIsVKKGiven(false);

                    if (mBluetoothGatt != null && mBackgroundHandler != null) {
                        // High connection priority is requested before the discovery task is
                        // posted, so discovery and the write use that priority. Without a handle
                        // or handler, the attempt ends by resetting timers and the progress flag.
                        mBluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                        mBackgroundHandler.post(new KSServiceDiscoveryTask(KSBluetoothGattManager.this));
                    } else {
                        KSBLEServiceEngine.getInstance().reScheduleTimers(10L, 200L);
                        KSBLEServiceEngine.getInstance().setConnectionInProgress(false);
                    }
                }
            }
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            // All discovery handling is posted to the background thread. If the handler is null,
            // the event is dropped.
            if (mBackgroundHandler != null) {
                mBackgroundHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            KSLogger.i(null, "KSBLEGattCallback", "onServicesDiscovered Callback: ");

                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                KSLogger.i(null, "KSBLEGattCallback", "onServicesDiscovered Callback : BluetoothGatt.GATT_SUCCESS");
                                KSLogger.i(null, "KSBLEGattCallback", "onServicesDiscovered - Retrieving BluetoothGattService : ee1c7c8d-53fe-423d-a711-02cc30e089b1");
                                // The service is looked up by a fixed UUID and, if missing, looked
                                // up once more on the same handle before the connection is given
                                // up.
                                BluetoothGattService dallanexService = gatt.getService(UUID.fromString("ee1c7c8d-53fe-423d-a711-02cc30e089b1"));
                                if (dallanexService == null) {
                                    KSLogger.i(null, "KSBLEGattCallback", "onServicesDiscovered - Retrying Retrieving BluetoothGattService : as value received null");
                                    dallanexService = gatt.getService(UUID.fromString("ee1c7c8d-53fe-423d-a711-02cc30e089b1"));
                                }

                                if (dallanexService != null) {
                                    KSLogger.i(null, "KSBLEGattCallback", "onServicesDiscovered - Getting BluetoothGattService Characteristics");
                                    // The characteristic is fetched by a fixed UUID from that
                                    // service, also with one retry when it is null.
                                    BluetoothGattCharacteristic characteristic = dallanexService.getCharacteristic(UUID.fromString("cc032550-559e-4556-9799-67010c15f562"));

                                    if (characteristic == null) {
                                        KSLogger.i(null, "KSBLEGattCallback", "onServicesDiscovered - Retrying Getting BluetoothGattService Characteristics : as value received null");
                                        characteristic = dallanexService.getCharacteristic(UUID.fromString("cc032550-559e-4556-9799-67010c15f562"));
                                    }

                                    if (characteristic != null) {
                                        KSLogger.i(null, "KSBLEGattCallback", "onServicesDiscovered - Received BluetoothGattService Characteristics");
                                        String bleKey = null;
                                        String virtualCardId = null;

                                        KSReaderNetworkData currentReader = null;
                                        KSCardDetailsNetworkData currentCard = null;
                                        // bleKey and virtualCardId stay null unless card details,
                                        // stored reader info and the authorized reader all exist.
                                        // In that case the else branch below disconnects.
                                        if (KSBLEServiceDataModel.getInstance() != null) {
                                            currentCard = KSBLEServiceDataModel.getInstance().getCardDetails();
                                            if (currentCard != null) {
                                                virtualCardId = currentCard.getVirtualCard();
                                                if (mKSReaderInfo != null) {
                                                    currentReader = mKSReaderInfo.getAuthorizeReader();
                                                    if (currentReader != null) {
                                                        bleKey = currentReader.getReaderValidBLEKey();
                                                    }
                                                }
                                            }
                                        }

                                        // Getting elevator floor to send the encrypted write
                                        KSElevatorFloor destinationFloor = null;

                                        // Both values being non-null means currentReader was
                                        // non-null, so it can be used below without a check.
                                        if (bleKey != null && virtualCardId != null) {

                                            // Confirm if Reader is smart touch elevator reader along with supported key of touchless elevator operation in building
                                            if (currentReader.isDDHallwayReader() && currentReader.isTouchlessElevatorSupportedForBuilding()) {
                                                KSLogger.i(null, "KSBLEGattCallback", "Reader is Smart Touchless Elevator Reader and touchless elevator operation are supported for the building");
                                                destinationFloor = KSBLEElevatorUtil.getSelectedDestinationFloor(mKSReaderInfo.getAuthorizeReader());
                                                // Get destination floors selected by user, saved from Dispatch Hallway Reader tile screen list
                                                if (destinationFloor != null) {
                                                    KSLogger.i(null, "KSBLEGattCallback", "Smart Elevator processed with selected destination floor from Reader Tile screen in progress for destination floor number: " + destinationFloor.getFloorNumber() + " destination Floor Button Label : " + destinationFloor.getButtonLabel());
                                                } else {
                                                    destinationFloor = KSBLEElevatorUtil.getDefaultFloorNumber(currentReader, currentReader.getElevatorBuilding());
                                                    KSLogger.i(null, "KSBLEGattCallback", "Default Floor Destination Dispatch Hallway Reader is - destination floor number: " + destinationFloor.getFloorNumber() + " destination Floor Button Label : " + destinationFloor.getButtonLabel());
                                                }
                                            } else {
                                                KSLogger.i(null, "KSBLEGattCallback", "Reader is not a Smart Touchless Elevator Reader or touchless elevator operation are not supported for the building");
                                            }

                                            byte[] bleKeyByte;
                                            boolean isElevatorCall = false;


                                            // With a destination floor, the elevator form of the
                                            // payload is built with 8 and the floor number, and
                                            // the call counts as an elevator call. Otherwise the
                                            // basic form is used. In both cases RSSI is cast to
                                            // short.
                                            if (destinationFloor != null) {
                                                isElevatorCall = true;
                                                bleKeyByte = KSAuthEncryptionHelper.getGattCharacteristicData(virtualCardId, bleKey, (short) mKSReaderInfo.getRssi(), currentReader, 8, destinationFloor.getFloorNumber());
                                            } else
                                                bleKeyByte = KSAuthEncryptionHelper.getGattCharacteristicData(virtualCardId, bleKey, (short) mKSReaderInfo.getRssi(), currentReader);

                                            KSLogger.i(null, "KSBLEGattCallback", "onServicesDiscovered - Write Data");
                                            // The payload must be stored on the characteristic
                                            // before writeCharacteristic, which sends the
                                            // characteristic's current value.
                                            characteristic.setValue(bleKeyByte);
                                            // Elapsed milliseconds since processing of this reader
                                            // started. For example, a start 1200 ms ago logs 1200.
                                            int totalTimeTakenAfterWriteCallback = (int) (System.currentTimeMillis() - mKSReaderInfo.getStartProcessingTime());
                                            KSLogger.i(null, "Reader - Processing", "Total time taken in processing reader to write Gatt Characteristic for Reader : " + mKSReaderInfo.getReaderId() + " in milliseconds is -" + totalTimeTakenAfterWriteCallback);
                                            gatt.writeCharacteristic(characteristic);
                                            // Reader state is updated as soon as the write is
                                            // issued, without waiting for onCharacteristicWrite to
                                            // report its status.
                                            updateReaderAfterProcessing(KSBluetoothGattManager.this, mKSReaderInfo, isElevatorCall);
                                        } else {
                                            // Missing key or card id ends the connection without
                                            // writing.
                                            disconnectDevice();
                                            KSLogger.i(null, "KSBLEGattCallback", "Null values of BLE Key or virtual card");
                                        }

                                    } else {
                                        KSLogger.i(null, "BluetoothGattCallback", "onServicesDiscovered - Failed to Retrieve BluetoothGatt Characteristic... Closing Gatt");
                                        disconnectDevice();
                                        // This return, like the one for a missing service, skips
                                        // clearReaderProperties at the end of the runnable.
                                        return;
                                    }

                                } else {
                                    KSLogger.i(null, "KSBLEGattCallback", "Failed to Retrieve BluetoothGattService... Closing Gatt connection");
                                    disconnectDevice();
                                    return;
                                }
                            } else {
                                KSLogger.i(null, "KSBLEGattCallback", "onServicesDiscovered received: BluetoothGatt.GATT_NOT_SUCCESS");
                                disconnectDevice();
                            }
                        } catch (Exception ex) {
                            // Any exception during lookup, payload building or writing is logged
                            // and the connection is ended.
                            KSLogger.exception(null, "KSBLEGattCallback", ex);
                            disconnectDevice();
                        }
                        // Reached after a write, a missing key or card, a non-success discovery
                        // status, or an exception. It is not reached after the two early returns.
                        clearReaderProperties();
                    }
                });
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, final int status) {
            if (mBackgroundHandler != null) {
                mBackgroundHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        KSLogger.i(null, "BluetoothGattCallback", "onCharacteristicRead write: " + status);
                        // The write time is stamped before the status check, so failed writes
                        // update it too.
                        KSBLEServiceDataModel.getInstance().setLastKaslteReaderCredentialsWriteTime(System.currentTimeMillis());

                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            KSLogger.i(null, "KSBLEGattCallback", "onCharacteristicWrite- BluetoothGatt.GATT_SUCCESS");
                            if (mKSReaderInfo != null) {
                                // Elapsed time here is measured from SessionTime.now() against the
                                // stored start-processing time.
                                int totalTimeTakenAfterWriteCallback = (int) (SessionTime.now() - mKSReaderInfo.getStartProcessingTime());
                                KSLogger.i(null, "Reader - Processing", "Total time taken after Gatt Characterstic write callback for Reader : " + mKSReaderInfo.getReaderId() + " in milliseconds is -" + totalTimeTakenAfterWriteCallback);
                                mKSReaderInfo.setEPackFlag(true);
                                // The UI update receives the same reader object with true, after
                                // the EPack flag has been set.
                                KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(mKSReaderInfo, true);
                            }
                        } else {
                            KSLogger.i(null, "KSBLEGattCallback", "onCharacteristicWrite - BluetoothGatt.GATT_FAILURE");
                        }
                        // Disconnect Gatt connection
                        disconnectDevice();
                    }
                });
            }
        }
    }
}
