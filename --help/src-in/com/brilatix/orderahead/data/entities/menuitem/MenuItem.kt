package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.entities.menuitem.AddonGroupEntity
import com.brilatix.orderahead.entities.menuitem.DisplayInfoEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Network model for a menu item; every field is optional and defaults to null so partial payloads
 * still parse.
 */
@JsonClass(generateAdapter = true)
data class MenuItem(

	@Json(name = "id")
	val id: String? = null,

	@Json(name = "parent_ids")
	val parentIds: List<String>? = null,

	@Json(name = "display_order")
	val displayOrder: Int? = null,

	@Json(name = "display_info")
	val displayInfo: DisplayInfo? = null,

	@Json(name = "status")
	val status: MenuStatus? = null,

	@Json(name = "price")
	val price: Int? = null,

	@Json(name = "addons")
	val addons: Any? = null,

	@Json(name = "addon_groups")
	val addonGroups: List<AddonGroup>? = null

) : Serializable {

	/**
	 * Maps to the domain entity, converting nested display info and each addon group; null lists
	 * stay null rather than empty.
	 */
	fun toDomainEntity() = MenuItemEntity(
		id = id,
		parentIds = parentIds,
		displayOrder = displayOrder,
		displayInfo = displayInfo?.toDomainEntity(),
		status = status,
		price = price,
		addons = addons,
		addonGroups = addonGroups?.map { itAdd -> itAdd.toDomainEntity() }
	)
}
