package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.CacheControlEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Defaults apply only when a key is absent; an explicit JSON null still yields a null version or
 * hints.
 */
@JsonClass(generateAdapter = true)
data class CacheControl(
    @Json(name = "version") val version: Int? = 0,
    @Json(name = "hints") val hints: List<Hint>? = listOf()
) : Serializable {

    fun toDomainEntity(): CacheControlEntity {
        return CacheControlEntity(
            version = version,
            hints = hints?.map { it.toDomainEntity() },
        )
    }
}
