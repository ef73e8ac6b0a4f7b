/*
 * Wraps the DallanexManager singleton behind DallanexInterface. Each public method starts one SDK
 * operation, and its callback turns the outcome into a DallanexResponse: a fixed response type
 * plus a key/value Pair. That response goes to dallanexResponseListener and is then logged through
 * sendEvent to the LocalLoggerListener. SharedPreferences is shared state: it holds the denied
 * permissions, the remote readers, the onboarding flag and the reader list as JSON under
 * "dallanex_reader_model_list". setDallanexReaderModel and updateDallanexCardReaderModel rewrite
 * that JSON from the in-memory dallanexReaderModelList. Callbacks read the listener field only
 * when they fire, so the listener set at that moment receives the result.
 */
package com.dallanex.kastlecontroller

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.SharedPreferences
import com.google.gson.Gson
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.entities.track.TrackEventType.DALLANEX_LOG
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType.GENERATE_TEMP_PIN
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType.INIT_BLE
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType.PERMISSIONS_DENIED
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType.PERMISSIONS_GRANTED
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType.READER_UNLOCKED
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType.REGISTER_READER_ERROR
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType.REGISTER_READER_MODEL
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType.REGISTER_UPDATED
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType.REGISTER_USER_WITH_PIN
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType.REMOTE_READERS
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType.REMOTE_UNLOCK
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType.UNREGISTER_USER
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType.VALIDATE_AUTHORIZED_USER
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType.VALIDATE_USER
import com.dallanex.kastlesdk.KSInitBLECallback
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.ble.KSBLECallback
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel
import com.dallanex.kastlesdk.permission.KSPermission
import com.dallanex.kastlesdk.permission.KSPermissionsStatusCallback
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser
import com.dallanex.kastlesdk.services.api.model.response.KSReader
import com.dallanex.kastlesdk.services.api.model.response.KSReadersResponse
import com.dallanex.kastlesdk.services.api.model.response.KSRefreshReadersResponse
import com.dallanex.kastlesdk.services.api.model.response.KSRemoteUnlockResponse
import java.util.Date
import javax.inject.Inject

/**
 * Takes the application, the preferences and the logger by injection. All three are exposed as
 * public JvmFields, and the SDK callbacks below use them directly.
 */
public open class DallanexSdk @Inject constructor(
    @JvmField val application: Application,
    @JvmField val sharedPreferences: SharedPreferences,
    @JvmField val localLoggerListener: LocalLoggerListener
) : DallanexInterface {

    /**
     * Replaced by setDallanexResponseListener; until then events go to the default listener.
     */
    @JvmField
    var dallanexResponseListener: DallanexResponseListener = NoOpDallanexResponseListener()
    /**
     * The in-memory reader list built from BLE reader reports. Its entries are nullable.
     * setDallanexReaderModel and updateDallanexCardReaderModel write the whole list to
     * preferences, so it is the source of the stored JSON.
     */
    @JvmField
    var dallanexReaderModelList: ArrayList<DallanexReaderModel?> = ArrayList()
    /**
     * Holds the last reader passed to onReaderProcessUpdate. openDoorForIntentType does nothing
     * while it is null.
     */
    @JvmField
    var kSBLEReaderModel: KSBLEReaderModel? = null

    /** The registered reader callback: the SDK holds it only weakly, so it is kept here while registered. */
    @JvmField
    var readerCallback: KSBLECallback? = null

    /**
     * Initialises the SDK with the application and a NoOpBleFailureCallback. If getInstance
     * returns null, the ?. chain skips the call without any response, as in the other ?. calls
     * here.
     */
    override fun initDallanex() {
        DallanexManager.getInstance()
            ?.init(this.application, NoOpBleFailureCallback())
    }

    override fun permissionRequest() {
        // Hands the SDK a permission status callback. When everything is granted, it reports
        // PERMISSIONS_GRANTED with complete=true; otherwise permissionsNotGranted filters the
        // denied list before deciding the outcome.
        DallanexManager.getInstance()?.onRequestPermissionsResult(
            KSPermissionsStatusCallback { isGranted, deniedPermissions ->

                when {
                    isGranted -> {
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                PERMISSIONS_GRANTED, Pair("complete", "true")
                            )
                        )
                        sendEvent(PERMISSIONS_GRANTED.type)
                    }

                    else -> {
                        permissionsNotGranted(deniedPermissions)
                    }
                }
            })
    }

    /**
     * Decides whether the denied permissions still block anything. Entries matched by
     * locationPermissionFilter are always dropped, and those matched by activityRecognitionFilter
     * are dropped only while Bluetooth is on. If every denied entry matches one of the applied
     * filters, the list ends empty and is reported as granted.
     */
    internal fun permissionsNotGranted(deniedPermissions: MutableList<KSPermission>?) {
        // removeIf filters the received list in place, so the list stored or reported below is the
        // filtered one.
        deniedPermissions?.removeIf(LocationPermissionPredicate.locationPermissionFilter)

        if (isBluetoothEnabled()) {
            deniedPermissions?.removeIf(DallanexSdkPredicate.activityRecognitionFilter)
        }

        when {
            // A null list fails this test, because null == 0 is false. It therefore falls to the
            // denied branch, which stores Permissions(null).
            deniedPermissions?.size == 0 -> {
                dallanexResponseListener.onReceived(
                    DallanexResponse(
                        PERMISSIONS_GRANTED, Pair("complete", "true")
                    )
                )
                sendEvent(PERMISSIONS_GRANTED.type)
            }
            else -> {
                // The remaining denied permissions are saved before the listener hears
                // PERMISSIONS_DENIED. Because apply updates the in-memory preferences at once, a
                // listener can read "permission_list" straight away.
                sharedPreferences.edit()
                    .putSerializable("permission_list", Permissions(deniedPermissions))
                    .apply()
                dallanexResponseListener.onReceived(
                    DallanexResponse(
                        PERMISSIONS_DENIED, Pair("complete", "false")
                    )
                )
                sendEvent(PERMISSIONS_DENIED.type)
            }
        }
    }

    /**
     * Returns false when the device has no Bluetooth adapter. The result is used both for
     * permission filtering and as the bleStatus of every logged event.
     */
    fun isBluetoothEnabled(): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter != null) {
            return bluetoothAdapter.isEnabled
        }
        return false
    }

    override fun setConfiguration() {
        // Passes a null configuration to the SDK.
        DallanexManager.getInstance()?.setConfiguration(null)
    }

    /**
     * Success reports INIT_BLE with complete=true. Both failure overloads report complete=error,
     * and the failure code, message and permissions are not passed on to the listener or the log.
     */
    override fun initBle() {
        DallanexManager.getInstance()?.initBLE(object : KSInitBLECallback() {
            override fun onInitSuccess() {
                dallanexResponseListener.onReceived(
                    DallanexResponse(
                        INIT_BLE, Pair("complete", "true")
                    )
                )
                sendEvent(INIT_BLE.type)
            }

            override fun onInitFailure(
                code: Int,
                message: String?,
                permissions: List<KSPermission>?
            ) {
                dallanexResponseListener.onReceived(
                    DallanexResponse(
                        INIT_BLE, Pair("complete", "error")
                    )
                )
                sendEvent(INIT_BLE.type)
            }

            override fun onInitFailure(
                code: Int,
                message: String?
            ) {
                dallanexResponseListener.onReceived(
                    DallanexResponse(
                        INIT_BLE, Pair("complete", "error")
                    )
                )
                sendEvent(INIT_BLE.type)
            }
        })
    }

    override fun registerUserWithPin(
        pin: String,
    ) {
        // Wraps the PIN in the SDK request object. The listener gets the error description as the
        // complete value, or "true" when the response or its error is null.
        val kSRegisterUserWithPin = KSRegisterUserWithPin()
        kSRegisterUserWithPin.setTemporaryPin(pin)

        DallanexManager.getInstance()?.fetchServiceManagerInteractor()?.registerUserWithPin(
            kSRegisterUserWithPin
        ) { response ->
            dallanexResponseListener.onReceived(
                DallanexResponse(
                    REGISTER_USER_WITH_PIN, Pair(
                        "complete", response?.error?.description ?: "true"
                    )
                )
            )
            sendEvent(REGISTER_USER_WITH_PIN.type)
        }
    }

    override fun validateUser(emailId: String?) {

        // Validates by email only: the mobile number and country code are sent as empty strings.
        // The response mapping follows the same description-or-"true" rule as registerUserWithPin.
        val kSValidateUser = KSValidateUser()
        kSValidateUser.setEmailId(emailId)
        kSValidateUser.setMobileNumber("")
        kSValidateUser.setCountryCode("")

        DallanexManager.getInstance()?.fetchServiceManagerInteractor()
            ?.validateUser(kSValidateUser) { response ->
                dallanexResponseListener.onReceived(
                    DallanexResponse(
                        VALIDATE_USER, Pair("complete", response?.error?.description ?: "true")
                    )
                )
                sendEvent(VALIDATE_USER.type)
            }
    }

    override fun validateAuthorizedUser() {
        DallanexManager.getInstance()?.fetchServiceManagerInteractor()
            ?.validateAuthorizedUser { response ->

                val noInternetConnection = response?.error?.code == 9000

                // An error code of 9000 is reported under the key noInternetConnection instead of
                // complete. Any other error, or none, uses complete, with the description or
                // "true" as value.
                if (noInternetConnection) {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            VALIDATE_AUTHORIZED_USER,
                            Pair("noInternetConnection", response?.error?.description ?: "true")
                        )
                    )
                } else {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            VALIDATE_AUTHORIZED_USER,
                            Pair("complete", response?.error?.description ?: "true")
                        )
                    )
                }
                sendEvent(VALIDATE_AUTHORIZED_USER.type)
            }
    }

    /**
     * Replaces the listener for all later callbacks, including those of operations already in
     * flight.
     */
    fun setDallanexResponseListener(listener: DallanexResponseListener) {
        dallanexResponseListener = listener
    }

    /**
     * Follows the same mapping as the other service calls: the error description, or "true" when
     * there is no error, under complete.
     */
    override fun generateTempPIN() {
        DallanexManager.getInstance()
            ?.fetchServiceManagerInteractor()
            ?.generateTempPin(KSServiceCallback { response: KSServiceResponse? ->
                dallanexResponseListener.onReceived(
                    DallanexResponse(
                        GENERATE_TEMP_PIN, Pair("complete", response?.error?.description ?: "true")
                    )
                )
                sendEvent(GENERATE_TEMP_PIN.type)
            })
    }

    override fun refreshReaderData() {
        DallanexManager.getInstance()?.fetchServiceManagerInteractor()
            ?.refreshReaderData { response: KSServiceResponse? ->

                val refreshReaderResponse = response as KSRefreshReadersResponse

                if (refreshReaderResponse.isSuccess) {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            REGISTER_UPDATED, Pair("complete", "true")
                        )
                    )
                    sendEvent(REGISTER_UPDATED.type)
                } else {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            REGISTER_UPDATED, Pair("complete", "error")
                        )
                    )
                    sendEvent(refreshReaderResponse.error.description)
                }
            }
    }

    /**
     * Success needs a non-null response with a null error; in that case the readers are stored,
     * reported and logged. A null response matches neither branch, so the listener receives
     * nothing.
     */
    override fun receiveRemoteReader() {

        DallanexManager.getInstance().fetchServiceManagerInteractor()
            .fetchRemoteReader { response ->

                if (response != null && response.error == null) {
                    // The reader data is persisted before the listener is notified, so a listener
                    // can read "dallanex_remote_readers" immediately, in the form the card screen reads.
                    sharedPreferences.edit()
                        .putSerializable(
                            "dallanex_remote_readers",
                            DallanexRemoteReaderData((response as KSReadersResponse).data.readersDataList.map {
                                // Copies each KSReader field by field into a
                                // DallanexRemoteReaderModel, in constructor order.
                                DallanexRemoteReaderModel(it.readerId, it.readerModeOfOperation, it.description,
                                    it.readerDesignator, it.readerModeOfOperationString, it.readerType, it.readerTypeString)
                            })
                        )
                        .apply()

                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            REMOTE_READERS, Pair("complete", "true")
                        )
                    )
                    // First logs the reader list as event properties, then logs the plain
                    // REMOTE_READERS event, so one success yields two log entries.
                    sendRemoteModelToEmbrace(response.data.readersDataList)
                    sendEvent(REMOTE_READERS.type)
                } else if (response?.error != null) {
                    // On error, the Pair key is "false" and the value is the error description.
                    // That description is also the logged message.
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            REMOTE_READERS, Pair("false", response.error.description)
                        )
                    )
                    sendEvent(response.error.description)
                }
            }
    }

    /**
     * Flattens each reader into a map of string values, so a null field becomes the text "null".
     * The list of maps is logged under the single property dallanex_remote_readers, with
     * REMOTE_READERS as the message.
     */
    internal fun sendRemoteModelToEmbrace(readersDataList: List<KSReader>) {
        val type = REMOTE_READERS.type

        val dallanexRemoteReaders = readersDataList.map { ksReader ->
            mapOf(
                "readerId" to ksReader.readerId.toString(),
                "readerModeOfOperation" to ksReader.readerModeOfOperation.toString(),
                "description" to ksReader.description.toString(),
                "readerDesignator" to ksReader.readerDesignator.toString(),
                "readerModeOfOperationString" to ksReader.readerModeOfOperationString.toString(),
                "readerType" to ksReader.readerType.toString(),
                "readerTypeString" to ksReader.readerTypeString.toString(),
            )
        }
        val properties = mapOf("dallanex_remote_readers" to dallanexRemoteReaders)

        sendEvent(type, null, properties)
    }

    /**
     * cardDesignator is sent as the reader designator. After the cast, a null error means success
     * (complete=true); otherwise the key is "false" and the value is the error description.
     */
    override fun remoteUnlock(readerId: Int, cardDesignator: String) {
        val kSRemoteUnlock = KSRemoteUnlock()
        kSRemoteUnlock.setReaderId(readerId)
        kSRemoteUnlock.setReaderDesignator(cardDesignator)

        DallanexManager.getInstance().fetchServiceManagerInteractor()
            .remoteUnlock(kSRemoteUnlock) { response ->
                val kSRemoteUnlockResponse = response as KSRemoteUnlockResponse

                when (kSRemoteUnlockResponse.error) {
                    null -> {
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                REMOTE_UNLOCK, Pair("complete", "true")
                            )
                        )
                        sendEvent(REMOTE_UNLOCK.type)
                    }
                    else -> {
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                REMOTE_UNLOCK, Pair("false", kSRemoteUnlockResponse.error.description)
                            )
                        )
                        sendEvent(kSRemoteUnlockResponse.error.description)
                    }
                }
            }
    }

    /**
     * Opens through the reader last reported by onReaderProcessUpdate. READER_UNLOCKED is logged
     * right after the call, without waiting for any result from the SDK.
     */
    override fun openDoorForIntentType() {
        if (kSBLEReaderModel != null) {
            DallanexManager.getInstance()?.openDoorForIntentType(kSBLEReaderModel)
            sendEvent(READER_UNLOCKED.type)
        }
    }

    /**
     * Unregisters the user. On success, the onboarding flag of the current user is cleared; any
     * error is reported under complete with its description.
     */
    override fun logout() {
        DallanexManager.getInstance().fetchServiceManagerInteractor()
            .unregisterUser { response ->

                when (response?.error) {
                    null -> {
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                UNREGISTER_USER, Pair("complete", "true")
                            )
                        )

                        sharedPreferences.edit()
                            .putBoolean(
                                "${sharedPreferences.getString("USER_EMAIL_INFO", "")}_DallanexOnboardingCompleted",
                                false
                            )
                            .apply()

                        sendEvent(UNREGISTER_USER.type)
                    }
                    else -> {
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                UNREGISTER_USER,
                                Pair("complete", response?.error?.description ?: "false")
                            )
                        )
                        // toString keeps the message non-null: a null description is logged as the
                        // text "null".
                        sendEvent(response?.error?.description.toString())
                    }
                }
            }
    }

    /**
     * Registers one anonymous BLE callback and keeps it in readerCallback. Reader reports refresh
     * the stored list, notify the listener and log the reader's properties.
     */
    override fun registerReaderCallback() {
        DallanexManager.getInstance()?.fetchReaderInteractor()?.registerReaderCallback(
            object : KSBLECallback() {
                override fun onReaderProcessUpdate(model: KSBLEReaderModel?) {
                    // The persisted list is updated before the listener is told, so listeners
                    // reading "dallanex_reader_model_list" see this reader.
                    setDallanexReaderModel(model)
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            REGISTER_READER_MODEL, Pair("complete", "true")
                        )
                    )

                    // Assigned only after the list and the listener are updated.
                    // openDoorForIntentType later opens through this reader.
                    kSBLEReaderModel = model
                    sendEmbraceEvent(kSBLEReaderModel)
                }

                // The door state decides the outcome. A true value sends READER_UNLOCKED with the
                // reader id; false or null sends door_unlocked_error and logs a failed-unlock
                // analytics entry. Both paths end by logging the model.
                override fun onReaderUnlocked(model: KSBLEReaderModel?) {
                    setDallanexReaderModel(model)

                    when (model?.isDoorOpened) {
                        true -> {
                            dallanexResponseListener.onReceived(
                                DallanexResponse(
                                    READER_UNLOCKED, Pair("true", model.readerId?.toString() ?: "")
                                )
                            )
                            sendEvent("door is opened")
                        }
                        else -> {
                            dallanexResponseListener.onReceived(
                                DallanexResponse(
                                    READER_UNLOCKED, Pair("false", "door_unlocked_error")
                                )
                            )
                            sendUnlockAnalytics(false)
                            sendEvent("door_unlocked_error")
                        }
                    }

                    sendEmbraceEvent(model)
                }

                // Error states go through setReaderErrors first, then the error message is logged
                // as its own event, so "null" is logged for a null model.
                override fun notifyState(errorModel: KSBLEReaderErrorModel?) {
                    setReaderErrors(errorModel)

                    sendEvent(errorModel?.errorMessage.toString())
                }
            }.also { readerCallback = it })
    }

    /**
     * Logs under the DALLANEX_LOG name, with the stored building and the door flag as extra data.
     * Within this class it is called only on the failed-unlock path, with false.
     */
    internal fun sendUnlockAnalytics(isDoorUnlocked: Boolean) {
        val trackDoorUnlockedInfo = mapOf(
            "Services" to true,
            "Building" to sharedPreferences.getString("Building", "").toString(),
            "isDoorOpened" to isDoorUnlocked,
        )
        sendEvent(type = DALLANEX_LOG.toString(), extraData = trackDoorUnlockedInfo)
    }

    /**
     * Clears the SDK registration and drops the held callback. A later registerReaderCallback
     * creates and stores a new one.
     */
    override fun unregisterReaderCallback() {
        DallanexManager.getInstance()?.fetchReaderInteractor()?.unregisterReaderCallback()
        readerCallback = null
        sendEvent("unregister_reader")
    }

    /**
     * Removes from the in-memory list the stored entries that carry this reader id, matched by
     * equals. It then rewrites the stored list and reads it back. If the result is empty,
     * REGISTER_READER_ERROR is reported with complete and an empty value.
     */
    fun updateDallanexCardReaderModel(readerId: Int?) {
        val dallanexCardReaderModelPref =
            sharedPreferences.getString("dallanex_reader_model_list", null)

        dallanexCardReaderModelPref?.let {
            // When nothing is stored yet, the chain yields null and nothing is removed, but the
            // in-memory list is still written below.
            Gson().fromJson(dallanexCardReaderModelPref, DallanexReaderModelList::class.java)
        }?.readerModelList?.filter {
            it?.readerId == readerId
        }?.forEach {
            dallanexReaderModelList.remove(it)
        }

        sharedPreferences.edit()
            .putSerializable(
                "dallanex_reader_model_list",
                DallanexReaderModelList(dallanexReaderModelList)
            )
            .apply()

        // Reads back what was just written. apply has already updated the in-memory preferences,
        // so this check sees the new list.
        val list = sharedPreferences.getString("dallanex_reader_model_list", null)

        val readerModelList =
            list?.let {
                Gson().fromJson(list, DallanexReaderModelList::class.java)
            }?.readerModelList

        if (readerModelList.isNullOrEmpty()) {
            dallanexResponseListener.onReceived(
                DallanexResponse(
                    REGISTER_READER_ERROR, Pair("complete", "")
                )
            )
        }
    }

    /**
     * Maps SDK error codes to responses. Codes 1, 2, 3 and 10 report error and log a tracking
     * event; 7 and 0 pass null to setDallanexReaderModel and report complete. Any other code,
     * including a null model, reports complete with the message text, which is "null" when the
     * model is null.
     */
    internal fun setReaderErrors(model: KSBLEReaderErrorModel?) {
        when (model?.errorCode) {

            1, 2, 3, 10 -> {
                dallanexResponseListener.onReceived(
                    DallanexResponse(
                        REGISTER_READER_ERROR, Pair("error", "")
                    )
                )
                // The error message itself becomes a map key with the value false, next to the
                // stored building.
                sendEvent(
                    REGISTER_READER_ERROR.type, extraData = mapOf(
                        model.errorMessage to false,
                        "Building" to sharedPreferences.getString("Building", "").toString(),
                    )
                )
            }

            // These codes clear nothing but append an all-null model through setDallanexReaderModel,
            // which is then dropped by the cleanup there because its reader id is null.
            7, 0 -> {
                setDallanexReaderModel(null)

                dallanexResponseListener.onReceived(
                    DallanexResponse(
                        REGISTER_READER_ERROR, Pair("complete", "")
                    )
                )
                // Logged as a fixed text rather than a response type.
                sendEvent("no reader in range")
            }
            else -> {
                dallanexResponseListener.onReceived(
                    DallanexResponse(
                        REGISTER_READER_ERROR, Pair("complete", model?.errorMessage.toString())
                    )
                )
                sendEvent(model?.errorMessage.toString())
            }
        }
    }

    /**
     * Builds string properties for a REGISTER_READER_MODEL log entry. A null model still logs,
     * with every value the text "null".
     */
    internal fun sendEmbraceEvent(kSBLEReaderModel: KSBLEReaderModel?) {
        val properties = mapOf(
            "readerId" to kSBLEReaderModel?.readerId.toString(),
            "readerModeOfOperation" to kSBLEReaderModel?.readerModeOfOperation.toString(),
            "readerZone" to kSBLEReaderModel?.readerZone.toString(),
            "readerRSSI" to kSBLEReaderModel?.readerRSSI.toString(),
            "description" to kSBLEReaderModel?.description.toString(),
            "isNCBLEIntentRequired" to kSBLEReaderModel?.isNCBLEIntentRequired.toString(),
            "isDoorOpened" to kSBLEReaderModel?.isDoorOpened.toString(),
            "doorOpenTime" to kSBLEReaderModel?.doorOpenTime.toString(),
            "isReaderTappingEnabled" to kSBLEReaderModel?.isReaderTappingEnabled.toString(),
            "readerTypeString" to kSBLEReaderModel?.readerTypeString.toString(),
            "readerType" to kSBLEReaderModel?.readerType.toString(),
            "deviceType" to kSBLEReaderModel?.deviceType.toString(),
            "readerModeOfOperationString" to kSBLEReaderModel?.readerModeOfOperationString.toString(),
            "identifier" to kSBLEReaderModel?.identifier.toString()
        )
        sendEvent(REGISTER_READER_MODEL.type, extraData = properties)
    }

    /**
     * Merges one reader report into dallanexReaderModelList and persists it. If either the stored
     * or the in-memory list is empty, the model is appended. Otherwise an entry with the same
     * reader id is replaced in place, and the model may also be appended under the rule below.
     * Finally, one incomplete entry is removed and the whole list is written back.
     */
    fun setDallanexReaderModel(model: KSBLEReaderModel?) {
        val dallanexModel = DallanexReaderModel(
            model?.readerId,
            model?.readerModeOfOperation,
            model?.readerZone,
            model?.readerRSSI,
            model?.description,
            isNCBLEIntentRequired = model?.isNCBLEIntentRequired,
            model?.isDoorOpened,
            model?.doorOpenTime,
            model?.isReaderTappingEnabled,
            model?.readerTypeString,
            model?.readerType,
            model?.deviceType,
            model?.readerModeOfOperationString,
            model?.identifier,
        )

        val dallanexCardReaderModelPref =
            sharedPreferences.getString("dallanex_reader_model_list", null)

        val readerModelList =
            dallanexCardReaderModelPref?.let {
                Gson().fromJson(dallanexCardReaderModelPref, DallanexReaderModelList::class.java)
            }?.readerModelList

        // On the first report nothing is stored, so the reader is appended. The write at the end
        // then makes the stored list non-empty for later calls.
        if (readerModelList.isNullOrEmpty() || dallanexReaderModelList.isNullOrEmpty()) {
            dallanexReaderModelList.add(dallanexModel)
        } else {
            // A reader already held takes its latest model (zone, RSSI, door opened), which the card screen reads.
            dallanexReaderModelList.indexOfFirst { it?.readerId == model?.readerId }.takeIf { it >= 0 }
                ?.let { dallanexReaderModelList[it] = dallanexModel }
            // Loops over the stored list again. The model is appended only when no in-memory entry
            // has its reader id, the list holds no null element, and the stored entry differs from
            // the model in both reader id and description. For three stored readers and a new id,
            // the first pass appends it; later passes find it and add nothing.
            sharedPreferences.getString("dallanex_reader_model_list", null)?.let {
                Gson().fromJson(it, DallanexReaderModelList::class.java)
            }?.readerModelList?.forEach { newReader ->

                val currentReader =
                    dallanexReaderModelList.firstOrNull { currentReader -> currentReader?.readerId == model?.readerId }
                if (!dallanexReaderModelList.contains(currentReader) &&
                    newReader?.readerId != model?.readerId && newReader?.description != model?.description
                ) {
                    dallanexReaderModelList.add(dallanexModel)
                }
            }
        }

        // Drop the first stored entry that has no reader id or description
        dallanexReaderModelList.firstOrNull { currentReader ->
            currentReader?.readerId == null || currentReader?.description.isNullOrEmpty()
        }.let {
            // When no entry matches, it is null. contains(null) is then true only if the list
            // holds a null element, which remove then drops.
            if (dallanexReaderModelList.contains(it)) dallanexReaderModelList.remove(
                it
            )
        }

        // The whole in-memory list replaces the stored JSON, so entries held only in preferences
        // are not kept.
        sharedPreferences.edit()
            .putSerializable(
                "dallanex_reader_model_list",
                DallanexReaderModelList(dallanexReaderModelList)
            ).apply()
    }

    /**
     * Each log entry carries the SDK name, the stored building, the current Bluetooth state and
     * the current time. type becomes the message, and several callers fill it with an error
     * description or fixed text instead of an event type.
     */
    fun sendEvent(
        type: String,
        error: Throwable? = null,
        extraData: Map<String, Any?>? = null
    ) {
        localLoggerListener.log(
            LocalLoggerDataEntity(
                sdkName = "Dallanex",
                message = type,
                buildingUuid = sharedPreferences.getString("Building", "").toString(),
                bleStatus = isBluetoothEnabled(),
                time = Date(),
                error = error,
                properties = extraData as Map<String, Any>?,
                eventType = DALLANEX_LOG
            )
        )
    }
}
