package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.HintEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Absent keys default to maxAge 0 and an empty path, but an explicit JSON null keeps the field
 * null.
 */
@JsonClass(generateAdapter = true)
data class Hint(
    @Json(name = "maxAge") val maxAge: Int? = 0,
    @Json(name = "path") val path: List<String>? = emptyList()
) : Serializable {

    fun toDomainEntity() : HintEntity = HintEntity(
        maxAge = maxAge,
        path = path
    )
}
