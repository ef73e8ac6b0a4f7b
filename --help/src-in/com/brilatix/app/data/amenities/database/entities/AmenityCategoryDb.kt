package com.brilatix.app.data.amenities.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.amenities.entities.AmenityCategory

/**
 * Each row is one category; its amenities live in the separate "amenity" table, linked by
 * category_id.
 */
@Entity(tableName = "amenityCategories")
class AmenityCategoryDb(
        @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true) var id: Long,
        @ColumnInfo(name = "uuid") var uuid: String?,
        @ColumnInfo(name = "name") var name: String?,
        @ColumnInfo(name = "category_weight") var categoryWeight: Int?,
        @ColumnInfo(name = "typename") var typename: String?,
        @Ignore var amenities: List<AmenityDb>?
) {
    /**
     * Passes id 0 so that Room, with autoGenerate, assigns a new id on insert.
     */
    constructor(uuid: String?,
                name: String?,
                categoryWeight: Int?,
                typename: String?) : this(0, uuid, name, categoryWeight, typename, null)

    /**
     * The category's own id is 0 until insert. Pass the stored id as categoryId or every child
     * amenity is tagged 0.
     */
    constructor(
            amenityCategory: AmenityCategory, categoryId: Long = 0L
    ) : this(
            0,
            amenityCategory.uuid,
            amenityCategory.name,
            amenityCategory.categoryWeight,
            amenityCategory.typename,
            amenityCategory.amenities?.map { AmenityDb(it, categoryId) }
    )

    /**
     * The row id is not carried into AmenityCategory.
     */
    fun toDataEntity() = AmenityCategory(uuid, name, categoryWeight, typename, amenities?.map { it.toDataEntity() })
}
