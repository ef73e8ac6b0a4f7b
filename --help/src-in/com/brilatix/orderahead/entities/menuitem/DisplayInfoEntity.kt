package com.brilatix.orderahead.entities.menuitem

import com.brilatix.orderahead.data.entities.menuitem.DisplayInfo
import java.io.Serializable

/**
 * Every field is nullable and passed through unchanged.
 */
data class DisplayInfoEntity(
    val title: String?,
    val description1: String?,
    val description2: String?,
    val image1: String?,
    val image2: String?
) : Serializable {
    /**
     * Builds a new DisplayInfo with the same five values, nulls included.
     */
    fun toDataEntity(): DisplayInfo {
        return DisplayInfo(
            title = title,
            description1 = description1,
            description2 = description2,
            image1 = image1,
            image2 = image2
        )
    }
}
