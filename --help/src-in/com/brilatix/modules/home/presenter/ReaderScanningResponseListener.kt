package com.brilatix.modules.home.presenter

import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse

/**
 * Responses are received and deliberately ignored; onReceived has no effect.
 */
internal class ReaderScanningResponseListener: MACResponseListener {
    override fun onReceived(response: MACResponse) {
        //NO-OP
    }
}
