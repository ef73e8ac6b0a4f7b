package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.RouteResponse
import java.io.Serializable

data class RouteResponseEntity(val responseData: RouteResponseDataEntity?): Serializable {

    /**
     * Null responseData gives a RouteResponse holding null instead of throwing.
     */
    fun toDataEntity(): RouteResponse {
        return RouteResponse(
            responseData = this.responseData?.toDataEntity()
        )
    }
}
