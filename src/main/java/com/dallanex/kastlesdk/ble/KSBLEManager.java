/*
 * Keeps one shared manager that decides when the background BLE service runs and passes its
 * results to a single UI callback. Initialisation, screen on/off events, callback registration,
 * Bluetooth and location receivers and permission results all lead into startBLEService. That
 * method runs a fixed chain of checks (context, user, permissions, radio state, background
 * location, force-stop flag, foreground mode, working hours) before it starts KSBLEService.
 * Results go back through the weakly held KSBLECallback: notifyState carries error models and
 * updateReaderStatusOnUserInterface carries reader updates. Screen-on and service-running flags
 * are shared with the service through KSBLEServiceDataModel.
 */
package com.dallanex.kastlesdk.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;

import com.dallanex.kastlesdk.KSInitBLECallback;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.process.KSHeartBeatPresenter;
import com.dallanex.kastlesdk.ble.receiver.KSBluetoothReceiver;
import com.dallanex.kastlesdk.ble.receiver.KSLocationReceiver;
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.permission.KSPermission;
import com.dallanex.kastlesdk.permission.KSPermissionsStatusCallback;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class KSBLEManager {

    /**
     * Created on the first getInstance call.
     */
    public static KSBLEManager SInstance;
    /**
     * Set by registerReceivers and cleared by unregisterReceiver, so a null field means there is
     * nothing to unregister.
     */
    public KSBluetoothReceiver mBluetoothReceiver = null;
    public KSLocationReceiver mLocationReceiver = null;

    /**
     * Held weakly so a registered callback can be garbage-collected without an explicit
     * unregister. It is null until registerReaderCallback and after unregisterReaderCallback. A
     * reference whose target has been collected counts the same as none.
     */
    public WeakReference<KSBLECallback> mBLECallback;

    /**
     * The second null check runs inside the class lock, so two threads racing on the first call
     * build only one instance.
     */
    public static KSBLEManager getInstance() {
        if (SInstance == null) {
            synchronized (KSBLEManager.class) {
                if (SInstance == null) {
                    SInstance = new KSBLEManager();
                }
            }
        }
        return SInstance;
    }

    /**
     * The connect request goes to the engine only while a live callback is registered; otherwise
     * it is dropped without notice.
     */
    public synchronized void connectToDevice(KSBLEReaderModel bleReaderModel) {
        if (isHomeScreenInFront()) {
            KSBLEServiceEngine.getInstance().connectToDevice(bleReaderModel);
        }
    }

    /**
     * This overload reports nothing to the caller. An invalid user stops it before pending tasks
     * are scheduled. Missing SDK permissions trigger a runtime request (request code 1001) that
     * does not block. The service then starts only if the BLE service permissions are already
     * held; later grants arrive through updateOnRequestPermissionsResult.
     */
    @Deprecated
    public synchronized void initialize(Activity pActivity) {
        KSLogger.d(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "initialize");

        if (!KSBLEUtil.isValidUser()) {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "User not registered or Authorized. Init BLE Failed");
            return;
        }

        KSBLEUtil.scheduleDallanexPendingTasks();

        if (!KSPermissionUtil.hasDallanexSDKPermissions(DallanexManager.getInstance().getAppContext())) {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "Request Permission for App which are required for BLE Solution");
            KSPermissionUtil.requestDallanexSDKPermissions(pActivity, 1001);
        }

        if (!KSPermissionUtil.hasBLEServicePermissions(DallanexManager.getInstance().getAppContext())) {
            return;
        }

        startBLEService(1);
    }

    /**
     * This is true exactly when a callback is registered and still reachable; no screen or
     * activity state is examined.
     */
    public synchronized boolean isHomeScreenInFront() {
        return (mBLECallback != null) && (mBLECallback.get() != null);

    }

    /**
     * Returns true when Bluetooth or location is off, which is why startBLEService treats it as a
     * stop condition. With a live callback it also always pushes a state model, even when both are
     * on (code 0 with the not-in-range message). A null context returns false and notifies
     * nothing.
     */
    public final boolean notifyIfBluetoothAndLocationSwitchOff() {
        boolean isBluetoothOrLocation = false;
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            boolean isBluetoothEnabled = KSBLEUtil.isBluetoothEnabled(context);
            boolean isLocationEnabled = KSBLEUtil.isLocationProviderEnabled(context);

            if (isHomeScreenInFront()) {
                KSBLEReaderErrorModel errModel = new KSBLEReaderErrorModel();
                // Both off is tested first so it gets its own code. For example, Bluetooth off
                // with location on skips this branch and gets code 1.
                if (!isBluetoothEnabled && !isLocationEnabled) {
                    errModel.setErrorCode(3);
                    errModel
                            .setErrorMessage(DallanexManager.getInstance().getAppContext().getString(
                                    R.string.notification_action_switch_on_bluetooth_and_location));
                } else if (!isBluetoothEnabled) {
                    errModel.setErrorCode(1);
                    errModel
                            .setErrorMessage(DallanexManager.getInstance().getAppContext().getString(
                                    R.string.notification_action_switch_on_bluetooth));
                } else if (!isLocationEnabled) {
                    errModel.setErrorCode(2);
                    errModel
                            .setErrorMessage(DallanexManager.getInstance().getAppContext().getString(
                                    R.string.notification_action_switch_on_location));
                } else {
                    errModel.setErrorCode(0);
                    errModel.setErrorMessage(DallanexManager.getInstance().getAppContext()
                            .getString(R.string.notification_error_door_not_in_range));
                }

                notifyState(errModel);
            }

            // The result does not depend on whether a callback was notified.
            if (!isBluetoothEnabled || !isLocationEnabled) {
                isBluetoothOrLocation = true;
            }
        }
        return isBluetoothOrLocation;

    }

    public synchronized void notifyState(KSBLEReaderErrorModel bleReaderError) {
        // The referent can be collected between the check and get(), so the result of get() is
        // checked again.
        if (isHomeScreenInFront() && mBLECallback != null) {
            KSBLECallback bleCallback = mBLECallback.get();
            if (bleCallback != null) {
                bleCallback.notifyState(bleReaderError);
            }
        }
    }

    /**
     * In foreground access mode the service follows the screen: on starts it, off stops it. In
     * other modes a screen-on starts the service only if it is not running. Otherwise, when
     * Telmetia 2 locks are supported, a running service is nudged to process now, or a stopped one
     * is started; the screen-off event still reaches that branch.
     */
    public synchronized void onAppScreenOnOff(boolean isOn) {
        // The flag is stored before any start, because later start requests from Bluetooth or
        // location changes read it in startBLEService.
        KSBLEServiceDataModel.getInstance().setIsAppScreenOn(isOn);
        if (KSUserPreferenceUtil.isForegroundAccessMode()) {
            if (isOn) {
                startBLEService(1);
            } else {
                stopBLEService();
            }
        } else if (isOn && !KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
            startBLEService(1);
        } else {
            if (KSAppPreference.isTelmetia2LocksSupported()) {
                if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
                    KSBLEServiceEngine.getInstance().scheduleForImmediateProcess();
                } else {
                    startBLEService(1);
                }
            }
        }
    }

    /**
     * Restarting makes the service pick up the new mode. The start passes through every check in
     * startBLEService, so if one fails the service stays stopped.
     */
    public void onBLEServiceExecutionModeChange() {
        stopBLEService();
        startBLEService(1);
    }

    /**
     * Replaces any earlier callback, which makes isHomeScreenInFront true at once. It runs a
     * heartbeat time check against the callback. It then asks a running engine to process now, or
     * starts the service in mode 1.
     */
    public synchronized void registerReaderCallback(KSBLECallback bleCallback) {

        mBLECallback = new WeakReference<>(bleCallback);

        KSHeartBeatPresenter heartBeatPresenter = new KSHeartBeatPresenter();
        heartBeatPresenter.checkTimeDifference(bleCallback);

        if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
            KSBLEServiceEngine.getInstance().scheduleForImmediateProcess();
        } else {
            startBLEService(1);
        }
    }

    /**
     * Receivers are registered only when the BLE service permissions are held. The instances are
     * kept in the fields so unregisterReceiver can remove them.
     */
    public void registerReceivers() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null && KSPermissionUtil.hasBLEServicePermissions(context)) {
            mLocationReceiver = new KSLocationReceiver();
            mBluetoothReceiver = new KSBluetoothReceiver();
            context.registerReceiver(mBluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            context.registerReceiver(mLocationReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        }
    }

    public synchronized void selectTouchlessElevatorDestinationFloor(KSElevatorFloor selectedFloor) {
        KSBLEElevatorUtil.saveSelectedDestinationFloor(selectedFloor);
    }

    /**
     * Passes false for the radio-change flag, so the background-location check in the full
     * overload is skipped.
     */
    public void startBLEService(int executionMode) {
        startBLEService(executionMode, false);
    }

    /**
     * A stop is requested whether or not the service is running; a null context does nothing.
     */
    public synchronized void stopBLEService() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            context.stopService(new Intent(context, KSBLEService.class));
        }
    }

    /**
     * After this, notifications are dropped and connectToDevice is ignored until a new callback is
     * registered.
     */
    public synchronized void unregisterReaderCallback() {
        mBLECallback = null;
    }

    /**
     * Each receiver is unregistered only if its field is set, and the field is then nulled, so
     * repeated calls do not unregister twice.
     */
    public void unregisterReceiver() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            if (mBluetoothReceiver != null) {
                context.unregisterReceiver(mBluetoothReceiver);
                mBluetoothReceiver = null;
            }

            if (mLocationReceiver != null) {
                context.unregisterReceiver(mLocationReceiver);
                mLocationReceiver = null;
            }
        }
    }

    /**
     * When on, residential enterprises start in mode 2 and all others in mode 3; both calls are
     * flagged as radio changes. Mode 3 must also fall within working hours. When off, the callback
     * is told which switch is off before the service is stopped.
     */
    public void updateBluetoothState(boolean isBluetoothOn) {
        if (isBluetoothOn) {
            if (KSAppPreference.isEnterpriseTypeResidential()) {
                startBLEService(2, true);
            } else {
                startBLEService(3, true);
            }
        } else {
            notifyIfBluetoothAndLocationSwitchOff();
            stopBLEService();
        }
    }

    /**
     * Same handling as updateBluetoothState, triggered by the location provider instead.
     */
    public void updateLocationProviderState(boolean isLocationProviderOn) {
        if (isLocationProviderOn) {
            if (KSAppPreference.isEnterpriseTypeResidential()) {
                startBLEService(2, true);
            } else {
                startBLEService(3, true);
            }
        } else {
            notifyIfBluetoothAndLocationSwitchOff();
            stopBLEService();
        }
    }

    /**
     * Called after a permission dialog. If the BLE service permissions are now held, it registers
     * receivers and starts mode 1; a denial does nothing further.
     */
    public void updateOnRequestPermissionsResult() {
        boolean isHasAllPermission = KSPermissionUtil.hasBLEServicePermissions(DallanexManager.getInstance().getAppContext());
        KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "Permission Status of BLE Solution - Granted : " + isHasAllPermission);
        if (isHasAllPermission) {
            registerReceivers();
            startBLEService(1);
        }
    }

    /**
     * Builds the UI model from the reader and its network data and sends it only while a callback
     * is live. A reader with no network data sends nothing. A null reader sends error code 7 with
     * the not-in-range message.
     */
    public synchronized void updateReaderStatusOnUserInterface(KSBLEDevice authorizedReader, boolean isDoorOpened) {
        if (isHomeScreenInFront()) {
            KSReaderNetworkData readerNetworkData = null;
            KSBLEReaderModel bleReaderModel = new KSBLEReaderModel();
            if (authorizedReader != null) {
                readerNetworkData = authorizedReader.getAuthorizeReader();
                if (readerNetworkData != null) {
                    bleReaderModel.setReaderId(authorizedReader.getReaderId());
                    bleReaderModel.setReaderRSSI(authorizedReader.getRssi());
                    bleReaderModel.setIsDoorOpened(isDoorOpened);
                    bleReaderModel.setReaderZone(readerNetworkData.getReaderZone());
                    bleReaderModel.setDescription(readerNetworkData.getDescription());
                    bleReaderModel.setNCBLEIntentRequired(readerNetworkData.getNCBLEIntentRequired());
                    bleReaderModel.setDoorOpenTime(readerNetworkData.getDoorOpenTime());
                    bleReaderModel.setIdentifier(authorizedReader.getHardwareAddress());
                    // Telmetia readers always report mode of operation 3, localised by the SDK,
                    // instead of the mode from network data.
                    if (authorizedReader.getDeviceType().equals("TELMETIA")) {
                        bleReaderModel.setReaderModeOfOperation(3);
                        bleReaderModel.setReaderModeOfOperationString(KSBLEUtil.getReaderModeOfOperation(DallanexManager
                                .getInstance().getAppContext(), 3));
                        bleReaderModel.setReaderType(readerNetworkData.getReaderLocation());
                        bleReaderModel.setReaderTypeString(readerNetworkData.getReaderLocationString());
                    } else {
                        bleReaderModel.setReaderModeOfOperation(readerNetworkData.getReaderModeOfOperation());
                        bleReaderModel.setReaderModeOfOperationString(readerNetworkData.getModeOfOperationString());
                        bleReaderModel.setReaderType(readerNetworkData.getReaderLocation());
                        bleReaderModel.setReaderTypeString(readerNetworkData.getReaderLocationString());
                    }

                    // Reads getModeOfOperation, not the getReaderModeOfOperation value copied
                    // above. A value of 9 disables tapping and any other value enables it.
                    if (readerNetworkData.getModeOfOperation() == 9) {
                        bleReaderModel.setIsReaderTappingEnabled(false);
                    } else {
                        bleReaderModel.setIsReaderTappingEnabled(true);
                    }

                    // Elevator fields are filled only when the reader is a smart elevator and the
                    // building supports touchless use. Otherwise they keep the model's defaults.
                    if (readerNetworkData.isSmartElevatorReader()) {
                        if (readerNetworkData.isTouchlessElevatorSupportedForBuilding()) {
                            bleReaderModel.setIsSmartElevatorReader(readerNetworkData.isSmartElevatorReader());
                            bleReaderModel.setElevatorFloorList(readerNetworkData.getElevatorBuilding()
                                    .getElevatorFloorList());
                            bleReaderModel.setCurrentDestinationFloor(KSBLEElevatorUtil
                                    .getCurrentDestinationFloor(readerNetworkData));
                        }
                    }

                    bleReaderModel.setDeviceType(authorizedReader.getDeviceType());
                    if (mBLECallback != null) {
                        KSBLECallback bleCallback = mBLECallback.get();
                        if (bleCallback != null) {
                            //Report the unlock only once per reader.
                            if (bleReaderModel.isDoorOpened()) {
                                // The flag is kept on the network data object itself. A later call
                                // with the same object and the door open skips onReaderUnlocked
                                // but still sends the process update.
                                if (!readerNetworkData.isDoorOpenedStatusNotified()) {
                                    readerNetworkData.setDoorOpenedStatusNotified(true);
                                    bleCallback.onReaderUnlocked(bleReaderModel);
                                }
                            }
                            // The process update goes out on every call, after any unlock notice.
                            bleCallback.onReaderProcessUpdate(bleReaderModel);
                        }
                    }
                }
            } else {
                if (mBLECallback != null) {
                    KSBLECallback bleCallback = mBLECallback.get();
                    if (bleCallback != null) {
                        KSBLEReaderErrorModel errModel = new KSBLEReaderErrorModel();
                        errModel.setErrorCode(7);
                        errModel.setErrorMessage(DallanexManager.getInstance().getAppContext()
                                .getString(R.string.notification_error_door_not_in_range));
                        bleCallback.notifyState(errModel);
                    }
                }
            }
        }
    }

    /**
     * Checks that run before the lock log and return on failure. Some of them also push a state:
     * code 9 for an invalid user, code 10 for missing permissions, and the radio-off codes. The
     * checks inside the lock apply only to modes 2 and 3. Mode 1 therefore ignores the force-stop
     * flag, the foreground-mode screen check and working hours.
     */
    public void startBLEService(final int executionMode, final boolean isFromBluetoothOrLocationChange) {
        KSLogger.d(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "startBLEService: mode: " + executionMode);
        final Context context = DallanexManager.getInstance().getAppContext();
        if(context == null)
        {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "BLE Service can not be start as context is null");
            return;
        }

        //If user is invalid, App should not start BLE Service.
        if (!KSBLEUtil.isValidUser()) {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager",
                    "User not authorized or token invalidApp can not start BLE Service");
            KSBLEReaderErrorModel errModel = new KSBLEReaderErrorModel();
            Context appContext = DallanexManager.getInstance().getAppContext();
            if (appContext != null) {
                errModel.setErrorMessage(appContext
                        .getString(R.string.notification_action_user_not_authorized));
                errModel.setErrorCode(9);
                notifyState(errModel);
            }
            return;
        }

        //App should not start background BLE service, if all permission for BLE Service are not granted.
        if (!KSPermissionUtil.hasBLEServicePermissions(DallanexManager.getInstance().getAppContext())) {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager",
                    "BLE specific permission are not granted currently. App can not start BLE Service");
            KSBLEReaderErrorModel errModel = new KSBLEReaderErrorModel();
            Context appContext = DallanexManager.getInstance().getAppContext();
            if (appContext != null) {
                errModel.setErrorMessage(appContext
                        .getString(R.string.notification_action_ble_permission_not_granted));
                errModel.setErrorCode(10);
                notifyState(errModel);
            }

            return;
        }

        //Do not start the service while Bluetooth or location is switched off.
        if (notifyIfBluetoothAndLocationSwitchOff()) {
            KSLogger.i(null,
                    "com.dallanex.kastlesdk.ble.KSBLEManager",
                    "Either Bluetooth or Location / Bluetooth and Location are currently toggled off.App can not start BLE Service");
            return;
        }

        // Example: Bluetooth switched on while the app screen is off, on API 29 or later, without
        // background location → skipped. The same event with the screen on goes ahead.
        if (isFromBluetoothOrLocationChange
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && !KSPermissionUtil.hasLocationBackgroundPermissionGranted(context)
                && !KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager",
                    "Skip Start BLE Service as ACCESS_LOCATION_BACKGROUND permission is not granted and app is in background.");
            return;
        }

        synchronized (this) {
            KSLogger.d(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "execute: mode: " + executionMode);

            // Example: a Bluetooth-on event asks for mode 2 or 3 while the force-stop flag is set,
            // so it returns here. Only a mode-1 start can get past this check and clear the flag.
            if ((executionMode == 3
                    || executionMode == 2)
                    && KSAppPreference.isBLEServiceForceStoped()) {
                KSLogger
                        .i(null, "com.dallanex.kastlesdk.ble.KSBLEManager",
                                "Not Starting BLE Service as Service is force stopped and can be start in APP_LAUNCH_MODE");
                return;
            }

            // In foreground access mode, starts caused by radio changes wait for the screen;
            // onAppScreenOnOff starts mode 1 when it turns on.
            if ((executionMode == 3
                    || executionMode == 2)
                    && KSUserPreferenceUtil.isForegroundAccessMode()
                    && !KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {
                KSLogger
                        .i(null, "com.dallanex.kastlesdk.ble.KSBLEManager",
                                "Not Starting BLE Service as BLE Service Mode is Foreground and app screen is off");
                return;
            }

            // Only mode 3 is limited to working hours; mode 2 is not.
            if (executionMode == 3
                    && !KSUserPreferenceUtil.isCurrentTimeIsWorkingHours()) {
                KSLogger
                        .i(null, "com.dallanex.kastlesdk.ble.KSBLEManager",
                                "Not Starting BLE Service due to current time which is not in working hours");
                return;
            }

            Context appContext = DallanexManager.getInstance().getAppContext();
            if (appContext != null) {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "Request to start BLE Service");
                startBLEServiceAppropriately(appContext);
                //A requested start clears the force-stop flag.
                KSAppPreference.saveBLEServiceForceStopFlag(false);
            } else {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "BLE Service can not be start as context is null");
            }
        }
    }

    /**
     * Reports false with the denied list when any permission is denied, otherwise true with a null
     * list. It then does the same follow-up as the no-argument overload. With a null callback only
     * the follow-up runs.
     */
    public void updateOnRequestPermissionsResult(KSPermissionsStatusCallback pPermissionStatusCallback) {
        List<KSPermission> deniedPermissionList = KSPermissionUtil.getDeniedPermissionList(DallanexManager.getInstance()
                .getAppContext());
        if (pPermissionStatusCallback != null) {
            if (deniedPermissionList.size() > 0) {
                pPermissionStatusCallback.onPermissionStatusUpdate(false, deniedPermissionList);
            } else {
                pPermissionStatusCallback.onPermissionStatusUpdate(true, null);
            }
        }

        updateOnRequestPermissionsResult();
    }

    /**
     * Failure code 1 means an invalid user and returns before pending tasks are scheduled. Code 2
     * carries the denied list. Success is reported only when nothing is denied. The service start
     * checks the BLE service permissions separately, so a code 2 failure can still be followed by
     * a start.
     */
    public synchronized void initialize(KSInitBLECallback initBLECallback) {
        KSLogger.d(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "initialize");

        if (!KSBLEUtil.isValidUser()) {
            int errorMessageResourceId = R.string.error_message_init_ble_user_unauthorized;
            Context context = DallanexManager.getInstance().getAppContext();
            if (initBLECallback != null && context != null) {
                initBLECallback.onInitFailure(1,
                        context.getString(errorMessageResourceId));
            }
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "User not registered or Authorized. Init BLE Failed");
            return;
        }

        KSBLEUtil.scheduleDallanexPendingTasks();

        boolean isAllPermissionGranted = true;
        List<KSPermission> pendingPermissionList = KSPermissionUtil
                .getDeniedPermissionList(DallanexManager.getInstance().getAppContext());
        if (pendingPermissionList != null && pendingPermissionList.size() > 0) {
            int errorMessageResourceId = R.string.error_message_app_settings_permission;
            Context context = DallanexManager.getInstance().getAppContext();
            if (initBLECallback != null && context != null) {
                initBLECallback.onInitFailure(2,
                        context.getString(errorMessageResourceId), pendingPermissionList);
            }
            isAllPermissionGranted = false;
        }

        if (isAllPermissionGranted && initBLECallback != null) {
            initBLECallback.onInitSuccess();
        }

        if (!KSPermissionUtil.hasBLEServicePermissions(DallanexManager.getInstance().getAppContext())) {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "BLE Specific Permission not granted.");
            return;
        }

        startBLEService(1);
    }

    /**
     * Hands-free and low-power modes use startForegroundService on API 26 and later, which
     * requires the service to call startForeground soon after it starts. All other cases use
     * startService.
     */
    private void startBLEServiceAppropriately(Context context) {
        synchronized (this) {
            Intent intent = new Intent(context, KSBLEService.class);

            if (KSUserPreferenceUtil.isHandsFreeAccessMode() || KSUserPreferenceUtil.isLowPowerAccessMode()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            } else {
                context.startService(intent);
            }
        }
    }
}
