package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.StopResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * JSON carries the payload under "data"; an absent key leaves responseData null.
 */
@JsonClass(generateAdapter = true)
data class StopResponse(

    @Json(name = "data")
    val responseData: StopResponseData? = null

) : Serializable {

    /**
     * A null responseData maps to a null domain field instead of failing.
     */
    fun toDomainEntity(): StopResponseEntity {
        return StopResponseEntity(
            responseData = responseData?.toDomainEntity()
        )
    }

}
