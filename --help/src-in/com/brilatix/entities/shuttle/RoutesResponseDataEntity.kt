package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.RoutesResponseData
import java.io.Serializable

data class RoutesResponseDataEntity(val routes: List<RouteEntity>?): Serializable {

    /**
     * Each route maps in list order; a null routes list stays null.
     */
    fun toDataEntity(): RoutesResponseData {
        return RoutesResponseData(
            routes = this.routes?.map { it.toDataEntity() }
        )
    }
}
