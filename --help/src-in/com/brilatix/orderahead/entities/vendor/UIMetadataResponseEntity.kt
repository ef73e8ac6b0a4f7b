package com.brilatix.orderahead.entities.vendor

import com.brilatix.orderahead.data.entities.vendor.UIMetadataResponse

import java.io.Serializable

data class UIMetadataResponseEntity(
    val enabled: Int?,
    val appName: String?,
    val appKey: String?,
    val uiMetadata: UiMetadataEntity?
) : Serializable {

    /**
     * Maps field for field into the data-layer type; a null uiMetadata stays null instead of being
     * converted.
     */
    fun toDataEntity() = UIMetadataResponse(
        enabled = enabled,
        appName = appName,
        appKey = appKey,
        uiMetadata = uiMetadata?.toDataEntity()
    )
}
