package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatusResponse

import java.io.Serializable

data class CardStatusResponseEntity(
    val dataEntity: DataEntity?
) : Serializable {

    /**
     * A null dataEntity yields a response whose dataEntity is null rather than failing.
     */
    fun toDataEntity(): CardStatusResponse {
        return CardStatusResponse(dataEntity = dataEntity?.toDataEntity())
    }
}
