package com.brilatix.app.data.theme.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room

import com.brilatix.app.data.shared.database.entities.BuildingDb
import com.brilatix.app.data.shared.database.entities.CompanyDb
import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.theme.database.entities.MeInfoDb
import com.brilatix.app.data.theme.database.entities.ThemeDb
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(
    entities = [
        MeInfoDb::class,
        CompanyDb::class,
        BuildingDb::class,
        ThemeDb::class],
    version = 1658437200,
    exportSchema = false
)
abstract class ThemeDatabase : BaseRoomDatabase() {

    abstract fun themeDao(): ThemeDao

    companion object {
        @JvmField
        @Volatile
        var INSTANCE: ThemeDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once built, and the second
         * check inside synchronized stops two threads from each building a database.
         */
        fun getInstance(context: Context): ThemeDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }

        /**
         * Destructive fallback means a version change without a migration wipes all tables, so
         * cached themes, companies and buildings are lost and must be refetched.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                ThemeDatabase::class.java,
                ThemeDatabase::class.java.simpleName
            ).fallbackToDestructiveMigration().build()
    }
}
