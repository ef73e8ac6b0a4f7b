package com.brilatix.mobileaccess.modules.card.view

import android.content.DialogInterface
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter

class CardFragmentBluetoothClickListener(
    private val fragment: CardFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed before the Bluetooth check runs, and the presenter is cast to
        // CardPresenter to reach checkBluetooth.
        dialog.dismiss()
        (fragment.presenter as CardPresenter).checkBluetooth()
    }
}
