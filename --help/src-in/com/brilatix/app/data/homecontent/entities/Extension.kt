package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.ExtensionsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both fields default to null, so an empty JSON object yields an Extension with no tracing and no
 * cache control.
 */
@JsonClass(generateAdapter = true)
data class Extension(
    @Json(name = "tracing") val tracing: Tracing? = null,
    @Json(name = "cacheControl") val cacheControl: CacheControl? = null
) : Serializable {

    /**
     * Missing parts stay null in the entity instead of failing conversion.
     */
    fun toDomainEntity(): ExtensionsEntity = ExtensionsEntity(
        tracing = tracing?.toDomainEntity(),
        cacheControl = cacheControl?.toDomainEntity()
    )
}
