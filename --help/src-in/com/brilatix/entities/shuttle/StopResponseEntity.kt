package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.StopResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StopResponseEntity(
    @Json(name = "data")
    val responseData: StopResponseDataEntity? = null,
): Serializable {
    /**
     * A missing "data" object yields a StopResponse whose responseData is null.
     */
    fun toDataEntity(): StopResponse {
        return StopResponse(
            responseData = responseData?.toDataEntity(),
        )
    }
}
