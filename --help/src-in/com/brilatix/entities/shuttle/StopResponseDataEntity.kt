package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.StopResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StopResponseDataEntity(
    @Json(name = "stop")
    val stop: StopEntity? = null,
) : Serializable {
    /**
     * A null or absent stop maps to StopResponseData with a null stop, never an exception.
     */
    fun toDataEntity(): StopResponseData {
        return StopResponseData(
            stop = stop?.toDataEntity(),
        )
    }
}
