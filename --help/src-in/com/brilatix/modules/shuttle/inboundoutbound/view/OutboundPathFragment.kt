package com.brilatix.modules.shuttle.inboundoutbound.view

import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.entities.shuttle.RouteEntity

class OutboundPathFragment : BasePathFragment() {
    companion object {

        fun newInstance(routeEntity: RouteEntity?): OutboundPathFragment {
            // Storing the route in the arguments keeps it across recreation, and routeEntity reads
            // it back by the same key.
            return OutboundPathFragment().apply {
                arguments = bundleOf(
                    ROUTE_ENTITY_KEY to routeEntity
                )
            }
        }
    }

    override val pathName: String
        get() = getString(R.string.outbound)
    override val pathId: String
        get() = getString(R.string.outbound_id_format, routeEntity?.id)
}
