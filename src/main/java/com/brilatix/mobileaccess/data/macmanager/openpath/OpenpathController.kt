/*
 * Adapts an access-control core to the app's MACInterface: each interface call either drives
 * openpathCore directly or returns a fixed MACResponse wrapped in a Single that emits on the main
 * thread. Results the core produces later arrive through the event-handler callbacks, which
 * forward them to the MACResponseListener stored by startup and keep the item cache in
 * OPItemsCache current. Provisioning runs as submitSetupCode, then onProvisionResponse,
 * switchUser, onSwitchUserResponse and syncUser. The items that then arrive through onItemsSet or
 * onItemsUpdated are merged into the cache that openDoor and getActiveCredentials read. The
 * started flag and a SharedPreferences onboarding flag are the shared state, and startup must run
 * before any callback fires.
 */
package com.brilatix.mobileaccess.data.macmanager.openpath

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.macmanager.utils.sendLocalLoggerEvent
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.data.macmanager.manager.OPItemsCache
import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatus
import com.brilatix.mobileaccess.data.mobileaccess.entities.OPCacheItem
import com.brilatix.mobileaccess.data.mobileaccess.entities.OPCacheItemList
import com.norvevik.mobileaccesscore.OpenpathItem
import com.norvevik.mobileaccesscore.OpenpathLocationStatus
import com.norvevik.mobileaccesscore.OpenpathLockdownPlan
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import com.norvevik.mobileaccesscore.OpenpathOrderingItem
import com.norvevik.mobileaccesscore.OpenpathProvisionResponse
import com.norvevik.mobileaccesscore.OpenpathRequestResponse
import com.norvevik.mobileaccesscore.OpenpathResponse
import com.norvevik.mobileaccesscore.OpenpathSwitchUserResponse
import com.norvevik.mobileaccesscore.OpenpathSyncUserResponse
import com.norvevik.mobileaccesscore.OpenpathUnprovisionResponse
import com.norvevik.mobileaccesscore.OpenpathUserSettings
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

/**
 * Implements both the app-facing MACInterface and the core's event handler, so one instance both
 * calls openpathCore and receives its results. Returned Singles are built with Single.just, so the
 * work runs on the calling thread at call time and the schedulers only move delivery to the main
 * thread.
 */
class OpenpathController @Inject constructor(
    private val application: Application,
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener,
    private val itemsCache: OPItemsCache
) : MACInterface, OpenpathMobileAccessCore.OpenpathEventHandler {
    /**
     * Set only in startup, yet every callback that reports results reads it, so a core event
     * arriving before startup would throw UninitializedPropertyAccessException.
     */
    private lateinit var macResponseListener: MACResponseListener
    private val subscribeOnScheduler: Scheduler = Schedulers.io()
    private val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()
    /**
     * Obtained once at construction from getInstance(); init, provisioning, unlocking and log
     * retrieval all go through this reference.
     */
    private val openpathCore: OpenpathMobileAccessCore = OpenpathMobileAccessCore.getInstance()
    /**
     * Read once when the controller is built and used as the FileProvider authority in sendLogs,
     * so later changes to that preference are not seen by this instance.
     */
    private val mobileAccessAppId = sharedPreferences.getString(MOBILE_ACCESS_APPLICATION_ID, "")
    /**
     * Guards init in startup and is what isScanning reports; cleared by clearUser and settable
     * through setStarted.
     */
    private var started = false

    override fun startup(callback: () -> Unit, macListener: MACResponseListener): Single<MACResponse> {
        macResponseListener = macListener
        return try {
            // Init runs only while started is false; a repeat call just runs the callback and
            // reports that the core is already initialized.
            if (!started) {
                openpathCore.init(application, this)
                // The flag is set only after init returns, so if init throws, the catch below
                // reports the error and the next startup tries init again.
                started = true
                // Reselects the user the core already holds, which starts the switch-then-sync
                // chain handled by onSwitchUserResponse.
                openpathCore.switchUser(openpathCore.userOpal)
                callback.invoke()
                sendLocalLoggerEvent(
                    localLoggerListener = localLoggerListener,
                    sharedPreferences = sharedPreferences,
                    implementation = MacImplementation.OPENPATH.implementation,
                    eventData = "should be starting openpath",
                    bluetoothState = isBluetoothEnabled()
                )
                Single.just(MACResponse(MACResponseType.STARTUP_STATUS, Pair("start", "should be starting openpath")))
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            } else {
                callback.invoke()
                sendLocalLoggerEvent(
                    localLoggerListener = localLoggerListener,
                    sharedPreferences = sharedPreferences,
                    implementation = MacImplementation.OPENPATH.implementation,
                    eventData = "Openpath is initialized",
                    bluetoothState = isBluetoothEnabled()
                )
                Single.just(MACResponse(MACResponseType.STARTUP_STATUS, Pair("start", "Openpath is initialized")))
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            }
        } catch (e: Exception) {
            // Any exception from init, switchUser or the callback lands here and is returned as a
            // STARTUP_STATUS response rather than a Single error, so subscribers must inspect the
            // message text.
            sendLocalLoggerEvent(
                localLoggerListener = localLoggerListener,
                sharedPreferences = sharedPreferences,
                implementation = MacImplementation.OPENPATH.implementation,
                eventData = "error on init: ",
                bluetoothState = isBluetoothEnabled()
            )
            Single.just(MACResponse(MACResponseType.STARTUP_STATUS, Pair("start", "error on init:  $e")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
    }

    /**
     * Overrides the flag directly; passing false makes the next startup call init again.
     */
    override fun setStarted(started: Boolean): Single<MACResponse> {
        this.started = started
        return Single.just(MACResponse(MACResponseType.SETUP_STATUS, Pair("complete", "true")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun isScanning(): Single<MACResponse> {
        // Reports the started flag rather than any scanning state, since startScan and
        // stopScanning do nothing.
        return Single.just(MACResponse(MACResponseType.IS_SCANNING, Pair("complete", started)))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun generateDeviceSetupCode(): Single<MACResponse> {
        // Like markDeviceAsSetup, startUITakeover, getLog and syncDevice, this returns a fixed LOG
        // response carrying an error pair and calls nothing on the core.
        return Single.just(MACResponse(MACResponseType.LOG, Pair("error", "UNUSED BUT REQUIRED")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun markDeviceAsSetup(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("error", "UNUSED BUT REQUIRED")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun startUITakeover(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("error", "UNUSED BUT REQUIRED")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun clearActiveCredentials(): Single<MACResponse> {
        // Reports completion without touching the core or the item cache.
        return Single.just(MACResponse(MACResponseType.CLEAR_ACTIVE_CREDENTIALS, Pair("complete", "")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun submitSetupCode(pin: String?): Single<MACResponse> {
        Timber.e("OpenpathController: submitSetupCode - provision")
        // The onboarding flag is saved in onProvisionResponse once provisioning succeeds.
        openpathCore.provision("", pin)
        sendLocalLoggerEvent(
            localLoggerListener = localLoggerListener,
            sharedPreferences = sharedPreferences,
            implementation = MacImplementation.OPENPATH.implementation,
            eventData = MACResponseType.SETUP_STATUS.type,
            bluetoothState = isBluetoothEnabled()
        )
        // Reports success as soon as the request is issued; a failed provision shows up only in
        // the IS_SETUP message that onProvisionResponse sends to the listener.
        return Single.just(
            MACResponse(
                MACResponseType.SETUP_STATUS,
                Pair("complete", "true")
            )
        ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }

    override fun isSetup(): Single<MACResponse> {
        return try {
            // Before init the core is not queried at all, so this returns FATAL_ERROR instead of
            // an IS_SETUP answer.
            if (!started) {
                return Single.just(MACResponse(MACResponseType.FATAL_ERROR, Pair("error", "Openpath is not initialized")))
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            }
            openpathCore.softRefresh()
            // Either source alone is enough: the saved onboarding flag being true, or the core
            // currently holding a user, both make this report true.
            if (sharedPreferences.getBoolean(OPENPATH_ONBOARDING_COMPLETED, false) || openpathCore.userOpal != null) {
                Single.just(MACResponse(MACResponseType.IS_SETUP, Pair("status", "true")))
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            } else {
                Single.just(MACResponse(MACResponseType.IS_SETUP, Pair("status", "false")))
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            }
        } catch (e: Exception) {
            Single.just(MACResponse(MACResponseType.FATAL_ERROR, Pair("error", "$e")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
    }

    override fun clearUser(): Single<MACResponse> {
        // Unprovisions whatever user the core currently holds. It then clears started and the
        // onboarding flag, so a later isSetup returns FATAL_ERROR until startup runs again, and
        // that startup reruns init.
        openpathCore.unprovision(openpathCore.userOpal)
        started = false
        sharedPreferences.edit().putBoolean(OPENPATH_ONBOARDING_COMPLETED, false).apply()
        sendLocalLoggerEvent(
            localLoggerListener = localLoggerListener,
            sharedPreferences = sharedPreferences,
            implementation = MacImplementation.OPENPATH.implementation,
            eventData = MACResponseType.CLEAR_USER.type,
            bluetoothState = isBluetoothEnabled()
        )
        // The pair carries the core's userOpal as read right after the unprovision request was
        // issued.
        return Single.just(MACResponse(MACResponseType.CLEAR_USER, Pair("complete", openpathCore.userOpal)))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getLog(callback: () -> Unit): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("error", "UNUSED BUT REQUIRED")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * Opens the platform share chooser addressed to OPENPATH_EMAIL, with the given address in
     * copy. Core logs travel as an attachment when present; otherwise the body holds the no-error
     * message.
     */
    override fun sendLogs(currentActivity: FragmentActivity, supportHqoEmail: String, subject: String): Single<MACResponse> {
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse(MAILTO)
        intent.type = MIMETYPE_TEXT
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(OPENPATH_EMAIL))
        intent.putExtra(Intent.EXTRA_CC, arrayOf(supportHqoEmail))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)

        // logFiles is turned into text with toString, and only a non-empty string leads to an
        // attachment.
        if (openpathCore.logFiles != null && openpathCore.logFiles.toString().isNotEmpty()) {
            var logsToEmail = ""
            openpathCore.logFiles?.toString()?.let {
                logsToEmail = it
            }
            // The text goes to a date-named file in the activity's internal files directory,
            // replacing any file written earlier the same day.
            val stream = FileOutputStream(File(currentActivity.filesDir, generateFileName()))
            stream.write(logsToEmail.toByteArray())
            stream.close()

            // generateFileName is called again here; both calls return the same name on the same
            // calendar day, so this refers to the file just written.
            val file = File(currentActivity.filesDir, generateFileName())
            // Other apps cannot read internal files by path, so the file is exposed through a
            // FileProvider content URI, and the read-grant flag below lets the chosen mail app
            // open it.
            val uri: Uri = FileProvider.getUriForFile(context, mobileAccessAppId.toString(), file)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.no_error_message))
        }
        return try {
            val chooser = Intent.createChooser(intent, context.getString(R.string.proxy_support_email_chooser))
            // The original intent is also offered as an initial entry in the chooser.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intent)
            currentActivity.startActivity(chooser)
            Single.just(MACResponse(MACResponseType.SEND_LOGS, Pair("complete", "true")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        } catch (ex: ActivityNotFoundException) {
            // No app can handle the share intent, so the user sees a short toast and the response
            // reports false.
            Toast.makeText(context, R.string.proxy_support_no_email_clients, Toast.LENGTH_SHORT).show()
            sendLocalLoggerEvent(
                localLoggerListener = localLoggerListener,
                sharedPreferences = sharedPreferences,
                implementation = MacImplementation.OPENPATH.implementation,
                eventData = MACResponseType.SEND_LOGS.type,
                bluetoothState = isBluetoothEnabled()
            )

            Single.just(MACResponse(MACResponseType.SEND_LOGS, Pair("complete", "false")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)

        }
    }

    /**
     * Builds the name from the full weekday, full month name, two-digit day and four-digit year in
     * the device locale, so it contains spaces and commas and changes only once per day.
     */
    private fun generateFileName(): String {
        val dateFormat = SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault())
        val currentDate = Calendar.getInstance().time

        return "OpenPath_logs_" + dateFormat.format(currentDate) + ".txt"
    }

    override fun openDoor(cardNumber: String?): Single<MACResponse> {
        // A null item list means nothing is cached and leads to the FATAL_ERROR branch further
        // down.
        val cacheItemList = itemsCache.entries.itemsList
        var results: Single<MACResponse>? = null

        // Int.MIN_VALUE as text marks "no matching card"; it survives the loop only when no
        // entry's cardNumber equals the argument.
        var id = "-2147483648"
        var type = "entry"

        cacheItemList?.let {
            // The loop does not stop at the first match, so with duplicate card numbers the last
            // matching entry supplies id and type.
            for (entry in it) {
                if (cardNumber == entry.cardNumber) {
                    id = entry.id ?: ""
                    type = entry.type ?: ""
                }
            }
            // Math.random() lies in [0, 1), so requestId falls between 43934 and 4598343
            // inclusive; for example, 0.5 gives 2277205 + 43934 = 2321139.
            val requestId = (Math.random() * 4554410 + 43934).toInt()

            if (id.toInt() != Int.MIN_VALUE) {
                // Requests the unlock with the cached type and numeric id, passing 1 as the last
                // argument; the actual result comes later through onUnlockResponse.
                openpathCore.unlock(type, id.toInt(), requestId, 1)

                Timber.d("Try to open door")
                sendLocalLoggerEvent(
                    localLoggerListener = localLoggerListener,
                    sharedPreferences = sharedPreferences,
                    implementation = MacImplementation.OPENPATH.implementation,
                    eventData = "Trying to open the door",
                    bluetoothState = isBluetoothEnabled()
                )
                // READERS_IN_RANGE here only says the request was sent; onUnlockResponse reports
                // the outcome to the listener.
                results = Single.just(MACResponse(MACResponseType.READERS_IN_RANGE, Pair("status", "Trying to open the door")))
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            } else {
                Timber.d("Door not found")
                sendLocalLoggerEvent(
                    localLoggerListener = localLoggerListener,
                    sharedPreferences = sharedPreferences,
                    implementation = MacImplementation.OPENPATH.implementation,
                    eventData = "Door not found",
                    bluetoothState = isBluetoothEnabled()
                )
                results = Single.just(MACResponse(MACResponseType.READERS_IN_RANGE, Pair("error", "Door not found")))
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            }
        }
        // results is still null only when the cache had no item list at all.
        if (results == null) {
            Timber.e("Readers not found")
            sendLocalLoggerEvent(
                localLoggerListener = localLoggerListener,
                sharedPreferences = sharedPreferences,
                implementation = MacImplementation.OPENPATH.implementation,
                eventData = "Readers not found",
                bluetoothState = isBluetoothEnabled()
            )
            results = Single.just(MACResponse(MACResponseType.FATAL_ERROR, Pair("error", "Readers not found")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
        return results
    }


    override fun getActiveCredentials(): Single<List<MACResponse>> {

        // toCardList converts the cached entries; an empty or null card list is then split by
        // whether the entries themselves are null.
        val entries = itemsCache.entries
        val cardList = entries.toCardList().cardList
        val results: Single<List<MACResponse>>

        if (cardList.isNullOrEmpty()) {
                // Null entries yield an ERROR response. Non-null entries with no cards yield a
                // single ACTIVE_CREDENTIALS response holding no card.
                if (entries.isNull()) {
                    Timber.e("ListMobileKeys is null")
                    sendLocalLoggerEvent(
                        localLoggerListener = localLoggerListener,
                        sharedPreferences = sharedPreferences,
                        implementation = MacImplementation.OPENPATH.implementation,
                        eventData = "There was an error getting your mobile keys.",
                        bluetoothState = isBluetoothEnabled()
                    )
                    results = Single.just(
                        listOf(
                            MACResponse(
                                MACResponseType.ERROR,
                                Pair("error", "There was an error getting your mobile keys.")
                            )
                        )
                    ).subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
                } else {
                    sendLocalLoggerEvent(
                        localLoggerListener = localLoggerListener,
                        sharedPreferences = sharedPreferences,
                        implementation = MacImplementation.OPENPATH.implementation,
                        eventData = "Readers not found",
                        bluetoothState = isBluetoothEnabled()
                    )
                    results = Single.just(
                        listOf(
                            MACResponse(
                                MACResponseType.ACTIVE_CREDENTIALS,
                                Pair("Readers not found", "complete")
                            )
                        )
                    ).subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
                }

        } else {
            sendLocalLoggerEvent(
                localLoggerListener = localLoggerListener,
                sharedPreferences = sharedPreferences,
                implementation = MacImplementation.OPENPATH.implementation,
                eventData = MACResponseType.ACTIVE_CREDENTIALS.type,
                bluetoothState = isBluetoothEnabled()
            )
            // Builds one ACTIVE_CREDENTIALS response per card, in card-list order; with three
            // cached cards, the Single emits a list of three responses, each holding one card
            // under cardObject.
            results = Single.just(
                cardList.map {
                    MACResponse(
                        MACResponseType.ACTIVE_CREDENTIALS,
                        Pair("cardObject", it)
                    )
                }
            ).subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
        return results
    }

    // region - OpenpathMobileAccessCore Methods Implementation
    override fun onDestroy() {
        Timber.e("OpenpathController: onDestroy - OpenpathMobileAccessCore")
        // Destroys the core but leaves started as it is, so only setStarted(false) or clearUser
        // lets a later startup run init again.
        this.openpathCore.destroy()
    }
    override fun syncDevice(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("error", "UNUSED BUT REQUIRED")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * Both scanning methods are empty, so scanning is not driven from this class.
     */
    override fun startScan() {}

    override fun stopScanning() {}

    override fun onUnlockResponse(response: OpenpathRequestResponse?) {
        if (response != null) {
            // An intCode of -1 is reported as a reader failure, and every other code as
            // OPENPATH_READERS_IN_RANGE; both carry the item id as text, and a null response sends
            // nothing.
            if (response.intCode == -1) {
                sendLocalLoggerEvent(
                    localLoggerListener = localLoggerListener,
                    sharedPreferences = sharedPreferences,
                    implementation = MacImplementation.OPENPATH.implementation,
                    eventData = MACResponseType.OPENPATH_READER_FAIL.type,
                    bluetoothState = isBluetoothEnabled()
                )
                macResponseListener.onReceived(
                    MACResponse(
                        MACResponseType.OPENPATH_READER_FAIL,
                        Pair("connected", response.itemId.toString())
                    )
                )
            } else {
                sendLocalLoggerEvent(
                    localLoggerListener = localLoggerListener,
                    sharedPreferences = sharedPreferences,
                    implementation = MacImplementation.OPENPATH.implementation,
                    eventData = MACResponseType.OPENPATH_READERS_IN_RANGE.type,
                    bluetoothState = isBluetoothEnabled()
                )
                macResponseListener.onReceived(
                    MACResponse(
                        MACResponseType.OPENPATH_READERS_IN_RANGE,
                        Pair("connected", response.itemId.toString())
                    )
                )
            }
        }
    }

    // region - Openpath Overrides
    override fun onOverrideResponse(response: OpenpathRequestResponse?) {}
    override fun onRevertResponse(response: OpenpathRequestResponse?) {}
    override fun onFeedbackResponse(response: OpenpathResponse?) {}
    /**
     * Only logs the user; clearUser has already reset the onboarding flag and started.
     */
    override fun onUnprovisionResponse(openpathUnprovisionResponse: OpenpathUnprovisionResponse) {
        Timber.e("OpenpathController: Clear user data: ${openpathUnprovisionResponse.userOpal}")
    }
    override fun onProvisionResponse(response: OpenpathProvisionResponse?) {
        if (response != null) {
            // An error reaches the listener as an IS_SETUP status whose text begins with
            // "invitation error:", not as "false".
            if (response.error != null) macResponseListener.onReceived(
                MACResponse(MACResponseType.IS_SETUP,
                Pair("status", "invitation error: ${response.error.message}")))
        }
        response?.user?.let {
            Timber.e("OpenpathController: onProvisionResponse - switchUser - ${it.opal}")
            // Only an error-free response with a user switches to that user, marks onboarding
            // complete for isSetup and tells the listener setup is done; switchUser then leads to
            // onSwitchUserResponse.
            if (!response.hasError()) {
                openpathCore.switchUser(response.user.opal)
                sharedPreferences.edit().putBoolean(OPENPATH_ONBOARDING_COMPLETED, true).apply()
                macResponseListener.onReceived(
                    MACResponse(MACResponseType.IS_SETUP, Pair("status", "true"))
                )
            }
        }
    }
    override fun onSwitchUserResponse(response: OpenpathSwitchUserResponse?) {
        Timber.e("OpenpathController: onSwitchUserResponse - syncUser")
        if (response != null) {
            if (!response.hasError()) {
                // A successful switch is followed by a sync. The sync result is only logged in
                // onSyncUserResponse, while the synced items arrive through onItemsSet or
                // onItemsUpdated.
                openpathCore.syncUser()
            }
        }
    }
    override fun onSyncUserResponse(response: OpenpathSyncUserResponse?) {
        Timber.e("OpenpathController: onSwitchUserResponse - syncUserResponse")
    }

    /**
     * Delivered items are merged into the cache rather than replacing it, so cached items absent
     * from this list remain.
     */
    override fun onItemsSet(
        items: ArrayList<OpenpathItem>?,
        orderingItems: ArrayList<OpenpathOrderingItem>?
    ) {
        // Save items to cache
        updateItems(items)
        macResponseListener.onReceived(
            MACResponse(MACResponseType.ACTIVE_CREDENTIALS, Pair("Openpath items", "setup"))
        )
    }

    /**
     * Performs the same merge as onItemsSet; only the message to the listener differs.
     */
    override fun onItemsUpdated(items: ArrayList<OpenpathItem>?) {
        updateItems(items)
        macResponseListener.onReceived(
            MACResponse(MACResponseType.ACTIVE_CREDENTIALS, Pair("Openpath items", "updated"))
        )
    }

    // Saving item/key to current cached list
    private fun updateItems(items: List<OpenpathItem>?) {
        // Starts from what is already saved, so items missing from the new list stay cached until
        // something else overwrites the cache.
        val existing = itemsCache.loadItems()
        val activeKeySet: ArrayList<OPCacheItem> = existing.itemsList ?: arrayListOf()

        if (items != null) {
            for (item in items) {
                // Convert the OpenpathItem to a OPCacheItem
                val newItem: OPCacheItem = OPCacheItemList.toOpCacheItem(item)

                // contains and indexOf rely on OPCacheItem equality: an item equal to a cached one
                // replaces it in place, keeping list order, and any other item is appended.
                if (!activeKeySet.contains(newItem)) {
                    activeKeySet.add(newItem)
                } else {
                    val i = activeKeySet.indexOf(newItem)
                    if (i >= 0) {
                        activeKeySet[i] = newItem
                    }
                }
            }
        }

        // An empty result is never saved, so a call with null or empty items on an empty cache
        // writes nothing.
        if (activeKeySet.isNotEmpty()) {
            val response = OPCacheItemList(activeKeySet)
            // Saved under the text of CardStatus.ACTIVE.
            itemsCache.saveItems(CardStatus.ACTIVE.toString(), response)
        }
    }

    override fun onUserSettingsSet(settings: OpenpathUserSettings?) {}
    override fun onBluetoothStatusChanged(active: Boolean, hasPermission: Boolean) {}
    override fun onInternetStatusChanged(active: Boolean) {}
    override fun onLocationStatusChanged(locationStatus: OpenpathLocationStatus?) {}
    override fun onBatteryOptimizationStatusChanged(optimized: Boolean) {}
    override fun onTriggerLockdownPlanResponse(response: OpenpathRequestResponse?) {}
    override fun onRevertLockdownPlanResponse(response: OpenpathRequestResponse?) {}
    override fun onLockdownPlansSet(lockdownPlans: ArrayList<OpenpathLockdownPlan>?) {}
    override fun onNotificationClicked(screen: String?, type: Int) {}
    override fun onEvent(jsonObject: JSONObject?) {}
    /**
     * When the core reports init, the current user is selected again, starting the same
     * switch-then-sync chain that startup does.
     */
    override fun onInit() { openpathCore.switchUser(openpathCore.userOpal) }
    override fun onBluetoothError(code: Int, message: String?) {}
    // endregion

    companion object {
        /**
         * Preference key whose value is read into mobileAccessAppId and used as the FileProvider
         * authority.
         */
        private const val MOBILE_ACCESS_APPLICATION_ID = "MOBILE_ACCESS_APPLICATION_ID"
        /**
         * Preference key for the onboarding flag: set true in onProvisionResponse, set false in
         * clearUser, read by isSetup.
         */
        private const val OPENPATH_ONBOARDING_COMPLETED = "isOpenpathOnboardingCompleted"
        private const val MAILTO = "mailto:"
        private const val MIMETYPE_TEXT = "text/plain"
        private const val OPENPATH_EMAIL = "support@norvevik.com"
    }
}

// endregion
