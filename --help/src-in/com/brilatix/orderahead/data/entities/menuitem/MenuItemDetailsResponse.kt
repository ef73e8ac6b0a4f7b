package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.entities.menuitem.MenuItemDetailsResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MenuItemDetailsResponse(

    @Json(name = "data")
    val detailsData: MenuItemDetailsData? = null
) : Serializable {

    /**
     * A missing "data" object yields an entity holding null.
     */
    fun toDomainEntity() = MenuItemDetailsResponseEntity(detailsData?.toDomainEntity())


}
