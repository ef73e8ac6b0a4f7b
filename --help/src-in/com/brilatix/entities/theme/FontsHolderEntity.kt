package com.brilatix.entities.theme

import com.brilatix.app.data.theme.entities.FontsHolder
import java.io.Serializable

/**
 * Each slot defaults to null; a missing slot maps to a null slot in FontsHolder rather than an
 * empty font.
 */
data class FontsHolderEntity(
    val header: FontEntity? = null,
    val title: FontEntity? = null,
    val body: FontEntity? = null
) : Serializable {

    fun toDataEntity(): FontsHolder = FontsHolder(
        header = header?.toDataEntity(),
        title = title?.toDataEntity(),
        body = body?.toDataEntity()
    )
}
