package com.brilatix.orderahead.entities.vendor

import com.brilatix.orderahead.data.entities.vendor.VendorResponse

import java.io.Serializable

data class VendorResponseEntity(
    val vendor: VendorEntity?
) : Serializable {

    /**
     * A null vendor maps to a VendorResponse whose vendor is null.
     */
    fun toDataEntity() = VendorResponse(vendor = vendor?.toDataEntity())
}
