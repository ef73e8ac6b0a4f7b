package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.brilatix.macmanager.entities.CardEntity
import com.brilatix.macmanager.entities.CardState
import com.brilatix.mobileaccess.entities.mobileaccess.CardList
import com.norvevik.mobileaccesscore.OpenpathItem
import java.io.Serializable

data class OPCacheItemList(
    var itemsList: ArrayList<OPCacheItem>?
) : Serializable {

    companion object {
        /**
         * Null fields fall back to an empty string, and a null state falls back to READY.
         */
        fun toCardEntity(opCacheItem: OPCacheItem) = CardEntity(
            opCacheItem.id ?: "",
            opCacheItem.cardNumber ?: "",
            opCacheItem.state ?: CardState.READY
        )

        /**
         * Every converted item starts as READY, whatever state it had before.
         */
        fun toOpCacheItem(opCardData: OpenpathItem) = OPCacheItem(
            id = opCardData.id.toString(),
            cardNumber = opCardData.name,
            type = opCardData.type
        ).apply {
            inRange = opCardData.isInRange
            state = CardState.READY
        }
    }

    /**
     * A null list counts as empty.
     */
    fun isEmpty() = isNull() || itemsList?.isEmpty() ?: true

    fun isNull() = itemsList == null

    /**
     * A null list gives an empty CardList rather than null.
     */
    fun toCardList() = CardList(
        itemsList?.map { toCardEntity(it) } ?: emptyList()
    )
}
