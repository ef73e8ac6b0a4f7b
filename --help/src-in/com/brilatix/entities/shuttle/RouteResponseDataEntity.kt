package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.RouteResponseData
import java.io.Serializable

data class RouteResponseDataEntity(val route: RouteEntity?): Serializable {

    /**
     * Null route maps to null; otherwise the whole route tree is converted.
     */
    fun toDataEntity(): RouteResponseData {
        return RouteResponseData(
            route = this.route?.toDataEntity()
        )
    }
}
