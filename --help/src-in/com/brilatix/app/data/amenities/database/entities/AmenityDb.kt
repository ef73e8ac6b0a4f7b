package com.brilatix.app.data.amenities.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.amenities.entities.Amenity

/**
 * uuid is the primary key, so saving an amenity with an existing uuid hits the same row.
 */
@Entity(tableName = "amenity")
class AmenityDb(
        @ColumnInfo(name = "uuid") @PrimaryKey(autoGenerate = false) var uuid: String,
        @ColumnInfo(name = "name") var name: String? = null,
        @ColumnInfo(name = "description") var description: String? = null,
        @ColumnInfo(name = "image_url") var imageUrl: String? = null,
        @ColumnInfo(name = "amenity_weight") var amenityWeight: Int? = null,
        @ColumnInfo(name = "user_rating") var userRating: Int? = null,
        @ColumnInfo(name = "category_id") var categoryId: Long? = null
) {

    constructor(
            amenity: Amenity, categoryId: Long = 0L
    ) : this(
            amenity.uuid?:"",
            amenity.name,
            amenity.description,
            amenity.imageUrl,
            amenity.amenityWeight,
            amenity.userRating,
            categoryId
    )

    /**
     * categoryId stays in the database row only; Amenity gets no link back to its category.
     */
    fun toDataEntity() = Amenity(uuid, name, description, imageUrl, amenityWeight, userRating)
}
