/*
 * A DallanexResponseListener whose onReceived does nothing, discarding every response it receives.
 */
package com.dallanex.kastlecontroller

import com.brilatix.mobileaccess.entities.shared.DallanexResponse

class NoOpDallanexResponseListener : DallanexResponseListener {

    override fun onReceived(response: DallanexResponse) {
    }

}
