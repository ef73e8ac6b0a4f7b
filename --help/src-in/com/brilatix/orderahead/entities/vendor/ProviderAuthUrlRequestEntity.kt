package com.brilatix.orderahead.entities.vendor

import com.brilatix.orderahead.data.entities.vendor.ProviderAuthUrlRequest

import java.io.Serializable

data class ProviderAuthUrlRequestEntity(
    val vertical: String? = null,
    val ownerType: String? = null,
    val ownerUuid: String? = null,
    val redirectUrl: String? = null
): Serializable {

    /**
     * Two-argument form fixes vertical to "ORDER_AHEAD" and ownerType to "COMPANY"; the primary
     * constructor leaves every field null by default.
     */
    constructor(ownerUuid: String?, redirectUrl: String?) : this("ORDER_AHEAD", "COMPANY", ownerUuid, redirectUrl)

    fun toDataEntity() = ProviderAuthUrlRequest(vertical, ownerType, ownerUuid, redirectUrl)

    companion object
}
