package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.InboundOutboundRoutesResponseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InboundOutboundRoutesResponseData(
    @Json(name = "path")
    val path: Path? = null
): Serializable {
    /**
     * A null path stays null rather than becoming an empty entity.
     */
    fun toDomainEntity() : InboundOutboundRoutesResponseDataEntity = InboundOutboundRoutesResponseDataEntity(
        path = path?.toDomainEntity()
    )
}
