package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.InboundOutboundRoutesResponse
import java.io.Serializable

data class InboundOutboundRoutesResponseEntity(val responseData: InboundOutboundRoutesResponseDataEntity?): Serializable {

    /**
     * Null responseData passes through as null; the nested mapping only runs when present.
     */
    fun toDataEntity(): InboundOutboundRoutesResponse {
        return InboundOutboundRoutesResponse(
            responseData = this.responseData?.toDataEntity()
        )
    }
}
