/*
 * Presents the card screen of the mobile access module: it binds a view, drives the MAC manager
 * for credentials and door opening, and pushes the results back to the view. When the view is
 * created, loadLocalization fetches strings, then sets the list adapter and the contact button and
 * starts the manager with macListener. That listener's responses trigger credential refreshes or
 * delayed reader messages. onResume rechecks reader setup, the location banner, location services
 * and Bluetooth. The view is held as a nullable field cleared by unbindView, so every view call
 * uses a safe call and does nothing while unbound.
 */
package com.brilatix.mobileaccess.modules.card.presenter

import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.CardEntity
import com.brilatix.macmanager.entities.CardState
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatus
import com.brilatix.mobileaccess.modules.card.contract.CardContract
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.mobileaccess.utils.getBuildingCardStatus
import com.brilatix.mobileaccess.utils.isCfConcierge
import com.brilatix.mobileaccess.utils.isReaderSetup
import com.brilatix.mobileaccess.utils.macResponseParam
import com.brilatix.mobileaccess.utils.extentions.isBackgroundLocationPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.brilatix.mobileaccess.utils.runOnUiThread
import com.brilatix.mobileaccess.utils.sendOpenDoorEvent
import com.brilatix.mobileaccess.utils.setTrackEventType
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.schedule
import timber.log.Timber

class CardPresenter @Inject constructor(
    internal val macManager: MACManager,
    private val context: Context,
    internal val mobileAccessRepository: MobileAccessRepository,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    internal val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val locationManager: LocationManager,
    private val localLoggerListener: LocalLoggerListener,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider) :
    CardContract.Presenter {

    /**
     * Null until bindView receives a CardContract.View; a BaseView of any other type also leaves
     * it null.
     */
    internal var view: CardContract.View? = null

    /**
     * Passed to macManager.startup, it reacts only to three exact type and param combinations and
     * ignores every other response; each reaction goes through runOnUiThread before touching the
     * view.
     */
    private val macListener = object : MACResponseListener {
        override fun onReceived(response: MACResponse) {
            if ((response.type == MACResponseType.ACTIVE_CREDENTIALS) && (response.params.first == "Openpath items") && (response.params.second == "updated")) {
                runOnUiThread { handleActiveCredentials() }
            }
            if ((response.type == MACResponseType.OPENPATH_READER_FAIL) && (response.params.first == "connected")) {
                // Each matching response creates its own non-daemon Timer that fires once after
                // CHANGE_BACKGROUND_DELAY; params.second is cast to String, so it must hold the
                // reader's card id text.
                Timer("CHANGE_BACKGROUND_TIMER", false).schedule(CHANGE_BACKGROUND_DELAY) {
                    runOnUiThread { view?.showMoveCloseMessage(response.params.second as String, false) }
                }
            }
            if ((response.type == MACResponseType.OPENPATH_READERS_IN_RANGE) && (response.params.first == "connected")) {
                Timer("CHANGE_BACKGROUND_TIMER", false).schedule(CHANGE_BACKGROUND_DELAY) {
                    runOnUiThread { view?.onCardActionDone(response.params.second as String) }
                }
            }
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast turns a view of the wrong type into null instead of throwing.
        this.view = view as? CardContract.View
    }

    override fun checkBluetooth() {
        if (!isBluetoothEnabled()) {
            view?.showDialogErrorEnableBluetoothMessage()
        }
    }

    override fun handleActiveCredentials() {
        macManager.activeCredentials
            .withDefaultProgressObserver(view)
            .subscribe({ responses ->
                // Openpath's first response decides the screen: its cards (none when no reader was
                // found) are ready, anything else shows the one card being generated.
                if (isOpenpath()) {
                    val first = responses.firstOrNull()
                    val found = first?.params?.first == "cardObject"
                    // Worked cases: first response ACTIVE_CREDENTIALS("cardObject", cardA) gives
                    // READY with every response's second param cast to CardEntity; ("Readers not
                    // found", ...) gives READY with an empty list; an empty response list is also
                    // READY and empty.
                    if (first == null || (first.type == MACResponseType.ACTIVE_CREDENTIALS && (found || first.params.first == "Readers not found"))) {
                        view?.setCardState(CardState.READY)
                        view?.setCardList(if (found) responses.map { it.params.second as CardEntity } else emptyList())
                    } else {
                        view?.setCardState(CardState.GENERATING)
                        // One placeholder entity with empty strings stands for the card being
                        // generated.
                        view?.setCardList(listOf(CardEntity("", "", CardState.GENERATING)))
                    }
                }
            }, { throwable ->
                Timber.e(throwable)
                // On error, Openpath falls back to READY with no cards, the same screen as when no
                // reader is found.
                if (isOpenpath()) {
                    view?.setCardState(CardState.READY)
                    view?.setCardList(emptyList())
                }
            })
    }

    override fun isLocationEnabled(): Boolean {
        val isFineLocationPermissionGranted = context.isFineLocationPermissionGranted()
        // From API 28 the manager reports location directly; earlier releases count location as on
        // when either the network or the GPS provider is enabled.
        val isLocationEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            locationManager.isLocationEnabled else
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER)
        // Both fine location permission and enabled location are required for true.
        return isFineLocationPermissionGranted && isLocationEnabled
    }

    override fun isOpenpath(): Boolean {
        return macManager.macImplementation() == MacImplementation.OPENPATH
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let { localizationKeys ->
            localizationProvider.getValues(localizationKeys) { localizationContent ->
                view?.setLocalization(localizationContent)
                setListAdapter()
                setupContactUsButton()
                // Startup runs only after localization arrives, with an empty completion callback;
                // null keys skip this whole chain, so the manager is not started from here.
                macManager.startup({}, macListener)
            }
        }
    }

    // The contact-us button is only shown for OpenPath and HID implementations
    private fun setupContactUsButton() {
        val isContactUsEnabled = when (macManager.macImplementation()) {
            MacImplementation.OPENPATH, MacImplementation.HID -> true
            else -> false
        }
        view?.setContactUsButtonVisible(isContactUsEnabled)
    }

    override fun onResume() {
        macManager.isSetup()
            .subscribe({ isSetup ->
                // A set-up reader reads the building's card status: an active card lists this
                // screen's credentials, which adds its trigger to the scan (Openpath and STID list
                // their credentials directly).
                if (isReaderSetup(isSetup) && macResponseParam(isSetup)) {
                    // A null dataEntity or any state other than ACTIVE requests nothing;
                    // repository errors are only logged, and errors from isSetup are dropped by
                    // the empty handler.
                    if (macManager.macImplementation() == MacImplementation.HID) {
                        getBuildingCardStatus(defaultBuildingUuidProvider, mobileAccessRepository).subscribe({
                            if (it.dataEntity?.state == CardStatus.ACTIVE) macManager.getActiveCredentials()
                        }, { Timber.e(it) })
                    } else handleActiveCredentials()
                }
            }, { throwable ->
            })
        // The banner shows only when fine location is granted, background location is not, and
        // isCfConcierge is false.
        view?.updateLocationBannerVisibility(
            context.isFineLocationPermissionGranted() &&
                    !context.isBackgroundLocationPermissionGranted() && !isCfConcierge(
                defaultBuildingUuidProvider,
                sharedPreferences,
                context
            )
        )
        // Bluetooth is checked only once location is on, so the user meets the location dialog
        // before any Bluetooth error.
        if (!isLocationEnabled()) {
            view?.showDialogEnableLocationMessage(true)
        } else {
            view?.showDialogEnableLocationMessage(false)
            checkBluetooth()
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun openDoor(cardId: String, cardNumber: String) {
        // An empty cardNumber falls back to cardId, so ("id7", "") opens with "id7"; the filter
        // drops responses that arrive after the view is unbound.
        macManager.openDoor(cardNumber.ifEmpty { cardId })
            .withDefaultProgressObserver(view)
            .filter { view != null }
            .subscribe({ response ->
                when {
                    ((response.type == MACResponseType.READERS_IN_RANGE) && (response.params.first == "complete") && (response.params.second == "true")) -> {
                        // Success requires READERS_IN_RANGE with params ("complete", "true"); the
                        // view is told about cardId even when cardNumber was what got sent.
                        view?.onCardActionDone(cardId)
                        openDoorEvent(true, response)
                    }
                    ((response.type == MACResponseType.ERROR) && (response.params.first == "error") && (response.params.second == "No readers in range. Try moving closer.")) -> {
                        view?.showMoveCloseMessage(cardId, true)
                        // This "No readers in range" error is recorded with isSuccessful true,
                        // while in the fallback branch only a "Bluetooth not enabled" message
                        // records an event (as false); other responses record nothing but still
                        // show the move-closer message.
                        openDoorEvent(true, response)
                    }
                    else -> {
                        if (response.params.second == "Bluetooth not enabled") {
                            openDoorEvent(false, response)
                        }
                        view?.showMoveCloseMessage(cardId, true)
                    }
                }
            }, { throwable ->
                view?.showMoveCloseMessage(cardId, true)
                Timber.e(throwable)
            })
    }

    /**
     * response.params.second is cast to String, so only responses whose second param is text can
     * be recorded.
     */
    private fun openDoorEvent(isSuccessful: Boolean, response: MACResponse) {
        // Unlike sendEmbraceEvent, this call passes a trailing true to sendOpenDoorEvent.
        sendOpenDoorEvent(
            isSuccessful,
            response.params.second as String,
            defaultBuildingUuidProvider,
            sharedPreferences,
            localLoggerListener,
            setTrackEventType(macManager),
            true)
    }

    /**
     * Records the same open-door event as openDoorEvent, but with a reader status supplied by the
     * caller and without the trailing true argument.
     */
    fun sendEmbraceEvent(isSuccessful: Boolean, readerStatus: String) {
        sendOpenDoorEvent(
            isSuccessful,
            readerStatus,
            defaultBuildingUuidProvider,
            sharedPreferences,
            localLoggerListener,
            setTrackEventType(macManager))
    }

    override fun sendMailToSupport(currentActivity: FragmentActivity) {
        // Logs are sent only from inside the view's permission callback, using the support email
        // from the module customizations and the localized subject.
        view?.requestWritePermissions {
            this.macManager.sendLogs(
                    currentActivity,
                    defaultModuleCustomizationsProvider.getSupportEmail,
                    this.context.getString(R.string.email_subject))
        }
    }

    override fun setListAdapter() {
        // The view chooses its list adapter from the implementation name stored under
        // macImplementation.
        val type = sharedPreferences.getString("macImplementation", "")
        view?.setListAdapter(type ?: MacImplementation.HID.implementation)
    }

    override fun shouldStopScanning() {
        // Scanning is stopped only when background location permission is missing; with it
        // granted, this call leaves scanning running.
        if (!context.isBackgroundLocationPermissionGranted()) {
            Timber.d("CardPresenter - No background permission. Stopping scanning service")
            macManager.stopScanning()
        }
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewDestroyed() {
        // Do nothing
    }

    companion object {
        /**
         * One second, in milliseconds, before the listener's timers update the view.
         */
        private val CHANGE_BACKGROUND_DELAY = 1_000L
    }
}
