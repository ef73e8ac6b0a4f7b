package com.dallanex.kastlecontroller

import com.brilatix.mobileaccess.entities.shared.DallanexResponse

class DallanexSdkDallanexResponseListenerClosure : DallanexResponseListener {

    override fun onReceived(response: DallanexResponse) {
    }

}
