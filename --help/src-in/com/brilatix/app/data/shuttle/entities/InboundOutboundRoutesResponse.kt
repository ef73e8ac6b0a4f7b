package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.InboundOutboundRoutesResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InboundOutboundRoutesResponse(
    @Json(name = "data")
    val responseData: InboundOutboundRoutesResponseData? = null
): Serializable {
    /**
     * Absent "data" maps to a null responseData in the domain entity.
     */
    fun toDomainEntity() : InboundOutboundRoutesResponseEntity = InboundOutboundRoutesResponseEntity(
        responseData = responseData?.toDomainEntity()
    )
}
