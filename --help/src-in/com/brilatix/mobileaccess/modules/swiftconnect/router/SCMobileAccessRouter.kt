package com.brilatix.mobileaccess.modules.swiftconnect.router

import com.brilatix.mobileaccess.modules.swiftconnect.contract.SwiftConnectContract
import com.brilatix.mobileaccess.modules.swiftconnect.view.SwiftConnectLandFragment
import javax.inject.Inject

class SCMobileAccessRouter @Inject constructor(
    private val fragment: SwiftConnectLandFragment
) : SwiftConnectContract.Router {

    override fun finish() {
        // Does nothing when the fragment is detached and has no activity.
        this.fragment.activity?.finish()
    }

}
