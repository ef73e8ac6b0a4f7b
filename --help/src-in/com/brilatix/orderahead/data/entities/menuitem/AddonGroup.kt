package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.entities.menuitem.AddonGroupEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Fields typed Any? keep whatever shape the JSON gives, such as a number, list or map, with no
 * conversion.
 */
@JsonClass(generateAdapter = true)
data class AddonGroup(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "display_order")
    val displayOrder: Any? = null,
    @Json(name = "display_info")
    val displayInfo: DisplayInfo? = null,
    @Json(name = "status")
    val status: MenuStatus? = null,
    @Json(name = "min_selections")
    val minSelections: Int? = null,
    @Json(name = "max_selections")
    val maxSelections: Int? = null,
    @Json(name = "required")
    val required: Boolean? = null,
    @Json(name = "order_types")
    val orderTypes: Any? = null,
    @Json(name = "addons")
    val addons: List<Addon>? = null,
    @Json(name = "addon_groups")
    val addonGroups: Any? = null
) : Serializable {
    /**
     * Addons are converted one by one in their original order; null addons stay null rather than
     * becoming an empty list, and Any? fields are passed on unchanged.
     */
    fun toDomainEntity(): AddonGroupEntity {
        return AddonGroupEntity(
            id = id,
            displayOrder = displayOrder,
            displayInfo = displayInfo?.toDomainEntity(),
            status = status,
            minSelections = minSelections,
            maxSelections = maxSelections,
            required = required,
            orderTypes = orderTypes,
            addons = addons?.map { it.toDomainEntity() },
            addonGroups = addonGroups
        )
    }
}
