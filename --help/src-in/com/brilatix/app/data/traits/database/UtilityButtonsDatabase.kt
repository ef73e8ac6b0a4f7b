package com.brilatix.app.data.traits.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao
import com.brilatix.app.data.traits.database.entities.TraitDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * Bumping this version wipes existing data because of the destructive fallback below.
 */
@Database(
    entities = [TraitDb::class],
    version = 1658437200,
    exportSchema = false
)
@TypeConverters(BaseConverters::class)
abstract class UtilityButtonsDatabase : BaseRoomDatabase() {
    abstract fun traitsDao(): UtilityButtonDao

    companion object {
        @Volatile
        private var INSTANCE: UtilityButtonsDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once built, and the second
         * check inside the lock stops two threads building two databases.
         */
        fun getInstance(context: Context): UtilityButtonsDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    UtilityButtonsDatabase::class.java,
                    UtilityButtonsDatabase::class.java.simpleName
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
