package com.brilatix.app.data.wallet.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters

import com.brilatix.app.data.wallet.database.dao.WalletDao
import com.brilatix.app.data.wallet.database.entities.RewardProgramDb
import com.brilatix.app.data.wallet.database.entities.RewardProgramProviderDb
import com.brilatix.app.data.wallet.database.entities.WalletDataDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(entities = [
    WalletDataDb::class,
    RewardProgramDb::class,
    RewardProgramProviderDb::class
], version = 1658437200, exportSchema = false)
@TypeConverters(BaseConverters::class)
abstract class WalletDatabase: BaseRoomDatabase() {

    abstract fun walletDao(): WalletDao

    companion object {
        @Volatile
        private var INSTANCE: WalletDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once built, and the second
         * check inside stops two threads each building a database.
         */
        fun getInstance(context: Context): WalletDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }

        /**
         * The application context is used so the singleton does not hold an activity; destructive
         * fallback drops all wallet tables whenever the version changes.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                WalletDatabase::class.java,
                WalletDatabase::class.java.simpleName
            )
                .fallbackToDestructiveMigration()
                .build()
    }

}
