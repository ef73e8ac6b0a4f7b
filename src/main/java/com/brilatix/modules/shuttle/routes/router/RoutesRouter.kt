/*
 * Provides the two navigation exits from the route list: closing the hosting activity, or pushing
 * a PathsFragment for the chosen route onto the back stack so Back returns to the list.
 */
package com.brilatix.modules.shuttle.routes.router

import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.paths.view.PathsFragment
import com.brilatix.modules.shuttle.routes.contract.RoutesContract
import com.brilatix.modules.shuttle.routes.view.RoutesFragment
import javax.inject.Inject

internal class RoutesRouter @Inject constructor(private val fragment: RoutesFragment) : RoutesContract.Router {

    override fun finish() {
        // The safe call makes this a no-op when the fragment is no longer attached to an activity.
        fragment.activity?.finish()
    }

    override fun openRoute(route: RouteEntity?) {
        fragment.navigateToFragment(PathsFragment.newInstance(route), addToBackStack = true)
    }
}
