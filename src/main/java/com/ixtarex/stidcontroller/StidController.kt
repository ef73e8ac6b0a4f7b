/*
 * Adapts the ArcBlue SDK to MACInterface so the app can start the SDK, scan for readers, load
 * vCards and report status as RxJava Singles. startup creates and activates one ArcBlue instance,
 * and only when Bluetooth is on. Every other method that touches arcBlue first checks that it was
 * initialized, and otherwise returns a default response or does nothing. Scanning is gated by the
 * isStidOnboardingCompleted preference: getActiveCredentials and startScanAndGetCardsList set it,
 * and both clear methods reset it to false. Several interface methods only return a LOG response
 * with an empty payload.
 */
package com.ixtarex.stidcontroller

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.ixtarex.stidcontroller.entities.StidStatusCode
import com.ixtarex.stidcontroller.services.StidRepository
import com.evrivo.developmentkit.ArcBlue
import com.evrivo.developmentkit.OnAuthenticationEvent
import com.evrivo.developmentkit.Vcard
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class StidController @Inject constructor(private val context: Context,
                                         private val sharedPreferences: SharedPreferences,
                                         private val stidRepository: StidRepository,
                                         private val localLoggerListener: LocalLoggerListener): MACInterface {
    /**
     * Used with observeOnScheduler below, so the returned Singles deliver their result on the
     * Android main thread.
     */
    private val subscribeOnScheduler: Scheduler = Schedulers.io()
    private val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()
    internal lateinit var arcBlue: ArcBlue
    /**
     * Guards startScan against starting twice; only startScan sets it to true and only
     * stopScanning resets it.
     */
    private var isScanning = false
    /**
     * Mirrors isScanning and is the value isScanning() reports; both flags are changed together in
     * startScan and stopScanning.
     */
    private var setIsScanning = isScanning

    /**
     * Registered with the SDK in startup, after arcBlue is assigned, so the arcBlue calls inside
     * it have an initialized instance.
     */
    private var onAuthEventListener: OnAuthenticationEvent =
        object : OnAuthenticationEvent {
            override fun onAuthenticationEventDetected(
                vcardList: MutableList<Vcard>?,
                authModeFromAuthEvent: Int) {

                // Drops vCards whose name equals this fixed string before authenticating; a null
                // incoming list stays null and is passed on as null.
                val list = vcardList?.filter { it.name != "53546964204D6F62696C65204944" }

                Toast.makeText(context, "Reader detected - trying to authenticate", Toast.LENGTH_LONG).show()
                // Answers the SDK's detection event by authenticating with the filtered cards and
                // the mode the event supplied.
                arcBlue.authenticate(list, authModeFromAuthEvent)
            }

            override fun onAuthenticationCompleted(vcardName: String?, td: Int, status: Int) {
                Toast.makeText(context, "$vcardName authenticated successfully. Status code: $status" , Toast.LENGTH_LONG).show()
            }
        }

    /**
     * Reading a lateinit property before assignment throws, so every arcBlue use outside the
     * listener goes through this check first.
     */
    private fun hasArcBlueBeenInitialized() = ::arcBlue.isInitialized

    override fun startScan() {
        // All three conditions must hold: an instance exists, no scan is running and onboarding is
        // recorded as completed.
        if (hasArcBlueBeenInitialized() && (!isScanning) && sharedPreferences.getBoolean(
                "isStidOnboardingCompleted",
                false)
        ) {
            arcBlue.startScan()
            isScanning = true
            setIsScanning = true
            Timber.d("Start Scanning")
            sendLocalLoggerEvent("Start Scanning")
        } else if (isScanning) {
            Timber.d("Scanning already running")
            sendLocalLoggerEvent("Scanning already running")
        } else {
            Timber.d("Scanning Failed to Start")
            sendLocalLoggerEvent("Scanning Failed to Start")
        }
    }

    /**
     * Writes to the debug log only, unlike sendLocalLoggerEvent, which forwards to the local
     * logger.
     */
    internal fun logStidEvent(message: String?) = Timber.d("STidController - $message")

    // Logs a readable message for a vCard download status
    internal fun readAndLogVcardDownloadEvent(statusCode: StidStatusCode) {
        when (statusCode) {
            StidStatusCode.CODE_DOWNLOAD_COMPLETE -> logStidEvent("Card Downloaded Successfully")
            StidStatusCode.CODE_BAD_UUID -> logStidEvent("Bad UUID")
            StidStatusCode.CODE_ERROR_LINK_EXPIRED -> logStidEvent("Link Expired")
            StidStatusCode.CODE_ERROR_KEY_MISMATCH -> logStidEvent("Key Mismatch")
            StidStatusCode.CODE_ERROR_BAD_DATA -> logStidEvent("Bad Data")
            StidStatusCode.CODE_ERROR_CSN_ALREADY_UPDATED -> logStidEvent("CSN Already Updated")
            StidStatusCode.CODE_ERROR_MISMATCH_CARD_TYPE -> logStidEvent("Mismatch Card Type")
            StidStatusCode.CODE_ERROR_BAD_JSON -> logStidEvent("Bad JSON")
            StidStatusCode.CODE_ERROR_INSUFFICIENT_CREDITS -> logStidEvent("Insufficient Credits")
            StidStatusCode.CODE_ERROR_SHARED_KEY_MISMATCH -> logStidEvent("Shared Key Mismatch")
            StidStatusCode.CODE_ERROR_HASH_SIGNATURE_MISMATCH -> logStidEvent("Hash Signature Mismatch")
            StidStatusCode.CODE_SERVER_SIDE_ERROR -> logStidEvent("Server Side Error")
            StidStatusCode.CODE_ERROR_NO_REVOKED_CARD -> logStidEvent("No Revoked VCard")
            StidStatusCode.CODE_ERROR_UNKNOWN -> logStidEvent("Error Unknown")
            StidStatusCode.CODE_ERROR_DOMAIN_NOT_ALLOWED -> logStidEvent("Domain Not Allowed")
            StidStatusCode.CODE_ERROR_UPDATE_FAILURE -> logStidEvent("Update Failure")
            StidStatusCode.CODE_ERROR_INCOMPATIBLE_VCARD -> logStidEvent("Incompatible VCard")
            else -> {}
        }
    }

    override fun clearActiveCredentials(): Single<MACResponse> {
        // Resetting the flag stops later startScan calls until onboarding is recorded again.
        sharedPreferences.edit()
            .putBoolean("isStidOnboardingCompleted", false).apply()
        stopScanning()

        val macResponseType = MACResponseType.CLEAR_ACTIVE_CREDENTIALS
        sendLocalLoggerEvent(macResponseType.type)
        // The response is built at call time; the schedulers only affect where the subscriber
        // receives it.
        return Single.just(MACResponse(macResponseType, Pair("complete", "")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun clearUser(): Single<MACResponse> {
        sharedPreferences.edit()
            .putBoolean("isStidOnboardingCompleted", false).apply()
        stopScanning()

        val macResponseType = MACResponseType.CLEAR_USER
        sendLocalLoggerEvent(macResponseType.type)
        // Same steps as clearActiveCredentials; only the response type and the empty first payload
        // value differ.
        return Single.just(MACResponse(macResponseType, Pair("", "")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun generateDeviceSetupCode(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("", "")))
    }

    override fun getActiveCredentials(): Single<List<MACResponse>> {
        logStidEvent("Requesting Active Credentials")
        if (hasArcBlueBeenInitialized()) {
            logStidEvent("Instance Found")
            // Any list size other than exactly one goes to the eager scan-and-list path;
            // Single.just evaluates its argument immediately, so startScanAndGetCardsList runs on
            // the calling thread when this method is called, not at subscription.
            return if (arcBlue.vcardList.size != 1) {
                Single.just(startScanAndGetCardsList())
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)

            } else {
                logStidEvent("No Cards Found")

                val accessToken = sharedPreferences.getString("macMetadataAccessToken", "")
                val configName = sharedPreferences.getString("macConfigName", "")
                val siteName = sharedPreferences.getString("macSiteName", "")
                val userEmail = sharedPreferences.getString("USER_EMAIL_INFO", "")?.lowercase()

                // Fetch the vCard when any of the stored onboarding values is present
                if (accessToken!!.isNotBlank() || configName!!.isNotBlank() || siteName!!.isNotBlank() || userEmail!!.isNotBlank()) {
                        // The Single succeeds from the download listener registered below, when
                        // the download of the UUID's vCard ends, or with an empty payload when no
                        // UUID comes back. Otherwise the repository call only forwards its error.
                        Single.create { emitter ->
                            stidRepository.getUUIDV3(configName, siteName, userEmail, accessToken)
                                .subscribe(
                                    {
                                        // Both outcomes call startScan, so scanning is attempted
                                        // whether or not a UUID came back. startScan still skips
                                        // if scanning is already running.
                                        it.takeIf { response -> response.uuid.isNotEmpty() }?.let { response ->
                                            StidControllerConsumer(this).accept(response)
                                            startScan()
                                            logStidEvent("Adding Vcard - got credential")
                                            sendLocalLoggerEvent("Adding Vcard - got credential")
                                        } ?: run {
                                            startScan()
                                            logStidEvent("User does not have vCard")
                                            sendLocalLoggerEvent("User does not have vCard")
                                            emitter.onSuccess(
                                                mutableListOf(
                                                    MACResponse(
                                                        MACResponseType.ACTIVE_CREDENTIALS,
                                                        Pair("complete", "")
                                                    )
                                                )
                                            )
                                        }
                                    },
                                    {
                                        emitter.onError(it)
                                    }
                                )

                            // Single.create is lazy, so this runs on each subscription and marks
                            // onboarding complete whatever the repository returns.
                            sharedPreferences.edit()
                                .putBoolean("isStidOnboardingCompleted", true)
                                .apply()

                            // The download listener gets the emitter, so a finished vCard download
                            // can complete this Single.
                            arcBlue.setOnVcardDownloadedListener(StidControllerVcardListener(this, emitter))

                        }
                } else {
                    // With no stored onboarding values, nothing is fetched and a single completed
                    // ACTIVE_CREDENTIALS response is returned.
                    Single.just(
                        mutableListOf(
                            MACResponse(
                                MACResponseType.ACTIVE_CREDENTIALS,
                                Pair("complete", "")
                            )
                        )
                    )
                }
            }
        } else {
                // Without an ArcBlue instance, such as when startup ran with Bluetooth off, the
                // same completed response is returned without touching the SDK.
                return Single.just(
                    mutableListOf(
                        MACResponse(
                            MACResponseType.ACTIVE_CREDENTIALS,
                            Pair("complete", "")
                        )
                    )
                )
            }
        }

    override fun getLog(callback: () -> Unit): Single<MACResponse> {
        // The callback is not invoked; only an empty LOG response is returned.
        return Single.just(MACResponse(MACResponseType.LOG, Pair("", "")))
    }

    override fun isScanning(): Single<MACResponse> {
        // Reports the flag captured when this method is called, as the second value of the
        // payload.
        return Single.just(MACResponse(MACResponseType.IS_SCANNING, Pair("complete", setIsScanning)))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun isSetup(): Single<MACResponse> {
        // Setup counts as done when an instance holds any number of vCards other than one, or when
        // the onboarding flag is set; for example, no instance and the flag false gives "false".
        val myPair = if ((hasArcBlueBeenInitialized() && arcBlue.vcardList.size != 1) || sharedPreferences.getBoolean("isStidOnboardingCompleted", false)
        ) {
            Pair("status", "true")
        } else {
            Pair("status", "false")
        }
        return Single.just(MACResponse(MACResponseType.IS_SETUP, myPair))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun markDeviceAsSetup(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("", "")))
    }

    override fun onDestroy() {
        if (hasArcBlueBeenInitialized()) {
            // Stops the SDK scan but leaves both scanning flags as they are.
            arcBlue.stopScan()
        }
    }

    override fun openDoor(doorId: String?): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("", "")))
    }

    override fun sendLogs(
        currentActivity: FragmentActivity,
        supportEmail: String,
        subject: String
    ): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("", "")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun setStarted(started: Boolean): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("", "")))
    }

    /**
     * Callers must have checked that arcBlue is initialized; the getActiveCredentials path does.
     */
    internal fun startScanAndGetCardsList(): List<MACResponse> {
        startScan()

        // Uses the same name filter as the authentication listener; with three vCards, one of them
        // the excluded name, two responses result.
        val list = arcBlue.vcardList.filter { it.name != "53546964204D6F62696C65204944" }.listIterator()

        val responseList = mutableListOf<MACResponse>()

        while (list.hasNext()) {
            val item = list.next()
            val macResponseType = MACResponseType.ACTIVE_CREDENTIALS
            // Logged once per remaining entry, before the null check, so null entries are logged
            // but get no response.
            sendLocalLoggerEvent(macResponseType.type)
            if (item != null) {
                responseList.add(
                    MACResponse(macResponseType, Pair("complete", item))
                )
            }
        }

        // Onboarding is marked complete only if at least one card was listed; a list holding just
        // the excluded card resets it to false.
        sharedPreferences.edit()
            .putBoolean("isStidOnboardingCompleted", responseList.toList().isNotEmpty())
            .apply()

        return responseList.toList()
    }

    private fun sendLocalLoggerEvent(name: String) {
        localLoggerListener.log(
            LocalLoggerDataEntity(
                "stid",
                name,
                "${sharedPreferences.getString("Building", "")}",
                BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false,
                eventType = TrackEventType.STID_LOG
            )
        )
    }

    override fun startUITakeover(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("", "")))
    }

    override fun startup(
        callback: () -> Unit,
        macListener: MACResponseListener
    ): Single<MACResponse> {
        // ArcBlue is only created when Bluetooth is on; otherwise it stays uninitialized and
        // dependent calls fall back to defaults.
        if (BluetoothAdapter.getDefaultAdapter()?.isEnabled == true) {
            // Creation, activation and listener registration happen once; later startup calls
            // reuse the existing instance.
            if (!hasArcBlueBeenInitialized()) {
                arcBlue = ArcBlue.getInstance(context)
                logStidEvent("Instance Created")
                arcBlue.activate()
                logStidEvent("Activated")
                arcBlue.setOnAuthenticationEventListener(onAuthEventListener)
            }
            // The callback runs in both branches before the status is returned, and the payload
            // reports "true" or "false" for Bluetooth availability.
            callback.invoke()
            return Single.just(MACResponse(MACResponseType.STARTUP_STATUS, Pair("complete", "true")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        } else {
            callback.invoke()
            return Single.just(MACResponse(MACResponseType.STARTUP_STATUS, Pair("complete", "false")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
    }

    override fun stopScanning() {
        // Without an instance, this does nothing and the flags are left unchanged.
        if (hasArcBlueBeenInitialized()) {
            Timber.d("STidController - Stop Scanning")
            isScanning = false
            setIsScanning = false
            arcBlue.stopScan()
        }
    }

    override fun submitSetupCode(setupCode: String?): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("", "")))
    }

    override fun syncDevice(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("", "")))
    }
}
