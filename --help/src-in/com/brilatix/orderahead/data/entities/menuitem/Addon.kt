package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Addon(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "parent_ids")
    val parentIds: List<Long>? = null,
    @Json(name = "display_order")
    val displayOrder: Int? = null,
    @Json(name = "display_info")
    val displayInfo: DisplayInfo? = null,
    @Json(name = "status")
    val status: MenuStatus? = null,
    @Json(name = "price")
    val price: Int? = null,
    @Json(name = "quantity")
    val quantity: Int? = null
) : Serializable {
    /**
     * Every field is nullable, so a partial or empty payload still maps; only displayInfo is
     * converted, the rest pass through as they are.
     */
    fun toDomainEntity(): AddonEntity {
        return AddonEntity(
            id = id,
            parentIds = parentIds,
            displayOrder = displayOrder,
            displayInfo = displayInfo?.toDomainEntity(),
            status = status,
            price = price,
            quantity = quantity
        )
    }
}
