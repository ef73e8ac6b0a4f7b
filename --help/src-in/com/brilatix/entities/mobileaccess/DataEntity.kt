package com.brilatix.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatus
import com.brilatix.mobileaccess.data.mobileaccess.entities.Data
import java.io.Serializable

/**
 * The CardStatus value is used directly here, so state needs no conversion.
 */
data class DataEntity(
    val state: CardStatus?
): Serializable {

    fun toDataEntity() = Data(
        state = state
    )
}
