package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.ProviderAuthUrlRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProviderAuthUrlRequest(
    @Json(name = "vertical")
    val vertical: String? = null,
    @Json(name = "owner_type")
    val ownerType: String? = null,
    @Json(name = "owner_uuid")
    val ownerUuid: String? = null,
    @Json(name = "redirect_url")
    val redirectUrl: String? = null) : Serializable {
    /**
     * Arguments are positional, so their order must match the ProviderAuthUrlRequestEntity
     * constructor.
     */
    fun toDomainEntity() = ProviderAuthUrlRequestEntity(vertical,ownerType,ownerUuid,redirectUrl)
}
