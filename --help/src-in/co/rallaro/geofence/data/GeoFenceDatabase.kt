package co.rallaro.geofence.data

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Bumping the version with a schema change wipes stored geofences, because the builder falls back
 * to destructive migration.
 */
@Database(entities = [GeoFenceInfo::class], version = 3)
internal abstract class GeoFenceDatabase: RoomDatabase() {
    abstract fun getGeoFenceDao(): GeoFenceInfoDao

    companion object {
        const val DATABASE_NAME = "GeoFence"
    }
}
