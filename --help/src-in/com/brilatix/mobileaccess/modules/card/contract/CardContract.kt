package com.brilatix.mobileaccess.modules.card.contract

import androidx.fragment.app.FragmentActivity

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.macmanager.entities.CardEntity
import com.brilatix.macmanager.entities.CardState

/**
 * Contract linking the card screen's view, router and presenter.
 */
interface CardContract {
    interface View : BaseView {
        fun handleCardState()
        fun setCardList(cardList: List<CardEntity>)
        /**
         * The view builds its adapter from the provider name, which picks how each card is
         * labelled.
         */
        fun setListAdapter(macProvider: String)
        fun setCardState(cardState: CardState?)
        fun showDialogEnableLocationMessage(withBluetooth: Boolean)
        fun showDialogErrorEnableBluetoothMessage()
        fun setContactUsButtonVisible(showContactUs: Boolean)
        /**
         * The callback runs only after the permissions are granted.
         */
        fun requestWritePermissions(onPermissionsGranted: () -> Unit)
        fun updateLocationBannerVisibility(isLocationEnabled: Boolean)
        /**
         * isClose tells the view whether the user is already near enough to that door.
         */
        fun showMoveCloseMessage(doorId: String, isClose: Boolean)
        fun onCardActionDone(cardId: String)
    }

    interface Router : BaseRouter {
    }

    interface Presenter : BasePresenter {
        fun onResume()
        fun checkBluetooth()
        fun handleActiveCredentials()
        /**
         * cardId defaults to empty, so callers that know only the door can still open it.
         */
        fun openDoor(doorId: String, cardId: String = "")
        fun setListAdapter()
        fun shouldStopScanning()
        fun isOpenpath(): Boolean
        fun isLocationEnabled(): Boolean
        fun sendMailToSupport(activity: FragmentActivity)
    }
}
