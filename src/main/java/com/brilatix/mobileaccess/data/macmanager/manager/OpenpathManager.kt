/*
 * Runs the Openpath mobile-access credential flow and decides which screen the parent view shows.
 * The flow starts in sdkFlow, which asks the backend for a device setup and stores the returned id
 * in deviceAsSetupEntity. submitInvitationCode then sends the invitation code to the SDK and marks
 * the device as set up for the default building. After that, getCardStatus syncs the device and
 * loads the active credentials. Most failure paths fall back to the cards saved in itemsCache
 * through showErrorDialog or loadSavedState, and outcomes are logged through sendEvent.
 */
package com.brilatix.mobileaccess.data.macmanager.manager

import android.content.SharedPreferences
import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.CardEntity
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.utils.sendLocalLoggerEventProps
import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatus
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.services.MobileAccessRepository
import javax.inject.Inject
import timber.log.Timber

class OpenpathManager @Inject constructor(
    private val macManager: MACManager,
    private val mobileAccessRepository: MobileAccessRepository,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    internal val contactUsFlowListener: ContactUsFlowListener,
    private val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener,
    private val itemsCache: OPItemsCache
) : SdkManagerInterface {

    /**
     * Shared state between calls: sdkFlow writes credentialId here and submitInvitationCode later
     * sends this same object to markDeviceAsSetup. The id is therefore present only if a setup
     * response arrived first; before that it stays null.
     */
    var deviceAsSetupEntity = DeviceAsSetupRequestEntity(null)

    // Get all active credentials and update them in the view
    override fun getActiveCredentials(
        view: MobileAccessParentContract.View?,
        generatingCard: MutableList<CardEntity>
    ) {
        macManager.activeCredentials
            .subscribe({
                // An empty list means no credential exists yet, so the generating screen is shown
                // and the invite-code button is hidden.
                if (it.isEmpty()) {
                    view?.showGeneratingCardScreen(generatingCard)
                    view?.manageInviteCodeButtonVisibility(false)
                } else {
                    // Only responses whose params.second is a CardEntity are kept. For example,
                    // two responses where just one carries a CardEntity show a single card, and a
                    // non-empty list with none shows an empty card screen.
                    view?.showCardInfoScreen(it.mapNotNull { response -> response.params.second as? CardEntity })
                }
            }, {
                // On error nothing changes in the view; the failure is only logged.
                Timber.e(it, "Unable to getActiveCredentials")
            })
    }

    // Sync the device with the openpath sdk, then load the active credentials
    override fun getCardStatus(
        view: MobileAccessParentContract.View?,
        generatingCard: MutableList<CardEntity>
    ) {
        macManager.syncDevice()
            .subscribe({
                getActiveCredentials(view, generatingCard)
                sendEvent("Openpath", null)
            }, {
                Timber.e(it, "Unable to sync device")
                // A failed sync shows the last cached state instead, so the user still sees their
                // cards or the right fallback screen.
                loadSavedState(view, generatingCard)
                // If the throwable has no message, toString on the null message logs the literal
                // text "null".
                sendEvent(it.message.toString(), it)
            })
    }

    // sdk flow to set up the device and submit the invitation code it returns
    override fun sdkFlow(
        view: MobileAccessParentContract.View?,
        generatingCard: MutableList<CardEntity>
    ) {
        mobileAccessRepository.deviceSetup()
            .withDefaultProgressObserver(view)
            .subscribe({ deviceSetupResponseEntity ->
                deviceAsSetupEntity.credentialId = deviceSetupResponseEntity.id
                submitInvitationCode(
                    deviceSetupResponseEntity.invitationCode,
                    view,
                    generatingCard
                )
            }, {
                // This passes a fresh empty list, so if the cache says PENDING the generating
                // screen receives no cards.
                showErrorDialog(view, mutableListOf(), it)
            })
    }

    // loads data saved in itemsCache
    // and decides which view we should display
    private fun loadSavedState(
        view: MobileAccessParentContract.View?,
        generatingCard: MutableList<CardEntity>
    ) {
        (itemsCache.isCardsSaved).let {
            // When no cards were ever saved, the onboarding screen is the only outcome.
            if (it) {
                val state = itemsCache.state
                // The cached state is matched against the CardStatus names as strings; a null or
                // unknown value falls to onboarding.
                when (state) {
                    CardStatus.ACTIVE.toString() -> {
                        val activeItem = itemsCache.entries
                        // A null cardList from the cached entries becomes an empty list rather
                        // than failing.
                        view?.showCardInfoScreen(activeItem.toCardList().cardList.orEmpty())
                    }
                    CardStatus.PENDING.toString() -> {
                        view?.showGeneratingCardScreen(generatingCard)
                    }
                    else -> {
                        view?.showOnBoardingScreen()
                    }
                }
            } else {
                view?.showOnBoardingScreen()
            }
        }
    }

    // submit the invitation code as sdk setup code, then mark the device as set up
    override fun submitInvitationCode(
        invitationCode: String?,
        view: MobileAccessParentContract.View?,
        generatingCard: MutableList<CardEntity>
    ) {
        macManager.submitSetupCode(invitationCode)
            .withDefaultProgressObserver(view)
            .subscribe({
                // This subscription is nested and runs only after the SDK accepts the code. It
                // resolves the default building uuid, marks the device as set up, and only on
                // completion re-enters getCardStatus to sync and load credentials.
                defaultBuildingUuidProvider.getDefaultBuildingUuid
                    .flatMapCompletable { buildingUuid ->
                        mobileAccessRepository.markDeviceAsSetup(deviceAsSetupEntity, buildingUuid)
                    }
                    .subscribe({
                        getCardStatus(view, generatingCard)
                    }, {
                        Timber.e(it, "Unable to mark device as setup")
                        showErrorDialog(view, generatingCard, it)
                    })
            }, {
                Timber.e(it, "Unable to submit setup code")
                showErrorDialog(view, generatingCard, it)
            })
    }

    // if cards are saved we display them, otherwise we show the error dialog
    private fun showErrorDialog(
        view: MobileAccessParentContract.View?,
        generatingCard: MutableList<CardEntity>,
        throwable: Throwable?
    ) {
        // When cached cards exist, the error is not shown to the user and only a note is logged.
        if (itemsCache.isCardsSaved) {
            loadSavedState(view, generatingCard)
            sendEvent("Saved open path cards are displayed", null)
        } else {
            view?.showDialogErrorOnGetCardsStatus(contactUsFlowListener)
            // The activate button is re-enabled so the user can retry after the dialog.
            view?.setActivateCardButtonEnabled(true)
            sendEvent(throwable?.message.toString(), throwable)
        }
    }

    override fun startUpSdk(action: () -> Unit) {
        macManager.startup(
            action,
            object : MACResponseListener {
                // SDK responses from startup are ignored; only the action callback is passed
                // through.
                override fun onReceived(response: MACResponse) {}
            }
        )
    }

    /**
     * The event is tagged with the current MAC implementation taken from macManager, so logs from
     * different SDKs can be told apart.
     */
    internal fun sendEvent(message: String, throwable: Throwable?) {
        sendLocalLoggerEventProps(
            localLoggerListener,
            sharedPreferences,
            message,
            macManager.macImplementation().implementation,
            throwable
        )
    }
}
