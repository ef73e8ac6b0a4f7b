/*
 * Bridges a generic mobile-access interface to the Origo mobile keys SDK for Bluetooth and NFC
 * (HCE) door readers. Callers get one-shot Rx Singles of MACResponse, while SDK connection, HCE
 * and setup callbacks are pushed to a MACResponseListener. Nearly every outcome is also written to
 * a local logger through sendEvent. startup must run first: it stores the listener, initializes
 * the SDK singleton, registers the connection and HCE callbacks and creates the closest-lock
 * trigger that scanning and door opening rely on. Scanning is started from credential loading and
 * stopped by teardown, by clearing the user or by a close-scan broadcast.
 */
package com.selbevia.hidcontroller.hid

import android.app.Notification
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.nfc.NfcAdapter
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.selbevia.hidcontroller.R
import com.selbevia.origo.OrigoKeysApiFactory
import com.selbevia.origo.api.OrigoApiConfiguration
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysCallback
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback
import com.selbevia.origo.api.OrigoReaderConnectionController
import com.selbevia.origo.api.OrigoReaderConnectionInfoType
import com.selbevia.origo.api.ble.OrigoBluetoothMode
import com.selbevia.origo.api.ble.OrigoOpeningResult
import com.selbevia.origo.api.ble.OrigoOpeningStatus
import com.selbevia.origo.api.ble.OrigoOpeningTrigger
import com.selbevia.origo.api.ble.OrigoOpeningTriggerMediator
import com.selbevia.origo.api.ble.OrigoOpeningType
import com.selbevia.origo.api.ble.OrigoReader
import com.selbevia.origo.api.ble.OrigoReaderConnectionCallback
import com.selbevia.origo.api.ble.OrigoReaderConnectionListener
import com.selbevia.origo.api.ble.OrigoScanConfiguration
import com.selbevia.origo.api.ble.OrigoScanMode
import com.selbevia.origo.api.ble.OrigoTapOpeningTrigger
import com.selbevia.origo.api.ble.OrigoTwistAndGoOpeningTrigger
import com.selbevia.origo.api.hce.OrigoHceConnectionCallback
import com.selbevia.origo.api.hce.OrigoHceConnectionListener
import com.selbevia.origo.api.hce.OrigoNfcConfiguration
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.CardEntity
import com.brilatix.macmanager.entities.CardState
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.macmanager.utils.sendEmail
import com.brilatix.macmanager.utils.sendLocalLoggerEvent
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements MACInterface for the SDK and also acts as its reader-connection listener, HCE
 * listener and keys-API factory, so the SDK calls back into this same object. Per-building
 * onboarding flags live in SharedPreferences under keys prefixed with the stored "Building" name,
 * for example "Tower_isHidOnboardingCompleted" when the building is "Tower". The lateinit members
 * macResponseListener and closestLockTrigger throw UninitializedPropertyAccessException if used
 * before startup assigns them.
 */
class HidController @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener
) : MACInterface, OrigoReaderConnectionListener, OrigoHceConnectionListener, OrigoKeysApiFactory {
    /**
     * Schedulers applied to most returned Singles: subscription on the IO pool, emission on the
     * Android main thread.
     */
    private val subscribeOnScheduler: Scheduler = Schedulers.io()
    private val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()
    /**
     * Starts as the SDK singleton and is reassigned by startup once that singleton reports it is
     * initialized; all SDK accessors below go through it.
     */
    private var mobileKeysFactory: OrigoMobileKeysApi = OrigoMobileKeysApi.getInstance()
    /**
     * Recreated by startup and clearUser; it is added to the SDK's root opening trigger when
     * scanning starts and removed again in stopScanning.
     */
    private lateinit var closestLockTrigger: ClosestLockTrigger
    /**
     * Created once on the first startup and reused afterwards, so a null value also marks that
     * startup has never run.
     */
    private var hidReceiver: BroadcastReceiver? = null
    /**
     * Tracks whether hidReceiver is currently registered, so registerHidReceiver does not register
     * it twice and stopScanning can reset it.
     */
    private var hidReceiverRegistered = false
    /**
     * Set by startup; every SDK callback and the lock-in-range listener report through it.
     */
    lateinit var macResponseListener: MACResponseListener

    /**
     * Result handler passed to endpointSetup by generateDeviceSetupCode and submitSetupCode, so
     * setup outcomes arrive here rather than in the Singles those methods return.
     */
    private val registerCallback = object : OrigoMobileKeysCallback {
        override fun handleMobileKeysTransactionCompleted() {
            Timber.d("HidController: handleMobileKeysTransactionCompleted")

            // The onboarding flag is stored per building, so switching the "Building" preference
            // reads a different flag in isSetup.
            val buildingName = sharedPreferences.getString("Building", "")
            sharedPreferences.edit()
                .putBoolean("${buildingName}_isHidOnboardingCompleted", true)
                .apply()

            // The listener learns of success only after the flag is saved, so a listener that
            // immediately calls isSetup sees "true".
            macResponseListener.onReceived(
                MACResponse(
                    MACResponseType.SETUP_STATUS,
                    Pair("complete", "true")
                )
            )

            // The logged event carries only the response type here, with no data map.
            sendEvent(MACResponseType.SETUP_STATUS.type)

            // Refresh the endpoint - including keys - after the setup
            getMobileKeys().endpointUpdate(statusCallback)
        }

        // A failed setup reports "complete" = "false" but leaves the stored onboarding flag as it
        // was.
        override fun handleMobileKeysTransactionFailed(error: OrigoMobileKeysException) {
            Timber.e(error, "HidController: handleMobileKeysTransactionFailed")

            macResponseListener.onReceived(
                MACResponse(
                    MACResponseType.SETUP_STATUS,
                    Pair("complete", "false")
                )
            )

            // The exception is passed to the logger along with the same false status sent to the
            // listener.
            sendEvent(
                MACResponseType.SETUP_STATUS.type, error, mapOf(Pair("complete", "false")))

        }
    }

    /**
     * Progress handler for endpointUpdate, used after setup and by syncDevice; its outcomes are
     * only written to Timber and never reach the listener.
     */
    private val statusCallback: OrigoMobileKeysProgressCallback = object : OrigoMobileKeysProgressCallback {
        override fun handleMobileKeysTransactionCompleted() {
            Timber.d("HidController: statusCallback - endpointUpdate completed")
        }

        override fun handleMobileKeysTransactionFailed(error: OrigoMobileKeysException) {
            Timber.e(error, "HidController: statusCallback - endpointUpdate failed")
        }
    }

    /**
     * Each call asks the factory again, so after startup swaps mobileKeysFactory later calls see
     * the new instance.
     */
    override fun getMobileKeys(): OrigoMobileKeys {
        return mobileKeysFactory.getMobileKeys()
    }

    /**
     * Reads the scan configuration from the reader connection controller rather than keeping its
     * own copy.
     */
    override fun getOrigoScanConfiguration(): OrigoScanConfiguration {
        return getReaderConnectionController().scanConfiguration
    }

    /**
     * Delegates to the current factory; callers like stopScanning and isScanning fetch it afresh
     * on each use.
     */
    override fun getReaderConnectionController(): OrigoReaderConnectionController {
        return mobileKeysFactory.origiReaderConnectionController
    }

    /**
     * HCE session info is ignored.
     */
    override fun onHceSessionInfo(type: OrigoReaderConnectionInfoType?) {
    }

    /**
     * Runs when an NFC HCE session opens; it reports READER_CONNECTED only if NFC is on at that
     * moment, otherwise an ERROR.
     */
    override fun onHceSessionOpened() {
        // A device without an NFC adapter yields null here and is treated the same as NFC switched
        // off.
        val nfcEnabled = NfcAdapter.getDefaultAdapter(context)?.isEnabled ?: false
        val sendBackData: MACResponse

        if (!nfcEnabled) {
            Timber.e("HidController: onHceSessionOpened - nfc is not enabled")
            sendBackData = MACResponse(
                MACResponseType.ERROR,
                Pair("error", "NFC not enabled")
            )
            // In both branches the event is logged before the listener is told, using the
            // response's own type and params.
            sendEvent(sendBackData.type.type, data = mapOf(sendBackData.params))
        } else {
            Timber.d("HidController: onHceSessionOpened - success")
            sendBackData = MACResponse(
                MACResponseType.READER_CONNECTED,
                Pair("connected", "true")
            )
            sendEvent(sendBackData.type.type, data = mapOf(sendBackData.params))
        }
        // Exactly one response reaches the listener per opened session.
        macResponseListener.onReceived(sendBackData)

        // The phone vibrates whether the session was accepted or reported as an error.
        vibrateOnTry()
    }

    /**
     * HCE session close is ignored.
     */
    override fun onHceSessionClosed(closeReason: Int) {
    }

    /**
     * Runs when a Bluetooth reader connection opens; Bluetooth state is read at callback time, so
     * a connection reported while Bluetooth is off becomes an ERROR.
     */
    override fun onReaderConnectionOpened(reader: OrigoReader?, openingType: OrigoOpeningType?) {
        // Kotlin's toString on a nullable receiver gives the text "null" when reader is null, so
        // this never throws.
        val unlockId = reader.toString()
        lateinit var uuidResponse: MACResponse
        val bleEnabled = bluetoothEnabled()

        if (!bleEnabled) {
            Timber.e("HidController: onReaderConnectionOpened - bluetooth is not enabled")
            uuidResponse = MACResponse(
                MACResponseType.ERROR,
                Pair("error", "Bluetooth not enabled")
            )

            // In the Bluetooth-off branch the listener is told before the event is logged, the
            // reverse of the success branch.
            macResponseListener.onReceived(uuidResponse)
            sendEvent(
                response = uuidResponse.type.type,
                data = mapOf(uuidResponse.params)
            )
        } else {
            Timber.d("HidController: onReaderConnectionOpened - $openingType")
            uuidResponse = MACResponse(
                MACResponseType.READER_CONNECTED,
                Pair("connected", "true")
            )

            // On success two responses go out in turn: READER_CONNECTED, then a LOG entry naming
            // the reader, each logged before it reaches the listener.
            sendEvent(
                response = uuidResponse.type.type,
                data = mapOf(uuidResponse.params)
            )
            macResponseListener.onReceived(uuidResponse)
            sendEvent(
                response = MACResponseType.LOG.type,
                data = mapOf(Pair("params", "reader connected: $unlockId"))
            )
            macResponseListener.onReceived(
                MACResponse(
                    MACResponseType.LOG,
                    Pair("params", "reader connected: $unlockId")
                )
            )
        }
        // Vibrates after either branch, matching onHceSessionOpened.
        vibrateOnTry()
    }

    /**
     * Closing a reader connection produces no response; only openings and failures are reported.
     */
    override fun onReaderConnectionClosed(
        reader: OrigoReader?,
        openingResult: OrigoOpeningResult?
    ) {
    }

    /**
     * Runs when opening a reader fails; the opening type and status appear only in the Timber
     * line, and the listener always receives the fixed "error" text.
     */
    override fun onReaderConnectionFailed(
        reader: OrigoReader?,
        type: OrigoOpeningType?,
        status: OrigoOpeningStatus?
    ) {
        lateinit var uuidResponse: MACResponse
        // Bluetooth off maps to ERROR, Bluetooth on maps to READER_FAIL, so listeners can tell a
        // radio problem from a reader failure.
        val bleEnabled = bluetoothEnabled()

        if (!bleEnabled) {
            Timber.e("HidController: onReaderConnectionFailed - bluetooth is not enabled")
            uuidResponse = MACResponse(
                MACResponseType.ERROR,
                Pair("error", "error")
            )

            sendEvent(
                response = uuidResponse.type.type,
                data = mapOf(uuidResponse.params)
            )
            macResponseListener.onReceived(uuidResponse)
        } else {
            Timber.d("HidController: onReaderConnectionFailed - $type - $status")

            uuidResponse = MACResponse(
                MACResponseType.READER_FAIL,
                Pair("error", "error")
            )

            sendEvent(
                response = uuidResponse.type.type,
                data = mapOf(uuidResponse.params)
            )
            macResponseListener.onReceived(uuidResponse)
        }

        // Vibrates for failures too, so the user feels each attempt.
        vibrateOnTry()
    }

    /**
     * Stop scanning for the service to stop and unregister broadcast
     */
    override fun onDestroy() {
        // Teardown only stops scanning; the SDK callback receivers registered in startup stay
        // registered.
        stopScanning()
    }

    /**
     * Reads the default Bluetooth adapter; a device with no adapter counts as disabled.
     */
    fun bluetoothEnabled(): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // Short-circuits on null, so isEnabled is only read when an adapter exists.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled
    }

    /**
     * clear out any pre-existing credentials from the HID SDK
     *
     */
    override fun clearActiveCredentials(): Single<MACResponse> {
        // The preferences are reset before any SDK call, so the onboarding flag, invitation flag
        // and ACS state are cleared even when key deactivation throws below.
        sharedPreferences.edit()
            .putBoolean(sharedPreferences.getString("Building", "") + "_isHidOnboardingCompleted", false)
            .putBoolean(sharedPreferences.getString("Building", "") + "_INVITATION_CODE_ADDED", false)
            .putString(sharedPreferences.getString("Building", "") + "_ACS_STATE", "")
            .apply()

        // Any exception from listing or deactivating keys turns into a CLEAR_ACTIVE_CREDENTIALS
        // response with an "error" key instead of an errored Single.
        try {
            val activeKeys = getMobileKeys().listMobileKeys()
            // A null or empty key list skips the loop, and the call still reports completion.
            if (!activeKeys.isNullOrEmpty()) {
                for (key in getMobileKeys().listMobileKeys()) {
                    getMobileKeys().deactivateKey(key)
                }
            }
            // Success is logged with "complete" = "true" while the returned pair carries an empty
            // value, so callers should test the key rather than the value.
            sendEvent(
                    response = MACResponseType.CLEAR_ACTIVE_CREDENTIALS.type,
                    data = mapOf(Pair("complete", "true"))
            )
            // Each returned Single is a precomputed value; the SDK work above has already run on
            // the calling thread before subscription.
            return Single.just(
                    MACResponse(
                            MACResponseType.CLEAR_ACTIVE_CREDENTIALS,
                            Pair("complete", "")
                    )
            ).subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        } catch (e: Exception) {
            // The failure is logged at warning level and also sent to the local logger with the
            // exception attached.
            Timber.w(e)
            sendEvent(
                    response = MACResponseType.CLEAR_ACTIVE_CREDENTIALS.type,
                    data = mapOf(Pair("error", "true")),
                    throwable = e
            )
            return Single.just(
                    MACResponse(
                            MACResponseType.CLEAR_ACTIVE_CREDENTIALS,
                            Pair("error", "")
                    )
            ).subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        }
    }

    /**
     * clear out user data from the HID SDK
     *
     */
    override fun clearUser(): Single<MACResponse> {
        // A new trigger replaces the old one before stopScanning removes the trigger from the
        // SDK's root opening trigger.
        closestLockTrigger = ClosestLockTrigger(lockInRangeListener)

        // Stopping also unregisters the close-scan receiver and disables HCE when the SDK is
        // initialized and scanning.
        stopScanning()

        // Unlike clearActiveCredentials, the onboarding flag is kept; only the invitation flag and
        // ACS state are reset.
        sharedPreferences.edit()
            .putBoolean(sharedPreferences.getString("Building", "") + "_INVITATION_CODE_ADDED", false)
            .putString(sharedPreferences.getString("Building", "") + "_ACS_STATE", "")
            .apply()

        sendEvent(
                response = MACResponseType.CLEAR_USER.type,
                data = mapOf(Pair("complete", "true"))
        )

        // Always reports completion; nothing in this method reports a failure.
        return Single.just(
                MACResponse(
                        MACResponseType.CLEAR_USER,
                        Pair("complete", "")
                )
        ).subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    /**
     * Generate Code
     *
     */
    override fun generateDeviceSetupCode(): Single<MACResponse> {
        // Starts endpoint setup with the same callback as submitSetupCode; completion or failure
        // arrives later through registerCallback, not through the returned Single.
        getMobileKeys().endpointSetup(registerCallback, "")

        sendEvent(MACResponseType.SETUP_STATUS.type, data = mapOf(Pair("setup", "true")))
        // This Single has no schedulers applied, so it emits on whichever thread subscribes.
        return Single.just(
                MACResponse(
                        MACResponseType.SETUP_STATUS,
                        Pair("setup", "true")
                )
        )
    }

    /**
     * Get the active credentials from the HID SDK and
     * start scanning if it is not running yet
     *
     */
    override fun getActiveCredentials(): Single<List<MACResponse>> {
        // Collects one ACTIVE_CREDENTIALS response per non-null key; this list is what the
        // returned Single emits.
        val listResponse = ArrayList<MACResponse>()

        // Without a finished endpoint setup there are no keys to use, so HCE is disabled and a
        // single ERROR with "setup" = "false" is returned.
        val getSetup = getMobileKeys().isEndpointSetupComplete
        if (!getSetup) {
            // Disabling HCE here stops the phone from answering NFC readers while setup is
            // incomplete.
            getReaderConnectionController().disableHce()
            Timber.i("HidController: getActiveCredentials - isEndpointSetupComplete - false")

            sendEvent(
                    response = MACResponseType.ERROR.type,
                    data = mapOf(Pair("setup", "false"))
            )

            return Single.just(
                    listOf(
                            MACResponse(
                                    MACResponseType.ERROR,
                                    Pair("setup", "false")
                            )
                    )
            ).subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        }

        // The try is an expression: on an SDK exception the function returns an error list from
        // the catch block, otherwise the key list becomes the value.
        val listMobileKeys = try {
            getMobileKeys().listMobileKeys()
        } catch (e: OrigoMobileKeysException) {
            Timber.e(e, "Unable to get active credentials")

            sendEvent(
                    response = "There was an error getting your mobile keys.",
                    data = mapOf(Pair("error", "There was an error getting your mobile keys.")),
                    throwable = e
            )

            return Single.just(
                    listOf(
                            MACResponse(
                                    MACResponseType.ERROR,
                                    Pair("error", "There was an error getting your mobile keys.")
                            )
                    )
            ).subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        }

        // A null key list stops any running scan before returning the error, so readers are not
        // approached without keys.
        if (listMobileKeys == null) {
            stopScanning()

            Timber.e("ListMobileKeys is null")

            sendEvent(
                    response = "There was an error getting your mobile keys.",
                    data = mapOf(Pair("error", "There was an error getting your mobile keys."))
            )

            return Single.just(
                    listOf(
                            MACResponse(
                                    MACResponseType.ERROR,
                                    Pair("error", "There was an error getting your mobile keys.")
                            )
                    )
            ).subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        }

        // Null entries in the key list are skipped without producing a response.
        for (key in listMobileKeys) {
            key?.let {
                val type = MACResponseType.ACTIVE_CREDENTIALS
                listResponse.add(
                        MACResponse(
                                type,
                                Pair("cardNumber", CardEntity(key.externalId, key.cardNumber, CardState.READY))
                        )
                )

                // startScan is called once for each non-null key, and does nothing when the SDK is
                // not initialized.
                startScan()

                sendEvent(
                        response = type.type,
                        data = mapOf(
                                Pair("externalId", key.externalId),
                                Pair("cardNumber", key.cardNumber),
                                Pair("identifier", key.identifier),
                                Pair("issuer", key.issuer),
                                Pair("label", key.label),
                                Pair("type", key.type),
                                Pair("isActivated", key.isActivated)
                        )
                )
            }
        }

        // Runs even when the key list was empty, so with zero keys scanning may still start and
        // the Single emits an empty list.
        if (!getReaderConnectionController().isScanning) {
            Timber.d("HidController - Starting scanning service")
            getReaderConnectionController().enableHce()
            registerHidReceiver()
            val unlockNotification: Notification = UnlockNotification.create(context)
            getReaderConnectionController().startForegroundScanning(unlockNotification)
            val opening: OrigoOpeningTriggerMediator =
                getReaderConnectionController().scanConfiguration.rootOpeningTrigger
            opening.add(closestLockTrigger)
            Timber.d("HidController - Is scanning: ${getReaderConnectionController().isScanning}")
        }

        Timber.d("HidController: getActiveCredentials - listMobileKeys - ${listResponse.forEach { t -> t.params.second }}")

        // The list is copied with toList before being wrapped, so later changes to listResponse do
        // not reach subscribers.
        return Single.just(listResponse.toList())
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    /**
     * The callback is never invoked; the result is always an ERROR with an empty pair.
     */
    override fun getLog(callback: () -> Unit): Single<MACResponse> {
        return Single.just(
                MACResponse(
                        MACResponseType.ERROR,
                        Pair("", "")
                )
        )
    }

    /**
     * Check if the HID SDK is scanning
     *
     */
    override fun isScanning(): Single<MACResponse> {
        // Reading isScanning is only attempted once the SDK is initialized; otherwise an
        // IS_SCANNING response with an "error" key is returned.
        return if (mobileKeysFactory.isInitialized) {
            val isScanning = getReaderConnectionController().isScanning
            sendEvent(
                    response = MACResponseType.IS_SCANNING.type,
                    data = mapOf(Pair("complete", isScanning))
            )
            Single.just(
                    MACResponse(
                            MACResponseType.IS_SCANNING,
                            Pair("complete", isScanning)
                    )
            ).subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        } else {
            // The logged event and the returned response carry different values under "error": the
            // text "true" versus the boolean false.
            sendEvent(
                    response = MACResponseType.IS_SCANNING.type,
                    data = mapOf(Pair("error", "true"))
            )
            Single.just(
                    MACResponse(
                            MACResponseType.IS_SCANNING,
                            Pair("error", false)
                    )
            ).subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        }
    }

    /**
     * Answers setup state from the stored per-building onboarding flag; Bluetooth being off
     * short-circuits to FATAL_ERROR before any other check.
     */
    override fun isSetup(): Single<MACResponse> {
        val bluetoothEnabled = bluetoothEnabled()

        if (!bluetoothEnabled) {
            Timber.e("HidController: isSetup - bluetooth is not enabled")
            return Single.just(MACResponse(MACResponseType.FATAL_ERROR,
                    Pair("error", "Bluetooth not enabled"))
            ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        } else {
            var endpointStatus: String
            try {
                // The SDK's own setup state is read only for logging; a failure here is caught and
                // does not change the result.
                endpointStatus = getMobileKeys().isEndpointSetupComplete.toString()
                Timber.d("Setup endpointStatus - $endpointStatus")
            } catch (e: OrigoMobileKeysException) {
                Timber.e(
                        e,
                        "Unable to setup: Exception occurred while verifying isEndpointSetupComplete"
                )
            }

            // A missing flag defaults to false, so a building never onboarded reports "status" =
            // "false".
            val isOnboardingCompleted = sharedPreferences.getBoolean(sharedPreferences.getString("Building", "")
                    + "_isHidOnboardingCompleted", false)
            val key = "status"
            // The boolean is sent as the text "true" or "false", not as a Boolean.
            val result = if (!isOnboardingCompleted) "false" else "true"
            val sendBackData = Pair(key, result)
            val type: MACResponseType = MACResponseType.IS_SETUP
            sendEvent(response = type.type, data = mapOf(sendBackData))
            return Single.just(MACResponse(type, sendBackData))
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        }
    }

    /**
     * Not supported by the HID SDK, always answers with an error response
     *
     */
    override fun markDeviceAsSetup(): Single<MACResponse> {
        return Single.just(MACResponse(
                MACResponseType.ERROR,
                Pair("", "")
        ))
    }

    /**
     * Tries to open the nearest reader found by closestLockTrigger; the result is one of four
     * responses: FATAL_ERROR for Bluetooth off, ERROR when not scanning, ERROR when nothing is in
     * range, READERS_IN_RANGE on success.
     */
    override fun openDoor(buildingId: String?): Single<MACResponse> {

        val bleEnabled = bluetoothEnabled()

        // Bluetooth is checked first, so with the radio off the trigger is never consulted.
        if (!bleEnabled) {
            Timber.e("HidController: openDoor - bluetooth is not enabled")

            val type = MACResponseType.FATAL_ERROR
            sendEvent(
                    response = type.type,
                    data = mapOf(Pair("error", "Bluetooth not enabled"))
            )

            return Single.just(
                    MACResponse(
                            type,
                            Pair("error", "Bluetooth not enabled")
                    )
            ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        } else {
            // Use the OpenClosestReader from the api to open into
            // closest door
            val openResult: Boolean

            try {
                // openClosestReader can throw IllegalStateException when scanning is not running;
                // that is turned into an ERROR response below. Calling this before startup throws
                // because closestLockTrigger is lateinit.
                openResult = closestLockTrigger.openClosestReader()
            } catch (e: IllegalStateException) {
                sendEvent(
                        response = "Trying to open reader when not scanning, please verify that scanning has started",
                        data = mapOf(Pair(
                                "error",
                                "Trying to open reader when not scanning, please verify that scanning has started"
                        )),
                        throwable = e
                )
                return Single.just(
                        MACResponse(
                                MACResponseType.ERROR,
                                Pair("error",
                                        "Trying to open reader when not scanning, please verify that scanning has started")
                        )
                ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
            }

            // A false result means no reader was close enough; the caller is told to move closer.
            if (!openResult) {
                Timber.d("HidController: openDoor - try to move closer")
                sendEvent("No readers in range. Try moving closer.", data = mapOf(Pair(
                        "error",
                        "No readers in range. Try moving closer."
                )))

                return Single.just(
                        MACResponse(
                                MACResponseType.ERROR,
                                Pair("error", "No readers in range. Try moving closer.")
                        )
                ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
            }

            Timber.d("HidController: openDoor - success")

            // Success reuses the READERS_IN_RANGE type, the same type the lock-in-range listener
            // sends with a "status" key; here the key is "complete".
            val type = MACResponseType.READERS_IN_RANGE
            sendEvent(
                    response = type.type,
                    data = mapOf(Pair("complete", "true"))
            )

            return Single.just(
                    MACResponse(
                            type,
                            Pair("complete", "true")
                    )
            ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        }
    }

    /**
     * Open an email client addressed to the support email
     */
    override fun sendLogs(
            currentActivity: FragmentActivity,
            supportEmail: String,
            subject: String
    ): Single<MACResponse> {
        // Both branches assign these, so the lateinit locals are always set before use.
        lateinit var type: MACResponseType
        lateinit var pair: Pair<String, Any>

        // sendEmail reports whether an email client could be opened for the support address; both
        // outcomes return SEND_LOGS and differ only in "complete".
        return if (sendEmail(currentActivity, arrayOf(supportEmail))) {
            type = MACResponseType.SEND_LOGS
            pair = Pair("complete", "true")
            sendEvent(
                    response = type.type,
                    data = mapOf(pair)
            )
            Single.just(MACResponse(
                    type,
                    pair
            )).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        } else {
            // With no email client the user gets a short toast in addition to the false response.
            Toast.makeText(
                    context,
                    R.string.proxy_support_no_email_clients,
                    Toast.LENGTH_SHORT
            ).show()
            type = MACResponseType.SEND_LOGS
            pair = Pair("complete", "false")
            sendEvent(
                    response = type.type,
                    data = mapOf(pair)
            )
            Single.just(MACResponse(
                    type,
                    pair
            )).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        }
    }

    /**
     * Forwards range changes from closestLockTrigger to the listener; it is passed to every
     * ClosestLockTrigger this class creates.
     */
    private val lockInRangeListener: ClosestLockTrigger.LockInRangeListener = object : ClosestLockTrigger.LockInRangeListener {
        override fun onLockInRange(isInRange: Boolean) {
            sendReadersInRangeEvent(isInRange)
        }
    }

    /**
     * The flag is sent as the text "true" or "false" under the "status" key.
     */
    private fun sendReadersInRangeEvent(isInRange: Boolean) {
        Timber.d("HidController: sendReadersInRangeEvent - $isInRange")
        macResponseListener.onReceived(
                MACResponse(
                        MACResponseType.READERS_IN_RANGE,
                        Pair("status", "$isInRange")
                )
        )
    }

    /**
     * The isListening argument is only logged; the method always reports SETUP_STATUS complete.
     */
    override fun setStarted(isListening: Boolean): Single<MACResponse> {
        Timber.d("HidController: setStarted - $isListening")
        sendEvent(
                response = MACResponseType.SETUP_STATUS.type,
                data = mapOf(Pair("complete", "true"))
        )
        return Single.just(
                MACResponse(
                        MACResponseType.SETUP_STATUS,
                        Pair("complete", "true")
                )
        ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }

    /**
     * Start the scanning process for the HID SDK
     */
    override fun startScan() {
        // Does nothing until the SDK is initialized, so calling it before startup leaves scanning
        // off.
        if (mobileKeysFactory.isInitialized) {
            getReaderConnectionController().enableHce()
            registerHidReceiver()
            val unlockNotification: Notification = UnlockNotification.create(context)
            getReaderConnectionController().startForegroundScanning(unlockNotification)
            val opening: OrigoOpeningTriggerMediator =
                    getReaderConnectionController().scanConfiguration.rootOpeningTrigger
            // Adding the trigger to the root opening trigger lets it see readers during the scan;
            // stopScanning removes it again.
            opening.add(closestLockTrigger)
        }
    }

    /**
     * Registers hidReceiver for the close-scan action so a broadcast can stop scanning.
     */
    private fun registerHidReceiver() {
        // The flag prevents double registration when startup and startScan both call this.
        if (hidReceiverRegistered) return
        // Before the first startup hidReceiver is null and nothing is registered.
        hidReceiver?.let {
            try {
                context.registerReceiver(it, IntentFilter("hid-close-scan-action"))
                // The flag is set only after registration succeeds; on an exception it stays false
                // and a later call tries again.
                hidReceiverRegistered = true
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    /**
     * Not supported by the HID SDK, always answers with an error response
     *
     */
    override fun startUITakeover(): Single<MACResponse> {
        return Single.just(
                MACResponse(
                        MACResponseType.ERROR,
                        Pair("", "")
                )
        )
    }

    /**
     * Central logging helper: every event is tagged as the HID implementation with the HID_LOG
     * event type and the current Bluetooth state.
     */
    private fun sendEvent(
            response: String,
            throwable: Throwable? = null,
            data: Map<String, Any?>? = null
    ) {
        // The Bluetooth state comes from the imported isBluetoothEnabled utility, not from this
        // class's own bluetoothEnabled method.
        localLoggerListener.sendLocalLoggerEvent(
                sharedPreferences = sharedPreferences,
                implementation = MacImplementation.HID.implementation,
                data = data,
                response = response,
                bluetoothEnabled = isBluetoothEnabled(),
                throwable = throwable,
                eventType = TrackEventType.HID_LOG
        )
    }

    override fun startup(
        callback: () -> Unit,
        macListener: MACResponseListener
    ): Single<MACResponse> {
        // The listener is stored first so SDK callbacks arriving after registration below already
        // have somewhere to report.
        macResponseListener = macListener
        // Scans with twist-and-go and tap opening triggers, performance scan mode, background
        // scanning allowed, and dual Bluetooth mode where the device supports it.
        val scanConfiguration: OrigoScanConfiguration = OrigoScanConfiguration.Builder(
            arrayOf<OrigoOpeningTrigger>(
                OrigoTwistAndGoOpeningTrigger(context),
                OrigoTapOpeningTrigger(context)
            ),
            2
        ).setScanMode(OrigoScanMode.OPTIMIZE_PERFORMANCE).setAllowBackgroundScanning(true)
            .setBluetoothModeIfSupported(OrigoBluetoothMode.DUAL).build()
        val configuration: OrigoApiConfiguration = OrigoApiConfiguration.Builder()
            .setApplicationId("YOUR_ORIGO_APPLICATION_ID")
            .setApplicationDescription("YOUR_ORIGO_APPLICATION_ID")
            .setNfcParameters(OrigoNfcConfiguration.Builder().build())
            .build()
        // The SDK is a singleton; it is initialized only once, so a repeated startup reuses the
        // existing instance and its first configuration.
        val apiInstance: OrigoMobileKeysApi = OrigoMobileKeysApi.getInstance()
        if (!apiInstance.isInitialized) {
            apiInstance.initialize(
                context,
                configuration,
                scanConfiguration,
                "YOUR_ORIGO_APPLICATION_ID"
            )
            // If initialization did not take, startup throws instead of returning an error Single,
            // so callers see the failure as an exception.
            if (!apiInstance.isInitialized) {
                Timber.e("HidController: start - hid failed factory")
                throw IllegalStateException()
            }
        }
        Timber.d("HidController: start - hid success factory started")
        mobileKeysFactory = apiInstance

        // Uses the null receiver as a first-run marker so the SDK callback receivers are
        // registered only once across repeated startups.
        val firstStartup = hidReceiver == null
        // Registers this object for reader connection events, which arrive in
        // onReaderConnectionOpened and onReaderConnectionFailed.
        if (firstStartup) OrigoReaderConnectionCallback(context).registerReceiver(this)

        // Register our broadcasts receiver
        if (firstStartup) hidReceiver = HidBroadcastReceiver()
        // The action string must match the action sent by whatever asks to close the scan. A
        // registration failure is only logged and startup carries on.
        registerHidReceiver()

        // This callback helps us track lifecycle events of the Hce service
        if (firstStartup) OrigoHceConnectionCallback(context).registerReceiver(this)

        // Recreated on every startup; a trigger added to a running scan earlier is not removed
        // here.
        closestLockTrigger = ClosestLockTrigger(lockInRangeListener)

        // Invoke the callback
        Timber.d("HidController: startup - callback invoke")
        // The caller's callback runs synchronously, before the event is logged and before the
        // Single is built.
        callback.invoke()

        sendEvent(
                response = MACResponseType.SETUP_STATUS.type,
                data = mapOf(Pair("complete", "true"))
        )

        // The logged event uses SETUP_STATUS while the returned response is STARTUP_STATUS.
        return Single.just(MACResponse(
                MACResponseType.STARTUP_STATUS,
                Pair("complete", "true")
        )).subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    /**
     * Stop the scan
     *
     */
    override fun stopScanning() {
        // Returns early when the SDK is uninitialized or not scanning; in that case the receiver
        // is left registered and its flag unchanged.
        if (!mobileKeysFactory.isInitialized || !getReaderConnectionController().isScanning) return
        val opening: OrigoOpeningTriggerMediator =
                getReaderConnectionController().scanConfiguration.rootOpeningTrigger
        // Removes the trigger added by startScan so it stops reacting to readers.
        opening.remove(closestLockTrigger)
        // The receiver is registered in startup and again when a scan starts after a stop. Any
        // exception from unregistering a receiver that is no longer registered is caught and
        // logged, so the scan is still stopped and HCE is still disabled.
        hidReceiver?.let {
            try {
                context?.unregisterReceiver(it)
            } catch (e: Exception) {
                Timber.w(e)
            }
            // The flag is reset even if unregistering threw, so the next startScan registers the
            // receiver again.
            hidReceiverRegistered = false
        }
        // Scanning stops before HCE is disabled, then the stop is logged with no data.
        getReaderConnectionController().stopScanning()
        getReaderConnectionController().disableHce()
        sendEvent("Stop Scanning")
    }

    /**
     * Passes the user's code to endpoint setup; the returned "complete" = "true" only means the
     * call did not throw, and the real outcome comes later through registerCallback.
     */
    override fun submitSetupCode(code: String?): Single<MACResponse> {
        return try {
            // A null code is handed to the SDK as is.
            getMobileKeys().endpointSetup(registerCallback, code)
            Timber.d("HidController: submitSetupCode - endpointSetup")
            Single.just(MACResponse(
                    MACResponseType.SETUP_STATUS,
                    Pair("complete", "true")
            )).subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        } catch (e: Exception) {
            // A synchronous failure clears the onboarding flag, so isSetup reports "false"
            // afterwards.
            sharedPreferences.edit()
                    .putBoolean(sharedPreferences.getString("Building", "") + "_isHidOnboardingCompleted", false)
                    .apply()
            Timber.e("HidController: submitSetupCode - $e")

            sendEvent(
                    response = MACResponseType.SETUP_STATUS.type,
                    throwable = e,
                    data = mapOf(Pair("complete", "false"))
            )
            return Single.just(
                    MACResponse(
                            MACResponseType.SETUP_STATUS,
                            Pair("complete", "false")
                    )
            ).subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        }
    }

    /**
     * Requests an endpoint refresh and reports Bluetooth state; the refresh outcome only reaches
     * Timber via statusCallback.
     */
    override fun syncDevice(): Single<MACResponse> {
        // The update is requested before the Bluetooth check, so it is issued even when the
        // response is FATAL_ERROR.
        getMobileKeys().endpointUpdate(statusCallback)
        val mobileKeysStatus: MACResponse

        val bluetoothEnabled = bluetoothEnabled()
        if (!bluetoothEnabled) {
            Timber.e("HidController: syncDevice - bluetooth is not enabled")
            mobileKeysStatus = MACResponse(
                    MACResponseType.FATAL_ERROR,
                    Pair(
                            "error",
                            "Bluetooth not enabled"
                    )
            )
            sendEvent(
                    response = MACResponseType.FATAL_ERROR.type,
                    data = mapOf(Pair(
                            "error",
                            "Bluetooth not enabled"
                    ))
            )
        } else {
            Timber.d("HidController: syncDevice - success")
            mobileKeysStatus = MACResponse(
                    MACResponseType.SYNC_STATUS,
                    Pair(
                            "complete",
                            "true"
                    )
            )
            sendEvent(
                    response = MACResponseType.SYNC_STATUS.type,
                    data = mapOf(Pair(
                            "complete",
                            "true"
                    ))
            )
        }
        // SYNC_STATUS complete means Bluetooth was on, not that the update finished.
        return Single.just(mobileKeysStatus)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    /**
     * Helper function to vibrate the phone in the event
     * of an opening success or failure
     */
    private fun vibrateOnTry() {
        // The waveform alternates off and on durations: 0 ms off, 400 ms on, 0 ms off, 400 ms on,
        // so the user feels one 800 ms buzz; -1 means it plays once without repeating.
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // API 26 and later take a VibrationEffect; older versions use the deprecated pattern call
        // with the same timings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator.vibrate(
                VibrationEffect.createWaveform(
                        longArrayOf(0, 400, 0, 400),
                        -1
                )
        ) else @Suppress("DEPRECATION")
        vibrator.vibrate(
                longArrayOf(
                        0,
                        400,
                        0,
                        400
                ), -1
        )
    }

    /**
     * Helper broadcast receiver that stops the scanning service
     * when the close scan action is received
     */
    private inner class HidBroadcastReceiver : BroadcastReceiver() {
        /**
         * Any broadcast matching the "hid-close-scan-action" filter stops scanning, regardless of
         * the intent's extras.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            stopScanning()
        }
    }
}
