package com.brilatix.app.data.payments.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters
import com.brilatix.app.data.payments.database.dao.PaymentCardDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.payments.database.entities.PaymentCardDb
import com.brilatix.app.data.payments.database.entities.PaymentDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * The version is compared as a plain integer; any schema change needs a larger value, and with
 * destructive fallback a missing migration wipes stored payments.
 */
@Database(
    entities = [
        PaymentDb::class,
        PaymentCardDb::class
    ],
    version = 1658437200,
    exportSchema = false
)
@TypeConverters(BaseConverters::class)
abstract class PaymentDatabase : BaseRoomDatabase() {

    abstract fun paymentsDao(): PaymentDao

    abstract fun paymentCardsDao(): PaymentCardDao

    companion object {

        @Volatile
        private var INSTANCE: PaymentDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once built, and the second
         * check inside the lock stops two threads each building a database.
         */
        fun getInstance(context: Context): PaymentDatabase =
                INSTANCE ?: synchronized(this) {
                    INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
                }

        /**
         * The application context is used so the singleton does not hold an Activity.
         */
        private fun buildDatabase(context: Context) =
                Room.databaseBuilder(context.applicationContext, PaymentDatabase::class.java, PaymentDatabase::class.java.simpleName)
                        .fallbackToDestructiveMigration()
                        .build()
    }
}
