package com.brilatix.modules.webview.combined.view

import androidx.activity.result.ActivityResultCallback

import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment

class DallanexCardBluetoothCallback(private val fragment: DallanexCardFragment)
    : ActivityResultCallback<Boolean> {
    /**
     * Only a true result shows the dialog; the presenter must be a DallanexCardPresenter or the cast
     * throws.
     */
    override fun onActivityResult(result: Boolean) {
        if (result) {
            (fragment.presenter as DallanexCardPresenter).showBluetoothEnableDialog()
        }
    }
}
