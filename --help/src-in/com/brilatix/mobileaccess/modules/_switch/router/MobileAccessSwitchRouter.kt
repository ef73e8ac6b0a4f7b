package com.brilatix.mobileaccess.modules._switch.router

import com.brilatix.mobileaccess.modules._switch.contract.MobileAccessSwitchContract
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment
import javax.inject.Inject

/**
 * Holds the fragment directly, so it must not outlive it; finishing is a no-op once the fragment
 * is detached from its activity.
 */
class MobileAccessSwitchRouter @Inject constructor(
    private val fragment: MobileAccessSwitchFragment,
)
: MobileAccessSwitchContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
