package com.brilatix.app.data.richtext.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.entities.richtext.SanitizedTagEntity

/**
 * Rows hold one tag per uuid, scoped to a building by building_uuid.
 */
@Entity(tableName = "sanitized_tag")
data class SanitizedTagDb(
    @PrimaryKey @ColumnInfo(name = "uuid") val uuid: String,
    @ColumnInfo(name = "tag") val tag: String,
    @ColumnInfo(name = "building_uuid") val buildingUuid: String
) {
    /**
     * building_uuid is dropped; the entity carries only uuid and tag.
     */
    fun toDataEntity(): SanitizedTagEntity {
        return SanitizedTagEntity(uuid, tag)
    }
}
