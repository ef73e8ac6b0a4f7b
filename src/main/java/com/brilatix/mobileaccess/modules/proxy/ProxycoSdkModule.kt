/*
 * Connects the app's mobile-access layer to ProxySDK for reading cards, authenticating, running
 * BLE services, logging out and emailing diagnostics. Most public operations do their work on the
 * calling thread and return a `Single<ProxySDKResponse>` tagged with a response type. Its Pair
 * carries either a "complete"/"error" key with a detail value, or a "status" key while a step is
 * still pending. `startup` stores the listener that later receives EVENT responses from
 * `handleActivityResult` and the BLE scanner callbacks, so it must run before those events can
 * reach anyone. When the user is not yet authenticated, `login` launches the SDK's AuthActivity,
 * and the result returns through `handleActivityResult`, which starts BLE services on success.
 * Every step reports through `localLoggerEvent`, which tags each entry with the current building
 * and Bluetooth state.
 */
package com.brilatix.mobileaccess.modules.proxy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.nfc.NfcAdapter
import android.os.Build
import android.text.format.DateFormat
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.FragmentActivity
import co.rallaro.sdk.ProxySDK
import co.rallaro.sdk.api.Presence
import co.rallaro.sdk.api.User
import co.rallaro.sdk.api.http.ApiCallback
import co.rallaro.sdk.services.BleAdvertiserServiceListener
import co.rallaro.sdk.services.BleScannerServiceListener
import co.rallaro.sdk.services.ProxyOperation
import co.rallaro.sdk.ui.AuthActivity
import co.rallaro.sdk.util.EmailUtil
import co.rallaro.sdk.util.SharedPreferencesUtil
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity
import com.brilatix.mobileaccess.entities.mobileaccess.ProxySDKResponse
import com.brilatix.mobileaccess.entities.mobileaccess.ProxySDKResponseType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

/**
 * Can be built by injection or through the `getInstance` singleton; both paths take the same
 * context, preferences and logger.
 */
class ProxycoSdkModule @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener
) : ProxySdkInterface {

    /**
     * Stays null until `startup` is called; all pushes use safe calls, so events raised before
     * then are dropped.
     */
    private var proxySdkResponseListener: ProxySdkResponseListener? = null
    /**
     * Most responses are computed eagerly with `Single.just`, so these schedulers only decide
     * where the ready value is delivered, not where the SDK work runs.
     */
    private val subscribeOnScheduler = Schedulers.io()
    private val observeOnScheduler = AndroidSchedulers.mainThread()
    /**
     * Read once at construction, so a later change to this preference is not seen by `sendLogs`;
     * it defaults to an empty string when the key is missing.
     */
    private val proxyApplicationId = sharedPreferences.getString("PROXY_APPLICATION_ID", "")

    companion object {
        // Volatile so the unlocked first read in `getInstance` sees a fully constructed instance
        // published by another thread.
        @Volatile
        private var INSTANCE: ProxycoSdkModule? = null

        // The first caller's arguments build the instance; arguments passed on any later call are
        // ignored once INSTANCE is set.
        fun getInstance(context: Context, sharedPreferences: SharedPreferences, localLoggerListener: LocalLoggerListener) =
            INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each constructing an instance.
                INSTANCE ?: ProxycoSdkModule(context, sharedPreferences, localLoggerListener).also { INSTANCE = it }
            }
    }

    /**
     * Builds one log entry per call, reading the "Building" preference and the Bluetooth state at
     * call time, so each entry reflects the moment it was written.
     */
    fun localLoggerEvent(message: String, throws: Throwable? = null) {
        localLoggerListener.log(
            LocalLoggerDataEntity(
                sdkName = "Proxy",
                message = message,
                buildingUuid = "${sharedPreferences.getString("Building", "")}",
                bleStatus = isBluetoothEnabled(),
                error = throws
            )
        )
    }

    /**
     * Maps every SDK card to a ProxyCardEntity with an empty third field, and always invokes the
     * callback, passing an empty list when the user has no cards.
     */
    fun setProxyCard(user: User, cardsCallback: (List<ProxyCardEntity>) -> Unit) {
        val cards = ArrayList<ProxyCardEntity>()
        if (user.cards.isNotEmpty()) {
            user.cards.forEach {
                cards.add(ProxyCardEntity(it.id(), it.photo(), "", it.name()))
            }
        }
        cardsCallback(cards)
    }

    /**
     * Reads only the SDK's card cache, with no network call, and has three outcomes: thrown error,
     * null cache, or cards delivered with "complete"/"true".
     */
    override fun cards(cardsCallback: (List<ProxyCardEntity>) -> Unit): Single<ProxySDKResponse> {
        Timber.d("HqoProxyController - Getting cached cards")
        // On an exception the callback is never invoked and the caller gets a generic error
        // message instead of the exception text.
        val cachedCards = try {
            ProxySDK.getCachedCards()
        } catch (e: Exception) {
            return Single.just(
                ProxySDKResponse(
                    ProxySDKResponseType.CARDS,
                    Pair("error", "There was an error getting your mobile keys.")
                )
            ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        }
        // A null cache yields an error without invoking the callback, while an empty non-null list
        // still reaches the callback and reports "complete".
        if (cachedCards == null) return Single.just(
            ProxySDKResponse(
                ProxySDKResponseType.CARDS,
                Pair("error", "No found cards")
            )
        ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        // Uses the same field mapping as `setProxyCard`, so cards from the cache and from
        // `getUser` have the same shape.
        cardsCallback(cachedCards.map {
            ProxyCardEntity(
                it.id(),
                it.photo(),
                "",
                it.name()
            )
        })
        return Single.just(ProxySDKResponse(ProxySDKResponseType.CARDS, Pair("complete", "true")))
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }

    /**
     * `Single.create` is lazy, so `getUser` runs only when the Single is subscribed, once per
     * subscriber. No schedulers are applied here, so the call starts on the subscriber's thread
     * and results arrive on whatever thread the SDK callback uses.
     */
    override fun checkUserCredentials(cardsCallback: (List<ProxyCardEntity>) -> Unit): Single<ProxySDKResponse> {
        localLoggerEvent("Fetching cards for user")

        try {
            return Single.create { emitter ->
                ProxySDK.getUser(object : ApiCallback<User> {
                    // API failure is emitted as a success value whose Pair is ("error", throwable
                    // text), so subscribers must inspect the Pair rather than rely on onError.
                    override fun onFailure(throwable: Throwable?) {
                        emitter.onSuccess(
                            ProxySDKResponse(ProxySDKResponseType.ACTIVE_CREDENTIALS, Pair("error", throwable.toString()))
                        )
                    }

                    override fun onSuccess(user: User?) {
                        // A null user still produces "complete"/"true", but the cards callback is
                        // not invoked in that case.
                        if (user != null) setProxyCard(user, cardsCallback)
                        emitter.onSuccess(
                            ProxySDKResponse(ProxySDKResponseType.ACTIVE_CREDENTIALS, Pair("complete", "true"))
                        )
                    }
                })
            }
        } catch (e: Exception) {
            localLoggerEvent("Failed to call proxy sdk user api call. Reason: ${e.message}")
            return Single.just(ProxySDKResponse(ProxySDKResponseType.ACTIVE_CREDENTIALS, Pair("error", e.toString())))
                .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        }
    }

    /**
     * Receives the outcome of the AuthActivity launched by `login`; only RESULT_OK counts as
     * success, and any other code, including RESULT_CANCELED, reports "Canceled" and leaves
     * services stopped.
     */
    override fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            proxySdkResponseListener?.onReceived(
                ProxySDKResponse(
                    ProxySDKResponseType.EVENT,
                    Pair("Go to auth", "Success")
                )
            )
            // The success event is pushed before services start, so the listener sees "Success"
            // ahead of the scanner's start event.
            startServices()
        } else {
            proxySdkResponseListener?.onReceived(
                ProxySDKResponse(
                    ProxySDKResponseType.EVENT,
                    Pair("Go to auth", "Canceled")
                )
            )
        }
    }

    /**
     * Has two paths: an unauthenticated user is sent to AuthActivity, and the final result arrives
     * later through `handleActivityResult`, while an authenticated user gets BLE services started
     * at once. Any exception is logged with its throwable and reported as "Failed to setup.".
     */
    override fun login(email: String, appName: String, currentActivity: FragmentActivity, launcher: ActivityResultLauncher<Intent>?): Single<ProxySDKResponse> {
        try {
            if (!ProxySDK.isAuth()) {
                localLoggerEvent("User not authenticated - Authentication process started for user:  $email")
                val intent = Intent(currentActivity, AuthActivity::class.java)
                intent.putExtra("co.rallaro.sdk.auth.email", email)
                intent.putExtra("co.rallaro.sdk.auth.appname", appName)
                // The launcher icon is passed as a resource id integer, not as a drawable.
                intent.putExtra("co.rallaro.sdk.auth.appicon", R.mipmap.ic_launcher)
                // With a null launcher nothing is launched, yet the method still returns the "Go
                // to auth" status below.
                launcher?.launch(intent)
                return Single.just(ProxySDKResponse(ProxySDKResponseType.LOGIN_STATUS, Pair("status", "Go to auth")))
                    .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
            }

            localLoggerEvent("User already authenticated. Initiating services")
            startServices()
            return Single.just(ProxySDKResponse(ProxySDKResponseType.LOGIN_STATUS, Pair("complete", "true")))
                .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        } catch (e: Exception) {
            val message = "Failed during authentication process. Reason: ${e.message}"
            localLoggerEvent(message, e)
            return Single.just(ProxySDKResponse(ProxySDKResponseType.LOGIN_STATUS, Pair("error", "Failed to setup.")))
                .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        }
    }

    /**
     * Local teardown runs in a fixed order: stop BLE and geofence services, unbind BLE, clear the
     * SDK's app preferences, and invalidate caches. All of it runs before the token revoke, so
     * local state is cleared whatever the revoke outcome.
     */
    override fun logout(): Single<ProxySDKResponse> {
        localLoggerEvent("Logging out user. Stopping services, invalidating cache, and revoking token.")
        var result = ProxySDKResponse(ProxySDKResponseType.LOGOUT_STATUS, Pair("status", "Revoke token"))
        ProxySDK.stopBleServices(context)
        ProxySDK.stopGeoFencesService()
        ProxySDK.unbindBleServices(context)
        SharedPreferencesUtil.removeAppSharedPreferences(context)
        ProxySDK.invalidateCaches()
        ProxySDK.revokeToken(object : ApiCallback<Void> {
            // A failed revoke is logged with its throwable and marks the result
            // "complete"/"false".
            override fun onFailure(throwable: Throwable?) {
                val message = "Failed to revoke token. Reason: ${throwable?.message}"
                localLoggerEvent(message, throwable)
                Timber.e("HqoProxyController -: $message")
                result = ProxySDKResponse(ProxySDKResponseType.LOGOUT_STATUS, Pair("complete", "false"))
            }

            // A successful revoke marks the result "complete"/"true".
            override fun onSuccess(entity: Void?) {
                Timber.d("HqoProxyController -: Token revoked successfully")
                localLoggerEvent("Token revoked successfully")
                result = ProxySDKResponse(ProxySDKResponseType.LOGOUT_STATUS, Pair("complete", "true"))
            }
        })
        return Single.just(result).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }

    /**
     * Builds a diagnostics text from string resources covering date, device, locale, location,
     * Bluetooth, scanner, advertiser and NFC state, then offers it to the installed email apps.
     */
    override fun sendLogs(currentActivity: FragmentActivity, supportEmail: String, subject: String): Single<ProxySDKResponse> {
        localLoggerEvent("Preparing to send logs via email.")
        // The model regex deletes "(", ")" and ";", so "Pixel (5);" becomes "Pixel 5". SDK states
        // are compared as strings against enum names, and location shows enabled for any state
        // except LOCATION_SERVICES_NOT_ENABLED. A Bluetooth state other than READY or
        // BLUETOOTH_NOT_ENABLED is shown raw and capitalized, and a device with no NFC adapter
        // reports "Disabled".
        val message = context.getString(
            R.string.proxy_support_message, """
            ${context.getString(R.string.proxy_feedback_date,
                "${DateFormat.format("yyyy-MM-dd HH:mm:ss", Date())} ${TimeZone.getDefault().id}")}
            ${context.getString(R.string.proxy_feedback_device, "Android ${Build.MODEL.replace("([();])".toRegex(), "")} Version ${Build.VERSION.SDK_INT} ${Build.VERSION.RELEASE} (Build ${Build.ID})")}
            ${context.getString(R.string.proxy_feedback_version, "release Version 1.0 (Build com.brilatix:1)")}
            ${context.getString(R.string.proxy_feedback_language, "${
                ConfigurationCompat.getLocales(context.resources.configuration).get(0).language
            }_${ConfigurationCompat.getLocales(context.resources.configuration).get(0).country}")}
            ${context.getString(R.string.proxy_feedback_location,
                if (ProxySDK.getRxBleClientState() != ProxySDK.RxBleClientState.LOCATION_SERVICES_NOT_ENABLED.name) context.getString(
                    R.string.proxy_enabled
                ) else context.getString(R.string.proxy_disabled))}
            ${context.getString(R.string.proxy_feedback_bluetooth,
                when (val bluetoothState = ProxySDK.getRxBleClientState()) {
                    ProxySDK.RxBleClientState.READY.name -> context.getString(R.string.proxy_enabled)
                    ProxySDK.RxBleClientState.BLUETOOTH_NOT_ENABLED.name -> context.getString(R.string.proxy_disabled)
                    else -> bluetoothState.capitalize()
                },
                if (ProxySDK.isBleScannerRunning(context)) context.getString(R.string.proxy_on) else context.getString(
                    R.string.proxy_off),
                if (ProxySDK.isBleAdvertiserRunning(context)) context.getString(R.string.proxy_on) else context.getString(
                    R.string.proxy_off))}
            ${context.getString(R.string.proxy_feedback_nfc, if (NfcAdapter.getDefaultAdapter(context)?.isEnabled == true) "Enabled" else "Disabled")}

            """.trimIndent()
        )
        // The returned list must be mutable, because `removeAt` is called on it below.
        val emailAppsList = EmailUtil.getEmailAppsIntent(context, supportEmail, subject, message, proxyApplicationId)
        if (emailAppsList.size > 0) {
            // The last intent becomes the chooser target and the rest become initial intents. With
            // three intents, the chooser wraps the third and lists the first two; with one, the
            // extra array is empty.
            val openInChooser =
                Intent.createChooser(emailAppsList.removeAt(emailAppsList.size - 1), context.getString(R.string.proxy_support_email_chooser))
            val extraIntents = emailAppsList.toTypedArray()
            openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents)
            // Started from the passed activity rather than the stored context, so no new-task flag
            // is needed.
            currentActivity.startActivity(openInChooser)
            return Single.just(
                ProxySDKResponse(
                    ProxySDKResponseType.SEND_LOGS,
                    Pair("complete", "true")
                )
            ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        } else {
            localLoggerEvent("No email client found. Skipping action.")
            // The toast is shown on the caller's thread, so `sendLogs` must be called from a
            // thread with a Looper, normally the main thread.
            Toast.makeText(context, R.string.proxy_support_no_email_clients, Toast.LENGTH_LONG).show()
            Timber.d("No email client found. Skipping action.")
            return Single.just(
                ProxySDKResponse(
                    ProxySDKResponseType.SEND_LOGS,
                    Pair("error", "PROXY_NO_EMAIL_CLIENTS")
                )
            ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        }
    }

    /**
     * Called from `login` when the user is already authenticated and from `handleActivityResult`
     * on RESULT_OK. Advertiser callbacks only log, while the scanner forwards its start and each
     * presence to the listener. The other scanner callbacks only log or do nothing.
     */
    private fun startServices() {
        localLoggerEvent("Starting Proxy BLE Services")
        Timber.i("HqoProxyController -: Starting Proxy BLE Services")

        ProxySDK.startBleServices(
            context,
            true,
            object : BleAdvertiserServiceListener {
                override fun onStart(started: Boolean) {
                    localLoggerEvent("BLE advertising service started successfully")
                    Timber.i("HqoProxyController -: BLE advertising service started successfully")
                }

                // Status and error codes go only to Timber, not to the local logger.
                override fun onAdvertiserStatus(status: Int, errorCode: Int) {
                    Timber.d("HqoProxyController -: error code: $errorCode")
                    Timber.d("HqoProxyController -: status: $status")
                }
            },
            object : BleScannerServiceListener {
                override fun onStart(started: Boolean) {
                    localLoggerEvent("BLE scanning service started successfully")
                    Timber.i("HqoProxyController -: BLE scanning service started successfully")
                    // Lets the UI learn that scanning began, through the listener stored by
                    // `startup`.
                    proxySdkResponseListener?.onReceived(
                        ProxySDKResponse(
                            ProxySDKResponseType.EVENT,
                            Pair("type", "Scanner started success")
                        )
                    )
                }

                override fun onPresence(presence: Presence) {
                    // Presence details go only to the logs; the listener receives just ("type",
                    // "proximity") with no presence data.
                    val log = "On Presence of:  rssi:${presence.rssi} - name: ${presence.name()} - state: ${presence.state}"
                    localLoggerEvent(log)
                    Timber.i("HqoProxyController -: $log")
                    proxySdkResponseListener?.onReceived(
                        ProxySDKResponse(
                            ProxySDKResponseType.EVENT,
                            Pair("type", "proximity")
                        )
                    )
                }

                override fun onPresenceList(presences: List<Presence>?) {}

                // Scanner errors are logged but not forwarded, so the listener never hears about
                // them.
                override fun onScannerError(
                    errorSource: String?,
                    errorMessage: String?,
                    errorType: ProxyOperation.OperationErrorType?,
                    operationErrorCode: ProxyOperation.OperationErrorCode?,
                    direction: Int
                ) {
                    val log = "Scanner error: : $errorSource - $errorMessage - $errorType - $operationErrorCode - $direction"
                    localLoggerEvent(log)
                    Timber.d("HqoProxyController - Error Type: $errorType")
                    Timber.d("HqoProxyController - Operation Error Code: $operationErrorCode")
                }

                override fun onScannerEvent(
                    presence: Presence?,
                    operationEvent: ProxyOperation.OperationEvent?,
                    msg: String?
                ) {
                    // Presence may be null here, and the safe calls then print "null" for each
                    // field.
                    val log = "Scan event detected:  rssi:${presence?.rssi} - name: ${presence?.name()} - state: ${presence?.state} - operation: $operationEvent - $msg"
                    localLoggerEvent(log)
                }

                override fun onScannerStatus(status: Int, code: Int) {
                    val log = "Scanner status: : $status - $code"
                    localLoggerEvent(log)
                }

                override fun onDiagnosticLog(filename: String?) {}
            })
    }

    /**
     * Replaces any earlier listener, and reports the SDK's init status as the string value of
     * "complete" without starting any services.
     */
    override fun startup(listener: ProxySdkResponseListener): Single<ProxySDKResponse> {
        localLoggerEvent("Proxy SDK startup called.")
        proxySdkResponseListener = listener
        val initStatus = ProxySDK.getInitStatus()
        return Single.just(ProxySDKResponse(ProxySDKResponseType.STARTUP_STATUS, Pair("complete", initStatus.toString())))
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }
}
