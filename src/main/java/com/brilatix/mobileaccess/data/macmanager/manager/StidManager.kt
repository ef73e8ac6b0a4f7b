/*
 * Drives the Stid variant of the SDK manager, turning the MAC manager's active credentials into
 * CardEntity items for the parent view. sdkFlow checks Bluetooth first and then calls
 * getActiveCredentials, which wraps the fetch in a loading indicator. getCardStatus sends the same
 * credential stream to a HomePresenterSharedConsumer instead. Both credential paths go through
 * getStidCards, which maps raw SDK objects to cards.
 */
package com.brilatix.mobileaccess.data.macmanager.manager

import android.content.SharedPreferences
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.CardEntity
import com.brilatix.macmanager.entities.CardState
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.macmanager.utils.sendLocalLoggerEventProps
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.modules.home.presenter.HomePresenterSharedConsumer
import com.evrivo.developmentkit.Vcard
import javax.inject.Inject
import timber.log.Timber

class StidManager @Inject constructor(
    internal val macManager: MACManager,
    internal val sharedPreferences: SharedPreferences,
    internal val localLoggerListener: LocalLoggerListener
) : SdkManagerInterface {

    override fun startUpSdk(action: () -> Unit) {
        macManager.startup(
            action,
            object : MACResponseListener {
                override fun onReceived(response: MACResponse) {}
            }
        )
    }

    override fun getActiveCredentials(
        view: MobileAccessParentContract.View?,
        generatingCard: MutableList<CardEntity>
    ) {
        // showLoading is paired with the doFinally below, so hideLoading runs on success, on
        // error, or on disposal.
        view?.showLoading()

        macManager.activeCredentials
            .doFinally {
                view?.hideLoading()
            }
            .subscribe({
                // A null or empty result gives GECINA and anything else gives READY. The flag
                // passed on is therefore true only when the input list is empty.
                val cardStates = if (it.isNullOrEmpty()) {
                    CardState.GECINA
                } else {
                    CardState.READY
                }
                val cards = getStidCards(it.orEmpty(), cardStates == CardState.GECINA)
                view?.showCardInfoScreen(cards)
            }, {
                Timber.e(it, "Unable to get active credentials")
                // On failure the generating screen is shown with the caller's list, and the button
                // is re-enabled so the user can try again.
                view?.showGeneratingCardScreen(generatingCard)
                view?.setActivateCardButtonEnabled(true)
                sendLocalLoggerEventProps(
                    localLoggerListener,
                    sharedPreferences,
                    it.message.orEmpty(),
                    macManager.macImplementation().implementation,
                    it
                )
            })
    }

    override fun submitInvitationCode(
        invitationCode: String?,
        view: MobileAccessParentContract.View?,
        generatingCard: MutableList<CardEntity>
    ) {
    }

    override fun sdkFlow(
        view: MobileAccessParentContract.View?,
        generatingCard: MutableList<CardEntity>
    ) {
        // Without Bluetooth no credentials are fetched. The view asks the user to allow BLE and
        // re-enables the button, so the flow can be restarted.
        if (isBluetoothEnabled()) {
            getActiveCredentials(view, generatingCard)
        } else {
            view?.allowBle()
            view?.setActivateCardButtonEnabled(true)
        }
    }

    override fun getCardStatus(
        view: MobileAccessParentContract.View?,
        generatingCard: MutableList<CardEntity>
    ) {
        // Results go to a consumer built from this manager and the view; errors are only logged.
        macManager.activeCredentials.subscribe(HomePresenterSharedConsumer(this, view)) {
            Timber.e(it, "Unable to get active credentials")
        }
    }

    /**
     * Each input element maps to exactly one card, so the output size always equals the input
     * size. For example, [a Vcard, a String] with card false gives two READY cards, the second
     * with an empty uuid and data.
     */
    internal fun getStidCards(stidCards: List<Any>, card: Boolean): List<CardEntity> =
        stidCards.map {
            if (it is Vcard) {
                val uuid: String = it.uuid
                val data: String = it.data
                val state: CardState =
                    if (card)
                        CardState.GECINA
                    else
                        CardState.READY
                CardEntity(uuid, data, state)
            } else {
                CardEntity("", "", if (card) CardState.GECINA else CardState.READY)
            }
        }

}
