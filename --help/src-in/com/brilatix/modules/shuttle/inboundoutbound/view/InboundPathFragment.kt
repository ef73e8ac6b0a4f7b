package com.brilatix.modules.shuttle.inboundoutbound.view

import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.entities.shuttle.RouteEntity

class InboundPathFragment : BasePathFragment() {
    companion object {

        fun newInstance(routeEntity: RouteEntity?): InboundPathFragment {
            return InboundPathFragment().apply {
                // The route goes into the arguments so it survives fragment recreation, unlike a
                // constructor field.
                arguments = bundleOf(
                    ROUTE_ENTITY_KEY to routeEntity
                )
            }
        }
    }

    override val pathName: String
        get() = getString(R.string.inbound)
    override val pathId: String
        get() = getString(R.string.inbound_id_format, routeEntity?.id)
}
