package com.brilatix.mobileaccess.modules.dallanex.card.view

class SetRemoteListAdapterCallback(private val fragment: DallanexCardFragment): (String, String) -> Unit {

    override fun invoke(id: String, cardNumber: String) {
        // id must parse as an Int; a non-numeric id throws NumberFormatException here.
        fragment.presenter.remoteUnlockDoor(id.toInt(), cardNumber)
    }
}
