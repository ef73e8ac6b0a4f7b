package com.brilatix.app.data.preferences.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters
import com.brilatix.app.data.preferences.database.dao.PreferencesDao
import com.brilatix.app.data.preferences.database.entities.PreferencesDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(
    entities = [
        PreferencesDb::class
    ],
    version = 1658437200,
    exportSchema = false
)
@TypeConverters(BaseConverters::class)
abstract class PreferencesDatabase : BaseRoomDatabase() {

    abstract fun preferencesDao(): PreferencesDao

    companion object {
        @Volatile
        private var INSTANCE: PreferencesDatabase? = null

        /**
         * Double-checked lazy init: the unsynchronized read is the fast path, and the second null
         * check inside the lock stops two threads from each building a database.
         */
        fun getInstance(context: Context): PreferencesDatabase {
            return INSTANCE ?: synchronized(this) {
                // The application context is used so the cached singleton never holds an activity;
                // destructive fallback drops all rows on any version change instead of migrating.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    PreferencesDatabase::class.java,
                    "PreferencesDatabase"
                ).fallbackToDestructiveMigration().build().also { INSTANCE = it }
            }
        }
    }
}
