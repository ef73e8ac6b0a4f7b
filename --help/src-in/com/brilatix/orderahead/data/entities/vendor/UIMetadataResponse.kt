package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.UIMetadataResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi codegen builds UIMetadataResponseJsonAdapter from this class; all fields default to null
 * so any key may be missing.
 */
@JsonClass(generateAdapter = true)
data class UIMetadataResponse(
    @Json(name = "enabled")
    val enabled: Int? = null,
    @Json(name = "app_name")
    val appName: String? = null,
    @Json(name = "app_key")
    val appKey: String? = null,
    @Json(name = "ui_metadata")
    val uiMetadata: UiMetadata? = null) : Serializable {
    /**
     * ui_metadata is converted only when present; a missing block gives a null domain field, not
     * an error.
     */
    fun toDomainEntity() = UIMetadataResponseEntity(enabled,appName,appKey, uiMetadata?.toDomainEntity())
}
