package com.brilatix.modules.shuttle.routeinfo.router

import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoFragment

import javax.inject.Inject

class RouteInfoRouter @Inject constructor(
    private val fragment: RouteInfoFragment
): RouteInfoContract.Router {

    /**
     * Closes the host activity, not just the fragment; does nothing if the fragment is detached.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
