package com.brilatix.app.data.theme.entities

import com.brilatix.entities.theme.FontsHolderEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A missing or null font slot stays null, so callers must handle each slot being absent.
 */
@JsonClass(generateAdapter = true)
data class FontsHolder(
    @Json(name = "heading") val header: Font? = null,
    @Json(name = "title") val title: Font? = null,
    @Json(name = "body") val body: Font? = null
) : Serializable {
    /**
     * Null slots stay null after conversion instead of being replaced with an empty font.
     */
    fun toDomainEntity(): FontsHolderEntity {
        return FontsHolderEntity(
            header = header?.toDomainEntity(),
            title = title?.toDomainEntity(),
            body = body?.toDomainEntity()
        )
    }
}
