package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.OfferResponse

import java.io.Serializable

data class OfferResponseEntity(
    val data: OfferDataEntity?
) : Serializable {

    /**
     * A null data yields an OfferResponse wrapping null rather than failing, so callers must
     * handle an empty offer.
     */
    fun toDataEntity() = OfferResponse(data?.toDataEntity())
}
