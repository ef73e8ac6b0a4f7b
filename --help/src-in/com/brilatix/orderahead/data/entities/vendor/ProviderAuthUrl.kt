package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.ProviderAuthUrlEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A missing "url" key leaves url null rather than failing.
 */
@JsonClass(generateAdapter = true)
data class ProviderAuthUrl(
        @Json(name = "url") val url: String? = null
) : Serializable{

    /**
     * The nullable url is passed through unchanged, so consumers must handle null.
     */
    fun toDomainEntity(): ProviderAuthUrlEntity {
        return ProviderAuthUrlEntity(url)
    }
}
