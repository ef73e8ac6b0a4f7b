/*
 * Reads and writes amenity categories together with their amenities through Room. readResource
 * loads every category row, then queries the amenities for each category id and rebuilds each
 * category with that list attached. saveResource inserts each category first so that its returned
 * row id can serve as the category id of its amenity rows.
 */
package com.brilatix.app.data.amenities.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.amenities.database.entities.AmenityCategoryDb
import com.brilatix.app.data.amenities.database.entities.AmenityDb

@Dao
abstract class AmenityDao {

    suspend fun readResource(): List<AmenityCategoryDb> {
        val categories = getAmenityCategories()
        val newCategories = categories.map { category ->
            with(category) {
                AmenityCategoryDb(
                    id = id,
                    uuid = uuid,
                    name = name,
                    categoryWeight = categoryWeight,
                    typename = typename,
                    amenities = getAmenitiesByCategory(category.id)
                )
            }
        }

        // An empty categories table is reported as a thrown NullPointerException instead of an
        // empty list, so callers must handle it.
        if (newCategories.isEmpty()) {
            throw NullPointerException("Database does not contain required data")
        }

        return newCategories
    }

    suspend fun saveResource(resource: List<AmenityCategoryDb>): List<Long> {
        return resource.flatMap { category ->
            val categoryId = insertAmenityCategory(category)
            // A null amenities list stores the category alone. The result holds one category row
            // id per input category, so two categories give two ids.
            category.amenities?.let { amenities ->
                amenities.forEach { amenity ->
                    val amenityDb = AmenityDb(amenity.toDataEntity(), categoryId)
                    insertAmenity(amenityDb)
                }
            }
            arrayListOf(categoryId)
        }
    }

    @Query("select * from amenity WHERE category_id = :category_id")
    @Transaction
    abstract suspend fun getAmenitiesByCategory(category_id: Long): List<AmenityDb>

    @Query("select * from amenityCategories")
    @Transaction
    abstract suspend fun getAmenityCategories(): List<AmenityCategoryDb>

    /**
     * REPLACE deletes a conflicting row and then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertAmenity(amenityCategoryDb: AmenityDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertAmenityCategory(amenityCategoryDb: AmenityCategoryDb): Long
}
