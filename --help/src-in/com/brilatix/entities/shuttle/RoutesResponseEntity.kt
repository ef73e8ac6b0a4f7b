package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.RoutesResponse
import java.io.Serializable

data class RoutesResponseEntity(
    val responseData: RoutesResponseDataEntity?,
): Serializable {
    /**
     * A missing responseData stays null in the result rather than failing the conversion.
     */
    fun toDataEntity(): RoutesResponse {
        return RoutesResponse(
            responseData = responseData?.toDataEntity(),
        )
    }
}
