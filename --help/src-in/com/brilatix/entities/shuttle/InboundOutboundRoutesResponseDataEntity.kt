package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.InboundOutboundRoutesResponseData
import java.io.Serializable

data class InboundOutboundRoutesResponseDataEntity(val path: PathEntity?): Serializable {

    /**
     * A null path yields data with a null path rather than failing.
     */
    fun toDataEntity(): InboundOutboundRoutesResponseData {
        return InboundOutboundRoutesResponseData(
            path = this.path?.toDataEntity()
        )
    }
}
