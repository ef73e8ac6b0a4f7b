package com.brilatix.orderahead.entities.category

import com.brilatix.orderahead.data.entities.category.DisplayInfo
import java.io.Serializable

/**
 * image1 and image2 are Any? and must hold serializable values for this entity to serialize.
 */
data class DisplayInfoEntity (
    val title: String?,
    val image1: Any?,
    val image2: Any?
): Serializable {
    fun toDataEntity() = DisplayInfo (
        title = title,
        image1 = image1,
        image2 = image2
    )
}
