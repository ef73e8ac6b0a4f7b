package com.brilatix.mobileaccess.modules.proxy.router

import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import javax.inject.Inject

class ProxyMobileAccessRouter @Inject constructor(
    val fragment: ProxyMobileAccessFragment) : ProxyMobileAccessContract.Router {

    override fun finish() {
        // The activity is null once the fragment is detached, so finishing then does nothing
        // instead of throwing.
        fragment.activity?.finish()
    }
}
