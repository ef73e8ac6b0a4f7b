/*
 * Drives a mobile-access card screen from callbacks of the Dallanex SDK. onViewCreated loads
 * localization, installs one response listener and starts BLE init; each response type then routes
 * to a handler that updates the bound view, asks the SDK for the next step (registering the
 * reader, fetching remote readers) or writes a log event. Handlers read card lists back from
 * SharedPreferences as JSON under the companion keys, parsed with Gson through fromJson, rather
 * than from the response itself. bindView must run before onViewCreated, because every view call
 * is null-safe and is skipped while no view is bound.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.presener

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.google.gson.Gson
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.macmanager.entities.CardEntity
import com.brilatix.macmanager.entities.CardState
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType
import com.brilatix.mobileaccess.modules.dallanex.card.contract.DallanexCardContract
import com.brilatix.mobileaccess.utils.extentions.isBackgroundLocationPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.brilatix.mobileaccess.utils.getBuildingId
import com.dallanex.kastlecontroller.DallanexReaderModelList
import com.dallanex.kastlecontroller.DallanexRemoteReaderData
import com.dallanex.kastlecontroller.DallanexResponseListener
import com.dallanex.kastlecontroller.DallanexSdk
import com.dallanex.kastlecontroller.Permissions
import java.util.Date
import javax.inject.Inject

class DallanexCardPresenter @Inject constructor(
    private val dallanexSdk: DallanexSdk,
    private val context: Context,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider
) : DallanexCardContract.Presenter {

    /**
     * Null until bindView and again after unbindView; SDK responses arriving then still run their
     * SDK and logging steps, but their view updates are dropped.
     */
    private var view: DallanexCardContract.View? = null

    /**
     * Response params are a pair of strings compared against literals such as "complete", "true"
     * and "error"; any response type not listed here is ignored.
     */
    private var dallanexResponseListener: DallanexResponseListener = object : DallanexResponseListener {
        override fun onReceived(response: DallanexResponse) {
            when (response.type) {
                DallanexResponseType.INIT_BLE -> checkPermissionsFlow(response)
                DallanexResponseType.PERMISSIONS_GRANTED -> registerReader()
                DallanexResponseType.PERMISSIONS_DENIED -> permissionsDeclinedFlow()
                DallanexResponseType.REGISTER_READER_MODEL -> setCardInfo()
                DallanexResponseType.REGISTER_READER_ERROR -> readerError(response)
                DallanexResponseType.READER_UNLOCKED -> readerUnlocked(response)
                DallanexResponseType.REMOTE_READERS -> remoteReaders(response)
                DallanexResponseType.REMOTE_UNLOCK -> remoteUnlocked(response)
                else -> Unit
            }
        }
    }

    /**
     * The listener is set before initBle so that the INIT_BLE response, which starts the
     * permission flow, has a receiver.
     */
    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        getBuildingId(defaultBuildingUuidProvider, sharedPreferences)
        dallanexSdk.setDallanexResponseListener(dallanexResponseListener)
        dallanexSdk.initBle()
    }

    override fun onViewDestroyed() {
    }

    override fun unlockDoor() {
        dallanexSdk.openDoorForIntentType()
    }

    override fun unregisterReader() {
        dallanexSdk.unregisterReaderCallback()
    }

    override fun remoteUnlockDoor(readerId: Int, cardDesignator: String) {
        dallanexSdk.remoteUnlock(readerId, cardDesignator)
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { result ->
                view?.setLocalization(result)
            }
        }
    }

    /**
     * Safe cast: a view that does not implement DallanexCardContract.View leaves view null, so all
     * later view updates are skipped.
     */
    override fun <V : BaseView> bindView(view: V) {
        this.view = view as? DallanexCardContract.View
    }

    /**
     * After removal readReaderModelList returns null, which the no-reader checks treat like an
     * empty list.
     */
    fun clearSavedCards() {
        sharedPreferences.edit().remove(DALLANEX_READER_MODEL_LIST).apply()
    }

    fun updateReader() {
        dallanexSdk.refreshReaderData()
    }

    override fun unbindView() {
        this.view = null
    }

    fun checkPermissions() {
        dallanexSdk.permissionRequest()
        showBluetoothEnableDialog()
    }

    internal fun showBluetoothEnableDialog() {
        // The dialog is only requested below Android 10 (Q) and only while Bluetooth is off.
        if (!isBluetoothEnabled() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            view?.showBluetoothEnableDialog()
        }
    }

    fun checkPermissionsFlow(response: DallanexResponse) {
        // Only the exact pair ("complete", "true") hides the permissions view; any other pair
        // sends the view to check location permission.
        if (response.params.first == "complete" && response.params.second == "true") {
            view?.showPermissionsView(false, null)
        } else {
            view?.checkLocationPermission()
        }
    }

    private fun registerReader() {
        view?.showPermissionsView(false, null)
        dallanexSdk.registerReaderCallback()
    }

    private fun permissionsDeclinedFlow() {
        view?.showLocationBanner(shouldShowLocationBanner())
        view?.showPermissionsView(true, permissions())
    }

    /**
     * Three cases: ("error", "") shows the permission view with the stored permission list and
     * logs it; ("complete", "") asks the SDK for remote readers; anything else treats second as a
     * message for a toast.
     */
    private fun readerError(response: DallanexResponse) {
        val content = response.params
        if (content.first == "error" && content.second == "") {
            view?.showPermissionsView(true, permissions())
            sendEvent("show request permissions message")
        } else if (content.first == "complete" && content.second == "") {
            dallanexSdk.receiveRemoteReader()
        } else {
            @Suppress("DEPRECATION")
            val shouldDisplayNoCardsView = readReaderModelList()?.readerModelList?.isEmpty() == true || readReaderModelList() == null
            view?.showNoReaderView(shouldDisplayNoCardsView)
            view?.showToast(content.second)
        }
    }

    private fun readerUnlocked(response: DallanexResponse) {
        // A first value of "true" means the unlock succeeded; the cards are redrawn with false as
        // the second argument, unlike the true passed by setCardInfo.
        if (response.params.first == "true") {
            view?.setCardInfo(readReaderModelList()?.readerModelList, false)
        } else {
            view?.showToast(response.params.second)
        }
    }

    private fun remoteReaders(response: DallanexResponse) {
        val content = response.params
        // Pairs other than ("complete", "true") or a first value of "false" are ignored; with
        // "false" the no-reader view and banner appear only if no stored readers exist.
        if (content.first == "complete" && content.second == "true") {
            setRemoteCardList()
        } else if (content.first == "false") {
            @Suppress("DEPRECATION")
            val shouldDisplayNoCardsView = readReaderModelList()?.readerModelList?.isEmpty() == true || readReaderModelList() == null
            if (shouldDisplayNoCardsView) {
                view?.showLocationBanner(shouldShowLocationBanner())
                view?.showNoReaderView(true)
                sendEvent("show no reader view")
            }
        }
    }

    private fun remoteUnlocked(response: DallanexResponse) {
        if (response.params.first == "complete" && response.params.second == "true") {
            setRemoteCardList()
        } else {
            view?.showToast(response.params.second)
        }
    }

    /**
     * Runs after the reader model is registered: shows stored cards, logs, then requests remote
     * readers, whose answer comes back as REMOTE_READERS.
     */
    private fun setCardInfo() {
        view?.setCardInfo(readReaderModelList()?.readerModelList, true)
        sendEvent("show card")
        dallanexSdk.receiveRemoteReader()
        view?.showLocationBanner(shouldShowLocationBanner())

    }

    /**
     * Ids are compared as strings, so a null readerId becomes "null" and matches no card unless
     * one has that id. Example: readerId 7 with card ids "3" and "7" returns only "3". The
     * returned list is built locally; the SDK is told separately which reader to update.
     */
    fun deleteCard(readerId: Int?): MutableList<CardEntity>? {
        val newReaderModelList = mutableListOf<CardEntity>()
        setCardList()?.forEach { readerModel ->
            if (readerModel.id != readerId.toString()) {
                newReaderModelList.add(readerModel)
            }
        }
        dallanexSdk.updateDallanexCardReaderModel(readerId)
        return newReaderModelList
    }

    /**
     * Each stored reader model becomes a READY card; a null model or field yields the string
     * "null". Returns an empty list, not null, when nothing is stored.
     */
    fun setCardList(): MutableList<CardEntity>? {
        val readerCardList = mutableListOf<CardEntity>()
        readReaderModelList()?.readerModelList?.forEach { readerModel ->
            readerCardList.add(CardEntity(readerModel?.readerId.toString(),
                readerModel?.description.toString(), CardState.READY))
        }
        return readerCardList
    }

    private fun readReaderModelList(): DallanexReaderModelList? {
        // Returns null when the key is absent. The stored JSON must match the
        // DallanexReaderModelList shape for Gson to fill it.
        return sharedPreferences.getString(DALLANEX_READER_MODEL_LIST, null)?.fromJson()
    }

    @Suppress("DEPRECATION")
    private fun setRemoteCardList() {
        // Null when the key is absent, in which case the view receives a null remote list.
        val remoteReaderList = sharedPreferences.getString(DALLANEX_REMOTE_READERS, null)?.fromJson<DallanexRemoteReaderData>()?.remoteReaderList

        val remoteReaderCardList = remoteReaderList?.map { remoteReader ->
            CardEntity(remoteReader.readerId.toString(),
                remoteReader.readerDesignator.toString(),
                CardState.READY)
        }
        view?.setRemoteCardList(remoteReaderCardList)
    }

    private fun shouldShowLocationBanner(): Boolean {
        // The banner is shown only when fine location is granted but background location is not.
        return context.isFineLocationPermissionGranted() && !context.isBackgroundLocationPermissionGranted()
    }

    private fun permissions(): List<PermissionEntity>? {
        // Null when no permission list is stored; entries without a permission name map to an
        // empty string.
        return sharedPreferences.getString(PERMISSION_LIST, null)?.fromJson<Permissions>()?.permissions?.map { permission ->
            PermissionEntity(permission.permission.orEmpty())
        }
    }

    private fun sendEvent(message: String) {
        // Uses the "Building" preference, defaulting to an empty string, as both the building uuid
        // and a log property.
        val buildingId = sharedPreferences.getString("Building", "").toString()
        // The message field carries the DALLANEX_LOG type name; the caller's free text goes into
        // properties under "Dallanex".
        localLoggerListener.log(
            LocalLoggerDataEntity(
                sdkName = DALLANEX_TRACK_EVENT,
                message = TrackEventType.DALLANEX_LOG.toString(),
                buildingUuid = buildingId,
                bleStatus = isBluetoothEnabled(),
                time = Date(),
                null,
                properties = mapOf(
                    "Dallanex" to message,
                    "Building" to buildingId
                )
            )
        )
    }

    /**
     * SharedPreferences keys the handlers read; clearSavedCards removes only the reader model
     * list.
     */
    private companion object {
        const val DALLANEX_TRACK_EVENT = "Dallanex"
        const val DALLANEX_READER_MODEL_LIST = "dallanex_reader_model_list"
        const val DALLANEX_REMOTE_READERS = "dallanex_remote_readers"
        const val PERMISSION_LIST = "permission_list"
    }
}

// Parses a stored JSON string into the requested type.
private inline fun <reified T : Any> String.fromJson(): T? = Gson().fromJson(this, T::class.java)
