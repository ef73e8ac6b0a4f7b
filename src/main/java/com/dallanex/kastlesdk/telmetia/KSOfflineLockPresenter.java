/*
 * Wraps the access SDK for offline BLE locks. It configures the SDK from a stored subscription key
 * at construction, enrolls the device, pulls access rights and payloads, scans for nearby
 * BLE_Platinum locks and drives a tap-to-unlock flow. The constructor sets mIsInitialized, which
 * initialize checks before enrolling, and each request reads its credentials from KSAppPreference
 * and reports through the callback passed with it. unlockDevice creates a KSTelmetiaLockHandler
 * whose two callbacks chain the steps: pull rights, pick a right offering BLE_Platinum, pull a
 * payload for it, then send that payload to the tapped device, retrying each pull once with the
 * cache ignored before reporting failure.
 */
package com.dallanex.kastlesdk.telmetia;

import android.text.TextUtils;

import com.telmetia.accesssdk.actions.AlDeviceSearchUtility;
import com.telmetia.accesssdk.actions.AlEnrollmentManager;
import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.telmetia.accesssdk.actions.AlRightsManager;
import com.telmetia.accesssdk.actions.AlSdkConfiguration;
import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.enums.AlPayloadState;
import com.telmetia.accesssdk.enums.AlPayloadType;
import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener;
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener;
import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlAccessRequest;
import com.telmetia.accesssdk.models.AlAccessResponse;
import com.telmetia.accesssdk.models.AlConfig;
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;
import com.telmetia.accesssdk.models.AlPayload;
import com.telmetia.accesssdk.models.AlPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.telmetia.accesssdk.models.AlPullRightsRequest;
import com.telmetia.accesssdk.models.AlPullRightsResponse;
import com.telmetia.accesssdk.models.AlRight;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.UUID;

import javax.annotation.Nonnull;

import org.jetbrains.annotations.NotNull;

/**
 * Handles communicates with Telmetia SDK
 *
 */
public class KSOfflineLockPresenter {

    /**
     * Set only by the constructor's configuration step: true once a non-empty subscription key was
     * parsed and installed in the SDK config. initialize reads it to decide whether enrollment may
     * be attempted.
     */
    public boolean mIsInitialized;

    /**
     * Configuration happens immediately, so the stored subscription key and the manager's
     * application must be available before a presenter is built.
     */
    public KSOfflineLockPresenter() {
        initializeTelmetiaSDK();
    }

    /**
     * Builds an AlConfig from the stored subscription key and the manager's application and
     * installs it as the SDK-wide configuration. A null or empty key leaves the SDK unconfigured
     * and the flag false. A non-empty key that is not a valid UUID string makes UUID.fromString
     * throw IllegalArgumentException out of the constructor before the flag is set.
     */
    private void  initializeTelmetiaSDK() {
        String telmetiaSubscriptionKey= KSAppPreference.getTelmetiaSubscriptionKey();
        if (!TextUtils.isEmpty(telmetiaSubscriptionKey)) {
            AlConfig alConfig = new AlConfig();
            alConfig.setSubscriptionKey(UUID.fromString(telmetiaSubscriptionKey));
            alConfig.setApplication(DallanexManager.getInstance().getApplication());
            AlSdkConfiguration.setConfig(alConfig);
            mIsInitialized = true;
        } else {
            KSLogger.e(null, KSOfflineLockPresenter.class.getName(), "Unable to initialized Telmetia SDK Configuration due to null empty value of Telmetia Subscription Key");
            mIsInitialized = false;
        }
    }

    /**
     * initializes and enrolls device in Telmetia
     * @param enrollCallback KSTelmetiaInitCallback
     */
    public void initialize(KSTelmetiaInitCallback enrollCallback) {
        // Without configuration there is nothing to enroll against, so the caller gets
        // onSuccess(false) synchronously and no SDK call is made.
        if (mIsInitialized) {
            enrollDevice(enrollCallback);
        } else {
            KSLogger.e(null, KSOfflineLockPresenter.class.getName(), "Telmetia SDK Configuration Not Initialized");
            enrollCallback.onSuccess(false);
        }
    }

    /**
     * Enrolls Device in Telmetia
     * @param enrollCallback KSTelmetiaInitCallback
     */
    public void enrollDevice(KSTelmetiaInitCallback enrollCallback) {
        KSLogger.i(KSOfflineLockPresenter.class, KSOfflineLockPresenter.class.getName(), "enroll Device");
        // Both the integration ID and the ID token must be non-empty. If either is missing, the
        // else branch reports onSuccess(false) without touching the SDK.
        String integrationId = KSAppPreference.getTelmetiaIntegrationID();
        String idToken = KSAppPreference.getTelmetiaIdToken();
        if (!TextUtils.isEmpty(integrationId) && !TextUtils.isEmpty(idToken)) {
            // A stored integration ID that is not a valid UUID string makes UUID.fromString throw
            // IllegalArgumentException to the caller, so enrollCallback is not called in that
            // case.
            UUID integrationIdUUID = UUID.fromString(integrationId);
            AlEnrollDeviceRequest request = new AlEnrollDeviceRequest()
                    .setIdToken(idToken)
                    .setIntegrationId(integrationIdUUID);

            AlEnrollmentManager enrollmentManager = new AlEnrollmentManager();
            // The listener is registered before enrollDevice is called, and the enrollment outcome
            // reaches the caller only through enrollCallback from inside it.
            enrollmentManager.setEnrollDeviceListener(new IAlListener() {

                @Override
                public void onSuccess(Object o) {
                    // The SDK hands back an untyped Object. The cast assumes this listener
                    // receives an AlEnrollDeviceResponse, and any other type would throw
                    // ClassCastException here.
                    AlEnrollDeviceResponse enrollDeviceResponse = (AlEnrollDeviceResponse) o;
                    KSLogger.i(KSOfflineLockPresenter.class, KSOfflineLockPresenter.class.getName(), "Enrollment Success");
                    KSLogger.d(KSOfflineLockPresenter.class, KSOfflineLockPresenter.class.getName(), "Enrollment Success Response : " + enrollDeviceResponse.toString());
                    // The enrollment flag is persisted only on success; an error leaves whatever
                    // value was stored before untouched.
                    KSAppPreference.setTelmetiaEnrollmentFlag(true);
                    enrollCallback.onSuccess(true);
                }

                @Override
                public void onError(Throwable throwable) {
                    KSLogger.e(KSOfflineLockPresenter.class, KSOfflineLockPresenter.class.getName(), "Enrollment Error Message : " + throwable.getMessage());
                    // Errors are reported as onSuccess(false) rather than passed on, so callers
                    // see enrollment only as a yes or no result and never see the throwable.
                    enrollCallback.onSuccess(false);
                }
            });
            enrollmentManager.enrollDevice(request);
        } else {
            KSLogger.e(KSOfflineLockPresenter.class, KSOfflineLockPresenter.class.getName(), "Unable to Enroll Device due to null value of Integration ID or Token ID");
            enrollCallback.onSuccess(false);
        }
    }

    /**
     * Pulls rights from telmetia
     * @param ignoreCache ignore cache or not while making request
     * @param pullRightCallback KSRightCallback
     */
    public void pullRights(boolean ignoreCache, @NotNull KSRightCallback pullRightCallback) {
        KSLogger.i(KSOfflineLockPresenter.class, KSOfflineLockPresenter.class.getName(), "pull rights with ignoreCache: " + ignoreCache);
        // When ignoreCache is true, the request asks the SDK to bypass cached rights. The unlock
        // handler passes false on its first attempt and true on its retry.
        AlPullRightsRequest pullRightsRequest = new AlPullRightsRequest().setIgnoreCache(ignoreCache);
        AlRightsManager alRightsManager = new AlRightsManager();
        // A fresh AlRightsManager and listener are created for each call, so each request reports
        // to the callback passed with it.
        alRightsManager.setPullAccessRightsListener(new IAlListener() {
            @Override
            public void onSuccess(@Nonnull Object o) {

                AlPullRightsResponse pullRightsResponse = (AlPullRightsResponse) o;
                KSLogger.i(null, KSOfflineLockPresenter.class.getName(), "AlPullRightsResponse successful");
                KSLogger.d(null, KSOfflineLockPresenter.class.getName(), "AlPullRightsResponse: " + pullRightsResponse.toString());
                // The rights array is forwarded as returned, and it may be null or empty. The
                // unlock handler checks both cases before using it.
                pullRightCallback.onSuccess(pullRightsResponse.getRights());
            }

            @Override
            public void onError(@Nonnull Throwable throwable) {
                KSLogger.e(null, KSOfflineLockPresenter.class.getName(), "AlPullRightsResponse Error" + throwable.getMessage());
                pullRightCallback.onError(throwable);
            }
        });
        alRightsManager.pullAccessRights(pullRightsRequest);
    }

    /**
     * Picks BLE_Platinum when the right offers it and otherwise falls back to the first listed
     * type. For types {X, BLE_Platinum} it returns BLE_Platinum; for {X, Y} it returns X. The
     * right must list at least one payload type, because the fallback reads index 0 of the array.
     */
    private AlPayloadType preferredPayloadType(AlRight right) {
        for (AlPayloadType type : right.getPayloadTypes()) {
            if (type == AlPayloadType.BLE_Platinum) {
                return type;
            }
        }
        return right.getPayloadTypes()[0];
    }

    /**
     * Pulls payload from Alegion SDK
     * @param id AlRight
     * @param ignoreCache ignore cache or not while making request
     * @param callback KSPayloadCallback
     */
    public void pullPayload(AlRight id, boolean ignoreCache, @NotNull KSPayloadCallback callback) {
        KSLogger.i(KSOfflineLockPresenter.class, KSOfflineLockPresenter.class.getName(), "pull payload with ignoreCache: " + ignoreCache);
        AlRightsManager alRightsManager = new AlRightsManager();
        // The access token is read fresh on each call. An empty token is reported as a
        // NullPointerException through callback.onError instead of being thrown, so the unlock
        // handler's retry treats it like any other fetch error.
        String accessToken = KSAppPreference.getTelmetiaAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            // Builds a single payload request whose type comes from preferredPayloadType. Only the
            // id of the passed AlRight goes into the request; the right's payload types are used
            // just to choose that type.
            AlPullPayloadsRequest pullpayloadRequest = new AlPullPayloadsRequest()
                    .setAccessToken(accessToken)
                    .setIgnoreCache(ignoreCache)
                    .setRightId(id.getId())
                    .addPayloadRequests(new AlPayloadsRequest()
                            .setPayloadType(preferredPayloadType(id)));

            alRightsManager.setPullAccessPayloadsListener(new IAlListener() {
                @Override
                public void onSuccess(@Nonnull Object o) {
                    AlPullPayloadsResponse mPayloadResponse = (AlPullPayloadsResponse) o;
                    AlPayload[] payloads = mPayloadResponse.getPayloads();
                    KSLogger.i(KSOfflineLockPresenter.class, KSOfflineLockPresenter.class.getName(), "PullAccessPayload Response : Success");
                    KSLogger.d(KSOfflineLockPresenter.class, KSOfflineLockPresenter.class.getName(), "PullAccessPayload Response : " + mPayloadResponse.toString());
                    // The payload array is forwarded without checks; the caller's callback filters
                    // it by type and handles null or empty arrays.
                    callback.onSuccess(payloads);
                }

                @Override
                public void onError(@Nonnull Throwable throwable) {
                    KSLogger.i(KSOfflineLockPresenter.class, KSOfflineLockPresenter.class.getName(), "PullAccessPayload Error" + throwable.getMessage());
                    callback.onError(throwable);
                }
            });
            alRightsManager.pullAccessPayloads(pullpayloadRequest);
        } else {
            KSLogger.i(null, KSOfflineLockPresenter.class.getName(), "Null value of Access Token");
            callback.onError(new NullPointerException("Null value of Access Token"));
        }
    }

    /**
     * Start scan for nearby doors in telmetia SDK
     * @param callback KSBLEDeviceScanCallback
     */
    public void startScan(KSBLEDeviceScanCallback callback, int searchThresholdTime) {
        KSLogger.i(KSOfflineLockPresenter.class, KSOfflineLockPresenter.class.getName(), "Start Telmetia scan");
        // Results arrive through this listener. Only AlPlatinumDevice instances are wrapped and
        // passed to the callback, carrying the SDK device, its search RSSI and its Bluetooth
        // hardware address. Scan state changes and errors are only logged, so the callback is
        // never told that a scan failed or ended.
        AlDeviceSearchUtility alDeviceSearchUtility = new AlDeviceSearchUtility();
        alDeviceSearchUtility.setDeviceSearchListener(new IAlDeviceSearchListener() {
            @Override
            public void onAccessDeviceFound(IAlAccessDevice alAccessDevice) {
                // Devices of any other type are dropped here, which matches the single
                // BLE_Platinum type requested from the search below.
                if (alAccessDevice instanceof AlPlatinumDevice) {
                    AlPlatinumDevice alPlatinumDevice = (AlPlatinumDevice) alAccessDevice;
                    KSBLETelmetiaDevice ksbleTelmetiaDevice = new KSBLETelmetiaDevice();
                    ksbleTelmetiaDevice.setAlDevice(alPlatinumDevice);
                    int rssi = alPlatinumDevice.getCurrentDevice().getRssiSearchValue();
                    ksbleTelmetiaDevice.setRssi(rssi);
                    String deviceMacAddress = alPlatinumDevice.getCurrentDevice().getBluetoothDevice().getAddress();
                    ksbleTelmetiaDevice.setHardwareAddress(deviceMacAddress);
                    callback.onScanBLEDevice(ksbleTelmetiaDevice);
                }
            }

            @Override
            public void onScanStateChange(Boolean aBoolean) {
                KSLogger.d(null, KSOfflineLockPresenter.class.getName(), new StringBuilder("onScanStateChange : ").append(aBoolean.toString()).toString());
            }

            @Override
            public void onError(Throwable throwable) {
                KSLogger.e(null, KSOfflineLockPresenter.class.getName(), new StringBuilder("Error: ").append(throwable.getMessage()).toString());
            }


        });
        // searchThresholdTime is passed to the SDK unchanged, together with the one device type to
        // search for.
        alDeviceSearchUtility.searchForDevices(new AlDeviceType[]{AlDeviceType.BLE_Platinum}, searchThresholdTime);
    }

    /**
     * Cancel scanning of Telmetia SDK
     */
    public void cancelScan() {
        KSLogger.i(KSOfflineLockPresenter.class, KSOfflineLockPresenter.class.getName(), "Telmetia scanning stopped");
        AlDeviceSearchUtility alDeviceSearchUtility = new AlDeviceSearchUtility();
        // Cancellation is requested by device type, using the same single BLE_Platinum type that
        // startScan searches for.
        alDeviceSearchUtility.cancelSearch(new AlDeviceType[]{AlDeviceType.BLE_Platinum});
    }

    /**
     * Starts the unlock chain. A new handler is made per call and holds the device, the caller's
     * callback and its own retry counters. Its rights callback carries the flow on to payload
     * pulling and sending. The first rights pull allows the cache. Only exceptions thrown
     * synchronously while starting the pull are caught here; later failures reach unlockCallback
     * through the handler.
     */
    public void unlockDevice(AlPlatinumDevice device, KSTelmetiaUnlockCallback unlockCallback) {
        KSTelmetiaLockHandler telmetiaLockHandler = new KSTelmetiaLockHandler(device, unlockCallback);
        try {
            pullRights(false, telmetiaLockHandler.mUnlockRightCallback);
            // mStartTime is the reference for the payload-fetch time that is logged once a
            // matching payload is found. It is reset again just before the payload is sent.
            telmetiaLockHandler.mStartTime = System.currentTimeMillis();
            KSLogger.i(null, KSOfflineLockPresenter.class.getName(), "Request to unlock telmetia device");
        } catch (Exception e) {
            // Send exception message, when something went wrong in Unlocking devices
            KSLogger.exception(null, KSOfflineLockPresenter.class.getName(), e);
            // When no app context is available, the failure message is an empty string. The same
            // fallback is used for every failure message in the handler below.
            unlockCallback.failure(DallanexManager.getInstance().getAppContext() != null ? DallanexManager.getInstance().getAppContext().getString(R.string.notification_error_telmetia_unlock_failure) : "");
        }
    }

    /**
     * Class to handle communication with Telmetia SDK to unlock device
     */
    public class KSTelmetiaLockHandler {
        /**
         * The lock the chosen payload is finally sent to. It is not touched until a matching
         * payload has been found.
         */
        public AlPlatinumDevice mTappedDevice;
        public KSTelmetiaUnlockCallback mUnlockCallback;
        /**
         * Retry counters for the rights and payload stages. Each starts at 0 and is raised to 1 on
         * that stage's first failure, which allows exactly one retry per stage for this handler.
         */
        public int mUnlockPullRightCount = 0;
        public int mUnlockPayloadCount = 0;
        public long mStartTime;
        /**
         * The right chosen by the rights stage. Payload retries reuse it, so it is set before the
         * first payload pull starts.
         */
        public AlRight mRightId;

        /**
         * The two callback fields are initialized before this constructor body runs. The callbacks
         * read the handler's fields only when the SDK invokes them, by which time the device and
         * callback are set.
         */
        public KSTelmetiaLockHandler(AlPlatinumDevice tappedDevice, KSTelmetiaUnlockCallback unlockCallback) {
            mTappedDevice = tappedDevice;
            mUnlockCallback = unlockCallback;
        }

        /**
         *     Callback method to get all the unlockable doors and send Payload to unlock the door, when tapped
         */
        public KSRightCallback mUnlockRightCallback = new KSRightCallback() {
            @Override
            public void onSuccess(AlRight[] rights) {
                // Records whether the flow moved on to payload pulling. If it stays false, the
                // retry block at the end decides between one more pull and failure.
                boolean isRightsFetched = false;
                // check whether rights array is null or empty
                if (rights != null && rights.length > 0) {
                    KSLogger.i(null, KSOfflineLockPresenter.class.getName(), "Unlock Lock - Successfully fetched Telmetia Rights");
                    // The loop below selects the first non-null right, in array order, whose
                    // payload types include BLE_Platinum. The inner break stops at the matching
                    // type, and the outer check stops at the matching right.
                    AlRight rightId = null;
                    // Iterate on rights array and get Alegion supported Right
                    for (AlRight right : rights) {
                        // Check if Payload Type Exist in Payload Types
                        if (right != null) {
                            for (AlPayloadType payloadType : right.getPayloadTypes()) {
                                if (payloadType == AlPayloadType.BLE_Platinum) {
                                    rightId = right;
                                    break;
                                }
                            }
                            if (rightId != null) {
                                break;
                            }
                        }
                    }
                    // check whether supported right exists or not
                    if (rightId != null) {
                        // flag to denote success rights fetch
                        isRightsFetched = true;
                        // Stored before the payload pull so that a payload retry can reuse the
                        // same right.
                        mRightId = rightId;
                        // pull Payload for the supported right
                        pullPayload(rightId, false, mUnlockPayloadCallback);
                        // The pullPayload call above starts the payload stage with the cache
                        // allowed. Because the chosen right always lists BLE_Platinum,
                        // preferredPayloadType requests that type.
                        KSLogger.i(null, KSOfflineLockPresenter.class.getName(), "Unlock Lock - Rights successfully fetched. Pulling Payload...");
                    } else {
                        // supported right is not found
                        KSLogger.i(null, KSOfflineLockPresenter.class.getName(), "Unlock Lock - Not find in appropriate rights in response");
                    }
                } else {
                    // Error in fetching rights
                    KSLogger.i(null, KSOfflineLockPresenter.class.getName(), "Unlock Lock - Error in fetching Telmetia Rights");
                }
                // If unable to fetch Rights from Telmetia
                if (!isRightsFetched) {
                    // Check mUnlockPullRightCount
                    if (mUnlockPullRightCount == 0) {
                        // Example: the first pull returns rights but none offers BLE_Platinum. The
                        // count goes from 0 to 1 and rights are pulled again, ignoring the cache.
                        // If that result also has no match, the count is already 1, so failure is
                        // reported instead of a third pull.
                        mUnlockPullRightCount++;
                        KSLogger.i(null, KSOfflineLockPresenter.class.getName(), "Unlock Lock - Retry to fetch Telmetia Rights");
                        // Retry pull Rights
                        pullRights(true, mUnlockRightCallback);
                    } else {
                        // send failure message to calling method that something went wrong in fetching Right Payload
                        KSLogger.i(null, KSOfflineLockPresenter.class.getName(), "Unlock Lock - Fail to fetch Telmetia Rights");
                        // Null, empty and no-matching-right results all end here with the same
                        // rights-failed message.
                        mUnlockCallback.failure(DallanexManager.getInstance().getAppContext() != null ? DallanexManager.getInstance().getAppContext().getString(R.string.notification_error_telmetia_fetch_Rights_Failed) : "");
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                KSLogger.e(null, KSOfflineLockPresenter.class.getName(), new StringBuilder("Error in fetching Telmetia Rights : ").append(throwable.getMessage()).toString());
                // Check mUnlockPullRightCount
                if (mUnlockPullRightCount == 0) {
                    // Errors and unusable results share the one retry. An empty first response
                    // followed by an error, or an error followed by an empty response, ends in
                    // failure.
                    mUnlockPullRightCount++;
                    KSLogger.i(null, KSOfflineLockPresenter.class.getName(), "Unlock Lock - Retry to fetch Telmetia Rights");
                    // Retry pull Rights
                    pullRights(true, mUnlockRightCallback);
                } else {
                    // send failure message to calling method that something went wrong in fetching Right Payload
                    mUnlockCallback.failure(DallanexManager.getInstance().getAppContext() != null ? DallanexManager.getInstance().getAppContext().getString(R.string.notification_error_telmetia_fetch_Rights_Failed) : "");
                }
            }
        };

        /**
         * Callback Method to send Payload to Telmetia SDK to unlock the tapped lock
         */
        public KSPayloadCallback mUnlockPayloadCallback = new KSPayloadCallback() {
            @Override
            public void onSuccess(AlPayload[] payloadArray) {
                // Set only when a BLE_Platinum payload is found. An exception while sending still
                // counts as fetched, so it reports failure without triggering a payload retry.
                boolean isPayloadFetched = false;
                // Check Whether payload Array is null or not
                if (payloadArray != null && payloadArray.length > 0) {
                    // Takes the first BLE_Platinum payload in array order and skips payloads of
                    // any other type.
                    AlPayload payloadToSend = null;
                    // Iterate on Payload Array to get a matching payload to send to Telmetia SDK
                    for (AlPayload payload : payloadArray) {
                        // Check payload Type
                        if (payload.getType() == AlPayloadType.BLE_Platinum) {
                            payloadToSend = payload;
                            break;
                        }
                    }
                    if (payloadToSend != null) {
                        isPayloadFetched = true;
                        KSLogger.i(null, "Reader - Processing", "Total time taken in fetching payloads in milliseconds is - " + (int) (System.currentTimeMillis() - mStartTime));
                        KSLogger.i(null, KSOfflineLockPresenter.class.getName(), "Unlock Locks : Successfully fetched Telmetia Payloads");
                        AlPlatinumDevice sendingdevice = mTappedDevice;
                        final AlPayload payloadtoSend = payloadToSend;
                        try {
                            // Create AlAccess Request and send to Telmetia SDK
                            AlAccessRequest alaccessReq = new AlAccessRequest().setPayload(payloadtoSend);
                            // The timer is restarted here, so the success log below measures only
                            // the time from sending the payload to ACCESS_SUCCESS.
                            mStartTime = System.currentTimeMillis();
                            // The listener is attached to the device before sendPayload is called.
                            // It maps SDK results onto the caller's callback: ACCESS_SUCCESS
                            // becomes success, while ACCESS_FAIL, IDLE, a timeout and an error
                            // each become failure with its own message.
                            sendingdevice.setAccessDeviceListener(new IAlAccessDeviceListener() {
                                @Override
                                public void onPayloadStateChange(AlAccessResponse response) {
                                    KSLogger.i(null, KSOfflineLockPresenter.class.getName(), new StringBuilder("Unlock Lock - onPayloadStateChange : ").append(response.getState()).toString());
                                    // Successful sending payload
                                    if (response.getState() == AlPayloadState.ACCESS_SUCCESS) {
                                        // Send Payload Success Message to Calling Method
                                        KSLogger.i(null, "Reader - Processing", "Total time taken in sending payloads in milliseconds is - " + (int) (System.currentTimeMillis() - mStartTime));
                                        // States other than the three checked here are only
                                        // logged. They end nothing, so the caller keeps waiting
                                        // for a later state, a timeout or an error.
                                        mUnlockCallback.success();
                                    } else if (response.getState() == AlPayloadState.ACCESS_FAIL) {
                                        // Payload failed message
                                        mUnlockCallback.failure(DallanexManager.getInstance().getAppContext() != null ? DallanexManager.getInstance().getAppContext().getString(R.string.notification_error_telmetia_payload_access_failed) : "");
                                    } else if (response.getState() == AlPayloadState.IDLE){
                                        // Send Idle State Message
                                        mUnlockCallback.failure(DallanexManager.getInstance().getAppContext() != null ? DallanexManager.getInstance().getAppContext().getString(R.string.notification_error_telmetia_payload_idle) : "");
                                    }
                                }

                                @Override
                                public void onPayloadTimeout(AlAccessResponse response) {
                                    KSLogger.i(null, KSOfflineLockPresenter.class.getName(), "Unlock Lock - onPayloadTimeout");
                                    mUnlockCallback.failure(DallanexManager.getInstance().getAppContext() != null ? DallanexManager.getInstance().getAppContext().getString(R.string.notification_error_telmetia_payload_timeout) : "");
                                }

                                @Override
                                public void onPayloadError(Throwable throwable) {
                                    KSLogger.e(null, KSOfflineLockPresenter.class.getName(), new StringBuilder("Unlock Lock - onPayloadError ").append(throwable.getMessage()).toString());
                                    mUnlockCallback.failure(DallanexManager.getInstance().getAppContext() != null ? DallanexManager.getInstance().getAppContext().getString(R.string.notification_error_telmetia_send_Payload_Failed) : "");
                                }
                            });
                            sendingdevice.sendPayload(alaccessReq);
                        } catch (Exception ex) {
                            // Send exception message, when something went wrong in sending payload to unlock devices
                            KSLogger.exception(null, KSOfflineLockPresenter.class.getName(), ex);
                            // A failure here reaches the caller once and is not retried, because
                            // isPayloadFetched is already true.
                            mUnlockCallback.failure(DallanexManager.getInstance().getAppContext() != null ? DallanexManager.getInstance().getAppContext().getString(R.string.notification_error_telmetia_send_Payload_Failed) : "");
                        }
                    }
                }
                // If payload is not fetched then again make call to fetch payloads
                if (!isPayloadFetched) {
                    // Example: the first payload response is empty or has no BLE_Platinum entry.
                    // The count goes from 0 to 1 and the same right is pulled again, ignoring the
                    // cache. A second unusable response then reports the payload-fetch failure.
                    if (mUnlockPayloadCount == 0) {
                        mUnlockPayloadCount++;
                        pullPayload(mRightId, true, mUnlockPayloadCallback);
                        KSLogger.i(null, KSOfflineLockPresenter.class.getName(), "Unlock Locks : Retry of fetching Telmetia Payloads");
                    } else {
                        // fetching payload failed permanently
                        KSLogger.i(null, KSOfflineLockPresenter.class.getName(), "Unlock Locks : Error in fetching Telmetia Payloads");
                        mUnlockCallback.failure(DallanexManager.getInstance().getAppContext() != null ? DallanexManager.getInstance().getAppContext().getString(R.string.notification_error_telmetia_fetch_Payload_Failed) : "");
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // pulling the Payload failed
                KSLogger.e(null, KSOfflineLockPresenter.class.getName(), new StringBuilder("Error in fetching Telmetia Payloads : ").append(throwable.getMessage()).toString());
                // Check mUnlockPayloadCount
                if (mUnlockPayloadCount == 0) {
                    // Uses mRightId set by the rights stage. Errors and unusable responses share
                    // this single payload retry, so a second problem of either kind ends in
                    // failure.
                    mUnlockPayloadCount++;
                    // retry to fetch payload
                    pullPayload(mRightId, true, mUnlockPayloadCallback);
                    KSLogger.i(null, KSOfflineLockPresenter.class.getName(), "Unlock Locks : Retry of fetching Telmetia Payloads");
                } else {
                    // Error in fetching Payloads
                    mUnlockCallback.failure(DallanexManager.getInstance().getAppContext() != null ? DallanexManager.getInstance().getAppContext().getString(R.string.notification_error_telmetia_fetch_Payload_Failed) : "");
                }
            }
        };
    }
}
