package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.UiMetadataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All fields nullable with null defaults; a missing timeout stays null rather than zero.
 */
@JsonClass(generateAdapter = true)
data class UiMetadata(
    @Json(name = "helix_auth_link")
    val helixAuthLink: String? = null,
    @Json(name = "success_auth_url")
    val successAuthUrl: String? = null,
    @Json(name = "timeout")
    val timeout: Int? = null
) :
    Serializable {

    fun toDomainEntity() = UiMetadataEntity(
        helixAuthLink,
        successAuthUrl,
        timeout
    )
}
