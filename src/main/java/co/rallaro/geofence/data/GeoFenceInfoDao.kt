/*
 * Room DAO for the geoFence_info table that reads every row or one row by id, inserts with REPLACE
 * so that a row with an existing id overwrites the old one, and clears the table, all as suspend
 * calls.
 */
package co.rallaro.geofence.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface GeoFenceInfoDao {

        /**
         * Gives an empty list when the table has no rows.
         */
        @Query("SELECT * FROM geoFence_info")
        suspend fun getAll(): List<GeoFenceInfo>

        /**
         * Gives null for an id that is not stored yet.
         */
        @Query("SELECT * FROM geoFence_info WHERE id = :id")
        suspend fun getGeoFenceInfoById(id: String): GeoFenceInfo?

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insert(geoFenceInfo: GeoFenceInfo)

        /**
         * Removes every row but keeps the table.
         */
        @Query("DELETE FROM geoFence_info")
        suspend fun deleteAll()
}
