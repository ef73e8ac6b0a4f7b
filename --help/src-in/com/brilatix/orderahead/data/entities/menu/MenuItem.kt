package com.brilatix.orderahead.data.entities.menu

import com.brilatix.orderahead.entities.menu.MenuItemEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Missing keys fall back to null, so a partial menu item still parses; price and displayOrder stay
 * null rather than zero when absent.
 */
@JsonClass(generateAdapter = true)
internal data class MenuItem(
    @Json(name = "id") val id: String? = null,
    @Json(name = "parent_ids") val parentIds: MutableList<String>? = null,
    @Json(name = "display_order") val displayOrder: Int? = null,
    @Json(name = "display_info") val displayInfo: MenuItemDisplayInfo? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "price") val price: Int? = null
) : Serializable {
    /**
     * The parentIds list is passed as is, not copied, so the domain entity shares it; nested
     * display info maps only when present.
     */
    fun toDomainEntity(): MenuItemEntity {
        return MenuItemEntity(
            id,
            parentIds,
            displayOrder,
            displayInfo?.toDomainEntity(),
            status,
            price
        )
    }
}
