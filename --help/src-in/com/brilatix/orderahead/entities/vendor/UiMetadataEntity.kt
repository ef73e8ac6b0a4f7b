package com.brilatix.orderahead.entities.vendor

import com.brilatix.orderahead.data.entities.vendor.UiMetadata

import java.io.Serializable

data class UiMetadataEntity(
    val helixAuthLink: String?,
    val successAuthUrl: String?,
    val timeout: Int?
) : Serializable {

    /**
     * Copies the auth link, success URL and timeout unchanged; null values carry through as null.
     */
    fun toDataEntity() = UiMetadata(
        helixAuthLink = helixAuthLink,
        successAuthUrl = successAuthUrl,
        timeout = timeout
    )
}
