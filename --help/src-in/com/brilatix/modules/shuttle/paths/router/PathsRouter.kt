package com.brilatix.modules.shuttle.paths.router

import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.paths.contract.PathsContract
import com.brilatix.modules.shuttle.paths.view.PathsFragment
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoActivity

import javax.inject.Inject

class PathsRouter @Inject constructor(
    private val fragment: PathsFragment
) : PathsContract.Router {

    /**
     * Closes the hosting activity; does nothing if the fragment is already detached and activity
     * is null.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    /**
     * The activity may be null when detached; the entity is forwarded as given, including null.
     */
    override fun openRouteInfo(entity: RouteEntity?) {
        RouteInfoActivity.navigate(fragment.activity, entity)
    }
}
