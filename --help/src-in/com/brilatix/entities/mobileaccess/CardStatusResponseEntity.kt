package com.brilatix.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatusResponse
import java.io.Serializable

/**
 * Serializable so the response can travel in a Bundle or Intent; a null dataEntity maps to a null
 * dataEntity.
 */
data class CardStatusResponseEntity(
    val dataEntity: DataEntity?
): Serializable {

    fun toDataEntity() = CardStatusResponse(
        dataEntity = dataEntity?.toDataEntity()
    )
}
