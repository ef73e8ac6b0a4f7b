package com.brilatix.app.data.buildings.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.database.entities.SecondaryContentDb
import com.brilatix.app.data.buildings.database.entities.ShuttleJsonDb
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * Schema is not exported, and the version must grow whenever an entity changes or Room rejects the
 * stored schema.
 */
@Database(
    entities = [
        BuildingDb::class,
        ShuttleJsonDb::class,
        SecondaryContentDb::class
    ],
    version = 1658437200,
    exportSchema = false,
)
abstract class BuildingsDatabase : BaseRoomDatabase() {
    abstract fun buildingsDao(): BuildingDao

    companion object {
        @Volatile
        private var INSTANCE: BuildingsDatabase? = null

        fun getInstance(context: Context): BuildingsDatabase {
            // Double-checked locking: the volatile read skips the lock once built, and the second
            // check inside stops two threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                // A version change with no migration drops and recreates all tables, so cached
                // buildings are lost and must be fetched again.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    BuildingsDatabase::class.java,
                    "BuildingsDatabase"
                ).fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
