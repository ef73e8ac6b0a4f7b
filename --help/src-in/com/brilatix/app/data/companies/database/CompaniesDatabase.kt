package com.brilatix.app.data.companies.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters
import com.brilatix.app.data.companies.database.dao.CompanyDao
import com.brilatix.app.data.companies.database.entities.CompanyDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(
    entities = [CompanyDb::class],
    version = 1658437200,
    exportSchema = false
)
@TypeConverters(BaseConverters::class)
abstract class CompaniesDatabase : BaseRoomDatabase() {
    abstract fun companiesDao(): CompanyDao

    companion object {
        /**
         * Volatile makes a write from one thread visible to the double-checked read in getInstance
         * without taking the lock.
         */
        @Volatile
        private var INSTANCE: CompaniesDatabase? = null

        fun getInstance(context: Context): CompaniesDatabase {
            return INSTANCE ?: synchronized(this) {
                // Checked again inside the lock so two threads racing past the first check build
                // only one database; the application context keeps an Activity from being held.
                INSTANCE ?: buildDatabase(context.applicationContext).also { INSTANCE = it }
            }
        }

        /**
         * Destructive fallback drops and recreates the table on a version change, so cached
         * companies are lost rather than migrated.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context,
                CompaniesDatabase::class.java,
                "CompaniesDatabase"
            )
                .fallbackToDestructiveMigration()
                .build()
    }
}
