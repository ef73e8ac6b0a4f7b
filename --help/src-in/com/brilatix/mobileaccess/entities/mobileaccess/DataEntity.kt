package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatus
import com.brilatix.mobileaccess.data.mobileaccess.entities.Data

import java.io.Serializable

data class DataEntity(
    val state: CardStatus?
) : Serializable {
    /**
     * Passes state through as the same CardStatus type, with no mapping, so null stays null.
     */
    fun toDataEntity(): Data {
        return Data(
            state = state
        )
    }
}
