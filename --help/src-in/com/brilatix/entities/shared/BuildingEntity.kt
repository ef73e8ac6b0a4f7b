package com.brilatix.entities.shared

import com.brilatix.app.data.shared.entities.Building
import com.brilatix.entities.theme.ThemeEntity
import java.io.Serializable

data class BuildingEntity(
    val id: Long,
    val uuid: String?,
    val name: String?,
    val locale: String?,
    val imageUrl: String?,
    val currencyType: String?,
    val streetNumber: String?,
    val route: String?,
    val timezone: String?,
    val typename: String?,
    val theme: ThemeEntity?,
) : Serializable {

    /**
     * Arguments are positional, so reordering constructor fields here or in Building silently
     * swaps same-typed strings. A null theme stays null rather than failing.
     */
    fun toDataEntity() = Building(id, uuid, name, locale, imageUrl, currencyType, streetNumber, route, timezone, typename, theme?.toDataEntity())
}
