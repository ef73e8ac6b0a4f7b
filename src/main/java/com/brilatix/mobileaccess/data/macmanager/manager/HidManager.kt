/*
 * Decides which HID mobile-access screen the view shows: card info, generating card, onboarding,
 * invitation code or request access. It decides from the server card status, the MAC SDK's active
 * credentials and values in SharedPreferences. Setup goes through sdkFlow, which finds an
 * invitation code, then submitInvitationCode, which marks the device as set up, then
 * manualFlowComplete, which syncs and reads the credentials. Two pieces of state are shared across
 * these calls: deviceAsSetupEntity carries the credential id from the flow that found the code
 * into markDeviceAsSetup, and isCardInfoDisplayed records whether a card was shown in the current
 * flow. Card state and cards are cached per building only in the ACS-initiated mode and are read
 * back when the status request fails.
 */
package com.brilatix.mobileaccess.data.macmanager.manager

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.CardEntity
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.macmanager.utils.sendLocalLoggerEvent
import com.brilatix.macmanager.utils.sendLocalLoggerEventProps
import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatus
import com.brilatix.mobileaccess.entities.mobileaccess.CardList
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.services.MobileAccessRepository
import timber.log.Timber
import javax.inject.Inject

class HidManager @Inject constructor(
    private val macManager: MACManager,
    internal val mobileAccessRepository: MobileAccessRepository,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    val contactUsFlowListener : ContactUsFlowListener,
    internal val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener,
    internal val context: Context
) : SdkManagerInterface {

    /**
     * Request body reused by every markDeviceAsSetup call; sdkFlow or deviceSetup must set
     * credentialId before submitInvitationCode sends it.
     */
    internal var deviceAsSetupEntity = DeviceAsSetupRequestEntity(null)
    /**
     * Set true only when a card list reaches the view, and reset at the start of each flow;
     * manageInviteCodeButtonForAcs reads it.
     */
    private var isCardInfoDisplayed = false

    override fun getCardStatus(
        view: MobileAccessParentContract.View?,
        generatingCard: MutableList<CardEntity>
    ) {
        // Cleared first so a failed or non-active status never leaves the invite-code button logic
        // thinking a card is on screen.
        isCardInfoDisplayed = false
        defaultBuildingUuidProvider
            .getGetDefaultBuildingUuid()
            .flatMap { buildingUuid ->
                mobileAccessRepository.getCardStatus(buildingUuid)
            }.subscribe({
                // A null data entity or state falls through to the onboarding screen.
                when (it.dataEntity?.state) {
                    CardStatus.ACTIVE -> {
                        macManager.syncDevice().subscribe({
                            getActiveCredentials(view, generatingCard)
                            // Logged with no throwable as a success marker; getActiveCredentials
                            // runs asynchronously, so this does not wait for the cards.
                            sendEvent("HID Origo", null)
                        },{ throwable ->
                            sendEvent("HID Origo", throwable)
                        })
                    }
                    CardStatus.PENDING -> {
                        // The cache is rewritten as PENDING with an empty card list, so any cards
                        // cached earlier are dropped.
                        view?.showGeneratingCardScreen(generatingCard)
                        saveAcsState(CardStatus.PENDING.toString(), CardList(listOf()))
                    }
                    else -> view?.showOnBoardingScreen()
                }
                // Logged for every status, including null, together with the current Bluetooth
                // state.
                localLoggerListener.sendLocalLoggerEvent(
                    sharedPreferences,
                    macManager.macImplementation().implementation,
                    it.dataEntity?.state.toString(),
                    isBluetoothEnabled()
                )
            }, {
                // Any failure, whether from the building uuid lookup or the card status request,
                // lands here and falls back to the cached ACS state.
                Timber.e(it, "Unable to receive building uuid")
                isCardInfoDisplayed = false
                // When no cached state exists, no screen is shown at all.
                if (isAcsStateSaved()) {
                    if (sharedPreferences.getString(sharedPreferences.getString("Building", "") + "_ACS_STATE", "") == CardStatus.ACTIVE.toString()) {
                        // An ACTIVE state shows cards only if HID_CARDS parses into a CardList
                        // with a non-null list; otherwise the screen is left unchanged.
                        sharedPreferences.getString("HID_CARDS", null)?.let { json ->
                            Gson().fromJson(json, CardList::class.java)
                        }?.cardList?.run {
                            isCardInfoDisplayed = true
                            view?.showCardInfoScreen(this)
                        }
                    }else if(sharedPreferences.getString(sharedPreferences.getString("Building", "") + "_ACS_STATE", "") == CardStatus.PENDING.toString())
                        view?.showGeneratingCardScreen(generatingCard)
                    else view?.showOnBoardingScreen()
                }
            })
    }

    internal fun isAcsStateSaved(): Boolean{
        return if(macManager.isACSInitiateFlow()){
            // Elvis binds tighter than the comparison, so this reads as (length ?: 0) > 0: a
            // stored "ACTIVE" gives 6 > 0, which is true, and a missing value gives 0 > 0, which
            // is false.
            sharedPreferences.getString(sharedPreferences.getString("Building", "") + "_ACS_STATE", "")?.length ?: 0 > 0
        }else false
    }

    /**
    1) Generating card will be shown if we get PENDING state by API call
    2) Card is displayed if MAC SDK returns the card (cardStatus is ACTIVE)
    3) Onboarding screen is shown, in all other cases
     */

    override fun getActiveCredentials(
        view: MobileAccessParentContract.View?,
        generatingCard: MutableList<CardEntity>
    ) {
        isCardInfoDisplayed = false
        macManager.getActiveCredentials().subscribe({ listMacResponses ->
            val cardList: MutableList<CardEntity> = mutableListOf()
            listMacResponses.forEach {
                // Each response is expected to carry a CardEntity as the second element of its
                // params pair.
                cardList.add(it.params.second as CardEntity)
            }
            // Only the first response is checked for type and key: one ACTIVE_CREDENTIALS response
            // with key "cardNumber" shows its card, while an empty list shows the generating
            // screen and caches PENDING.
            if (cardList.isNotEmpty() && listMacResponses.first().type == MACResponseType.ACTIVE_CREDENTIALS &&
                listMacResponses.first().params.first == "cardNumber"
            ) {
                isCardInfoDisplayed = true
                view?.showCardInfoScreen(cardList)
                saveAcsState(CardStatus.ACTIVE.toString(), CardList(cardList))
            } else {
                view?.showGeneratingCardScreen(generatingCard)
                saveAcsState(CardStatus.PENDING.toString(), CardList(listOf()))
            }
        }, { throwable ->
            sendEvent("HID Origo", throwable)
        })
    }

    /**
     * Start the MAC SDK
     */

    override fun startUpSdk(action: () -> Unit) {
      // The SDK runs the action once it has started, so nothing of it runs when startup fails.
      macManager.startup(action, { })

    }

    /**
     * Sends one local logger event with the engine name, the SDK implementation and the throwable,
     * which is null on success.
     */
    fun sendEvent(engine: String?, throwable: Throwable?){
        localLoggerListener.sendLocalLoggerEventProps(sharedPreferences, engine, macManager.macImplementation().implementation, throwable)
    }

    /**
     * Submit invitation code via the MAC SDK and mark the device as set up for the default building
     */

    override fun submitInvitationCode(
        invitationCode: String?, view: MobileAccessParentContract.View?,
        generatingCard: MutableList<CardEntity>
    ) {
        // The device is marked as set up on the server only after the SDK accepts the code; a
        // failure at either step re-enables the activate button so the user can retry.
        macManager.submitSetupCode(invitationCode).subscribe({
            defaultBuildingUuidProvider.getGetDefaultBuildingUuid()
                .flatMapCompletable { buildingUuid ->
                    mobileAccessRepository.markDeviceAsSetup(deviceAsSetupEntity, buildingUuid)
                }
                .subscribe({
                    manualFlowComplete(view, generatingCard)
                }, { throwable ->
                    view?.setActivateCardButtonEnabled(true)
                    sendEvent("HID Origo", throwable)
                })
        }, {
            view?.setActivateCardButtonEnabled(true)
            sendEvent("HID Origo", it)
        })
    }

    /**
     * Call the deviceSetup endpoint to get invitation code and submit it via HID SDK
     */

    private fun deviceSetup(
        view: MobileAccessParentContract.View?,
        generatingCard: MutableList<CardEntity>
    ) {
        view?.showGeneratingCardScreen(generatingCard)
        isCardInfoDisplayed = false
        // The returned id and invitation code feed the shared request entity and the submission;
        // errors go to HidManagerErrorConsumer with this manager.
        mobileAccessRepository.deviceSetup().subscribe({
            // The credential id is kept on the shared request entity and sent later by
            // submitInvitationCode through markDeviceAsSetup.
            deviceAsSetupEntity.credentialId = it.id
            submitInvitationCode(it.invitationCode, view, generatingCard)
        }, HidManagerErrorConsumer(view, this, 1))
    }

    /**
     * SDK given flow for the auto initiated case and manual initiated case
     */

    override fun sdkFlow(
        view: MobileAccessParentContract.View?,
        generatingCard: MutableList<CardEntity>
    ) {
        // The stored flow type selects the path: MANUAL_INITIATED waits for the user to type a
        // code, ACS_INITIATED fetches server invitations, and any other or missing value asks the
        // deviceSetup endpoint for a code.
        when (sharedPreferences.getString("ACSInitiatedFlow", "")) {
            "MANUAL_INITIATED" -> {
                view?.run {
                    setActivateCardButtonEnabled(true)
                    showInvitationCodeScreen()
                }
                localLoggerListener.sendLocalLoggerEvent(
                    sharedPreferences,
                    MacImplementation.HID.implementation,
                    "MANUAL_INITIATED",
                    isBluetoothEnabled()
                )
            }
            "ACS_INITIATED" -> {
                localLoggerListener.sendLocalLoggerEvent(
                    sharedPreferences,
                    MacImplementation.HID.implementation,
                    "ACS_INITIATED",
                    isBluetoothEnabled()
                )
                defaultBuildingUuidProvider.getGetDefaultBuildingUuid()
                    .flatMap { buildingUuid ->
                        view?.setActivateCardButtonEnabled(true)
                        mobileAccessRepository.getUserInvitations(buildingUuid)
                    }
                    .subscribe({
                        // A null or empty invitation list means there is nothing to redeem, so the
                        // user is sent to request access.
                        if (it.data.isNullOrEmpty()) {
                            view?.setActivateCardButtonEnabled(true)
                            view?.showRequestAccessScreen()
                        } else {
                            // The invitation with the highest id is used for both the code and the
                            // credential id: with ids 3, 7 and 5, invitation 7 supplies both.
                            it.data.sortedByDescending { invitation -> invitation.id }
                                .first().invitationCode.let { invitationCode ->
                                    it.data.sortedByDescending { invitation -> invitation.id }.first().id.let { id ->
                                        deviceAsSetupEntity.credentialId = id
                                    }
                                    submitInvitationCode(invitationCode, view, generatingCard)
                                }
                        }
                    }, {
                        view?.showRequestAccessScreen()
                    })
            }
            else -> {
                deviceSetup(view, generatingCard)
            }
        }
    }

    fun manageInviteCodeButtonForAcs(): Boolean {
        // True only when the preference flag is on, the flow is ACS_INITIATED or USER_INITIATED,
        // and a card was shown in this flow; if any one fails, as when no card was displayed, the
        // result is false.
        return sharedPreferences.getBoolean("show_invite_code_button_acs_initiated", false) && (sharedPreferences.getString("ACSInitiatedFlow", "") == "ACS_INITIATED" || sharedPreferences.getString(
            "ACSInitiatedFlow", "") == "USER_INITIATED") && isCardInfoDisplayed
    }

    fun manualFlowComplete(
        view: MobileAccessParentContract.View?,
        generatingCard: MutableList<CardEntity>
    ) {
        // The loading indicator is hidden by doFinally once the credential call succeeds or fails,
        // or by the error handler if the sync fails.
        view?.showLoading()
        macManager.syncDevice().subscribe({
            macManager.getActiveCredentials()
                .doFinally { view?.hideLoading() }
                .subscribe({ listMacResponses ->
                    val cardList: MutableList<CardEntity> = mutableListOf()
                    listMacResponses.forEach {
                        cardList.add(it.params.second as CardEntity)
                    }
                    // This repeats the first-response check from getActiveCredentials but writes
                    // no ACS cache.
                    if (cardList.isNotEmpty() && listMacResponses.first().type == MACResponseType.ACTIVE_CREDENTIALS &&
                        listMacResponses.first().params.first == "cardNumber"
                    ) {
                        isCardInfoDisplayed = true
                        view?.showCardInfoScreen(cardList)
                    } else if (sharedPreferences.getBoolean(sharedPreferences.getString("Building", "") + "_INVITATION_CODE_ADDED", false)) {
                        view?.showGeneratingCardScreen(generatingCard)
                        localLoggerListener.sendLocalLoggerEvent(
                            sharedPreferences,
                            macManager.macImplementation().implementation,
                            "INVITATION_CODE_ADDED",
                            isBluetoothEnabled()
                        )
                    } else {
                        view?.showOnBoardingScreen()
                        // Onboarding is paired with a permission check, unlike the other
                        // onboarding paths.
                        view?.checkSelfPermission()
                    }
                }, { throwable ->
                    sendEvent("HID Origo", throwable)
                })
        },{
            view?.hideLoading()
            sendEvent("HID Origo", it)
        })
    }


    /**
     * Writes happen only in the ACS-initiated mode; the state and the cards go in one editor
     * commit, so getCardStatus's fallback reads them as a pair.
     */
    private fun saveAcsState(cardState: String, cardList: CardList?) {
        if(macManager.isACSInitiateFlow()){
            sharedPreferences.edit().putString(sharedPreferences.getString("Building", "")
                    + "_ACS_STATE", cardState).putSerializable("HID_CARDS", cardList).apply()
        }
    }

}
