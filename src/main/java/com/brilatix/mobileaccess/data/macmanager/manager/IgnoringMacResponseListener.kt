/*
 * Accepts every MAC response and discards it, for callers that require a listener.
 */
package com.brilatix.mobileaccess.data.macmanager.manager

import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse

class IgnoringMacResponseListener : MACResponseListener {
    override fun onReceived(response: MACResponse) {
        // empty
    }
}
