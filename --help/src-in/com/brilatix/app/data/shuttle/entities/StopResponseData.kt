package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.StopResponseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StopResponseData(

    @Json(name = "stop")
    val stop: Stop? = null

) : Serializable {

    /**
     * A null stop maps to a null domain stop, so callers must handle a response with no stop.
     */
    fun toDomainEntity(): StopResponseDataEntity {
        return StopResponseDataEntity(
            stop = stop?.toDomainEntity()
        )
    }

}
