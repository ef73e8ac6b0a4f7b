package com.brilatix.app.data.amenities.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brilatix.app.data.amenities.database.dao.AmenityDao
import com.brilatix.app.data.amenities.database.entities.AmenityCategoryDb
import com.brilatix.app.data.amenities.database.entities.AmenityDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * The version is a plain integer; raising it with any schema change makes the destructive fallback
 * wipe and recreate the tables instead of failing on open.
 */
@Database(entities = [AmenityCategoryDb::class, AmenityDb::class], version = 1658437200, exportSchema = false)
@TypeConverters(BaseConverters::class)
abstract class AmenitiesDatabase : BaseRoomDatabase() {

    companion object {

        @Volatile
        private var INSTANCE: AmenitiesDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once built, and the second
         * check inside the lock stops two threads building separate instances.
         */
        fun getInstance(context: Context): AmenitiesDatabase =
            INSTANCE
                ?: synchronized(this) {
                    INSTANCE ?: build(context).also { INSTANCE = it }
                }

        /**
         * Uses the application context so the singleton never holds an Activity; with no
         * migrations, a version bump drops all cached amenities.
         */
        private fun build(context: Context) =
            Room.databaseBuilder(context.applicationContext, AmenitiesDatabase::class.java, AmenitiesDatabase::class.java.simpleName)
                .fallbackToDestructiveMigration()
                .build()
    }

    abstract fun amenityDao(): AmenityDao
}
