/*
 * Drives the mobile access parent screen. When the view is created, the presenter fetches
 * localized strings for the view's keys and applies them. It then starts the SDK chosen by
 * macManager (Openpath, STID, or HID as the fallback) and asks that manager for card status,
 * passing a one-card placeholder list. deviceSetup drives card activation: it disables the
 * activate button, sends STID to its own SDK flow, and sends every other implementation through a
 * location check and macManager's setup check. Failures are logged through sendServicesEvents.
 */
package com.brilatix.mobileaccess.modules.parent.presenter

import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Build

import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.CardEntity
import com.brilatix.macmanager.entities.CardState
import com.brilatix.macmanager.utils.sendLocalLoggerEventProps
import com.brilatix.mobileaccess.data.macmanager.manager.HidManager
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.data.macmanager.manager.OpenpathManager
import com.brilatix.mobileaccess.data.macmanager.manager.StidManager
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.utils.sendLocalLoggerServicesEvent
import com.brilatix.mobileaccess.utils.setTrackEventType
import com.renviren.presenter.GenericaPresenterConsumer

import javax.inject.Inject

class MobileAccessParentPresenter @Inject constructor(
    internal val macManager: MACManager,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val contactUsFlowListener: ContactUsFlowListener,
    private val locationManager: LocationManager,
    private val localizationProvider: LocalizedStringsProvider,
    internal val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener,
    context: Context,
    internal val hidManager: HidManager,
    internal val openpathManager: OpenpathManager,
    internal val stidManager: StidManager
) : MobileAccessParentContract.Presenter {
    /**
     * Set to null by unbindView and whenever bindView receives a view that is not a contract View;
     * every use is a safe call, so view updates are dropped while it is null.
     */
    internal var view: MobileAccessParentContract.View? = null
    /**
     * Starts false, so non-STID setup shows the enable-location error until
     * locationPermissionAllowed(true) has been called.
     */
    private var isLocationAllowed = false

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? MobileAccessParentContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    /**
     * With no view bound the key list is null, so loadLocalization does nothing and no SDK is
     * started.
     */
    override fun onViewCreated() = loadLocalization(view?.getLocalizationKeys())

    override fun onViewDestroyed() {
        /* no-op */
    }

    override fun deviceSetup() {
        // The activate button stays disabled while setup runs; the location and Bluetooth error
        // branches re-enable it, and checkIsSetup re-enables it on a successful setup.
        this.view?.setActivateCardButtonEnabled(false)
        // Example: HID with location allowed and on runs the setup check, and STID goes to its SDK
        // flow whatever the location state. Openpath with location off shows the error dialog.
        if (isLocationEnabled && !isStid()) {
            // The result goes to a GenericaPresenterConsumer built on this presenter; an error
            // re-enables the button and logs a failed Disconnect event.
            macManager.isSetup().subscribe(
                GenericaPresenterConsumer(this),
                { _ ->
                    view?.setActivateCardButtonEnabled(true)
                    sendServicesEvents(
                        false,
                        "Disconnect"
                    )
                })
        } else if (isStid()) {
            stidManager.sdkFlow(view = view, generatingCard = getGeneratingCards())
        } else {
            view?.showDialogErrorEnableLocationMessage()
            view?.setActivateCardButtonEnabled(true)
            sendServicesEvents(false, "Location")
        }
    }

    override fun isStid(): Boolean {
        return macManager.macImplementation() == MacImplementation.STID
    }

    /**
     * Logs a remote event whose value is the success flag and whose message is the event name,
     * with the track type taken from macManager; every call in this presenter passes false.
     */
    internal fun sendServicesEvents(
        success: Boolean,
        eventName: String
    ) {
        sendLocalLoggerServicesEvent(
            value = success,
            message = eventName,
            defaultBuildingUuidProvider = defaultBuildingUuidProvider,
            sharedPreferences = sharedPreferences,
            localLogger = localLoggerListener,
            trackEventType = setTrackEventType(macManager),
            isRemote = true
        )
    }

    override fun locationPermissionAllowed(isLocationAllowed: Boolean) {
        this.isLocationAllowed = isLocationAllowed
    }

    // if device doesn't have the location service enabled return false
    private val isLocationEnabled: Boolean
        get() = if (this.isLocationAllowed) {
            // From API 28 the system-wide location switch is read; older versions count location
            // as on when either the network or the GPS provider is enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                locationManager.isLocationEnabled
            else
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } else {
            false
        }

    /**
     * Builds a new list on each call, so a manager that changes the list it receives does not
     * affect later calls.
     */
    internal fun getGeneratingCards(): MutableList<CardEntity> =
        mutableListOf(CardEntity("", "", CardState.GENERATING))

    // Checks the SDK setup state and logs the current implementation
    private fun checkIsSetup() {
        // Success only re-enables the activate button; an error is printed and leaves the button
        // as it was.
        macManager.isSetup()
            .subscribe(
                {
                    view?.setActivateCardButtonEnabled(true)
                },
                {
                    it.printStackTrace()
                })
        // Sent once subscribe returns, whatever the setup outcome; it reads the stored
        // macImplementation preference.
        sendLocalLoggerEventProps(
            localLoggerListener,
            sharedPreferences,
            sharedPreferences.getString("macImplementation", "").toString()
        )
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The SDK is started only after the strings arrive, so setup and card status wait on
            // localization.
            localizationProvider.getValues(it) { mapStrings ->
                view?.setLocalization(mapStrings)
                when (macManager.macImplementation()) {
                    MacImplementation.OPENPATH -> {
                        // The setup check and the implementation log run once the SDK has
                        // started.
                        openpathManager.startUpSdk { checkIsSetup() }
                        openpathManager.getCardStatus(view, getGeneratingCards())
                    }
                    MacImplementation.STID -> {
                        stidManager.startUpSdk { checkIsSetup() }
                        stidManager.getCardStatus(view, getGeneratingCards())
                    }
                    else -> {
                        // Every implementation other than Openpath and STID uses hidManager.
                        hidManager.startUpSdk { checkIsSetup() }
                        hidManager.getCardStatus(view, getGeneratingCards())
                    }
                }
            }
        }
    }

    override fun manageInviteCodeButtonVisibility(): Boolean {
        // Returns false for STID and Openpath. Other implementations return true when hidManager
        // reports it for ACS or when the stored ACSInitiatedFlow equals MANUAL_INITIATED.
        return if (macManager.macImplementation() == MacImplementation.STID || macManager.macImplementation() == MacImplementation.OPENPATH) {
            false
        } else {
            hidManager.manageInviteCodeButtonForAcs() ||
                    sharedPreferences.getString("ACSInitiatedFlow", "") == "MANUAL_INITIATED"
        }
    }

    override fun hidManualFlowComplete() {
        // Hands hidManager the bound view and a fresh placeholder list so it can finish the manual
        // flow.
        hidManager.manualFlowComplete(view = view, generatingCard = getGeneratingCards())
    }

    override fun getAppName(): String {
        return sharedPreferences.getString("APP_NAME", "").toString()
    }
}
