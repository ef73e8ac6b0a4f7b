package com.brilatix.modules.shuttle.inboundoutbound.router

import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract
import com.brilatix.modules.shuttle.inboundoutbound.view.BasePathFragment
import com.brilatix.modules.shuttle.stop.view.StopFragment
import javax.inject.Inject

class PathRouter @Inject constructor(
    val fragment: BasePathFragment
) : PathContract.Router {

    override fun finish() {
        // With no attached activity the safe call does nothing, so a detached fragment never
        // crashes here.
        fragment.activity?.finish()
    }

    override fun openStop(routeEntity: RouteEntity?, pathNameRaw: String?, pathName: String?, stopName: String?) {
        // Added to the back stack so pressing back returns from the stop screen to this path list.
        fragment.navigateToFragment(StopFragment.newInstance(routeEntity, pathNameRaw, pathName, stopName), addToBackStack = true)
    }
}
