package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.VendorResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The JSON body wraps the vendor under "data". A missing or null "data" gives a response whose
 * vendor is null.
 */
@JsonClass(generateAdapter = true)
data class VendorResponse(
    @Json(name = "data") val vendor: Vendor? = null,
) : Serializable {
    /**
     * A null vendor maps to an entity holding null rather than failing.
     */
    fun toDomainEntity() = VendorResponseEntity(vendor?.toDomainEntity())
}
