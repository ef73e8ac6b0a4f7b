/*
 * Creates one shared Room database for RKStorageDb rows and, only when Room first creates the
 * database file, fills it from a legacy SQLite file. getInstance builds the instance lazily under
 * a lock. Its creation callback opens the legacy file and passes it to copyTableData, which
 * replays each legacy row as an INSERT on the new database inside a single transaction.
 */
package com.brilatix.app.data.rkstorage.database

import android.content.Context
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase

import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao
import com.brilatix.app.data.rkstorage.database.entities.RKStorageDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

import timber.log.Timber

@Database(entities = [RKStorageDb::class], version = 1658437200, exportSchema = false)
@TypeConverters(BaseConverters::class)
internal abstract class RKStorageDatabase : BaseRoomDatabase() {

    abstract fun rKStorageDao(): RKStorageDao
    companion object {
        /**
         * Volatile makes one thread's write visible to the unlocked first null check in
         * getInstance on other threads.
         */
        @Volatile
        private var INSTANCE: RKStorageDatabase? = null

        /**
         * The outer null test skips the lock once the database exists, and the inner test stops
         * two threads that both saw null from each building a database; Room is given the
         * application context rather than the caller's.
         */
        fun getInstance(context: Context): RKStorageDatabase {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            RKStorageDatabase::class.java,
                            "RKStorageDatabase"
                        ).fallbackToDestructiveMigration().addCallback(object : RoomDatabase.Callback() {
                            // Room calls this only when it creates the database file, so the
                            // legacy copy runs for a fresh database and not on later opens.
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                super.onCreate(db)
                                try {
                                    // The legacy file is looked up by name in the app's databases
                                    // folder; opening without a create flag throws if the file is
                                    // absent, and the catch below logs that there is no legacy
                                    // data.
                                    val oldDbPath = context.getDatabasePath("RKStorage").path
                                    val databaseV1 = SQLiteDatabase.openDatabase(
                                        oldDbPath,
                                        null, SQLiteDatabase.OPEN_READWRITE
                                    )

                                    // db is the new database still in its creation step, so rows
                                    // go straight through it rather than through the DAO.
                                    copyTableData("catalystLocalStorage", db, databaseV1)
                                } catch (exception: SQLiteCantOpenDatabaseException) {
                                    Timber.i("Don't have v1 database")
                                }

                            }
                        }).build()
                    }
                }
            }
            // Non-null here because either this call or an earlier one assigned the instance.
            return INSTANCE!!
        }

        // Copies every row of the given table from the legacy database into the Room database.
        fun copyTableData(
            tableName: String,
            roomDb: SupportSQLiteDatabase,
            oldDb: SQLiteDatabase
        ) {
            // If the legacy table cannot be queried, the copy is skipped and the Room table starts
            // empty.
            val cur = try {
                oldDb.rawQuery("SELECT * FROM $tableName", null)
            } catch (exception: SQLiteException) {
                Timber.i("Can't read $tableName from v1 database")
                return
            }
            // All inserts share one transaction, so they are committed together.
            roomDb.beginTransaction()
            while (cur.moveToNext()) {
                val cols = StringBuilder()
                val vals = StringBuilder()

                cols.append(" (")
                vals.append(" VALUES (")
                // For a row with columns key and value holding a and it's, the loop builds
                // (`key`,`value`) and VALUES ('a','it''s'); doubling single quotes keeps the
                // literal intact, and both lists follow cursor column order, so names and values
                // line up.
                for (i in 0 until cur.columnCount) {
                    cols.append("`").append(cur.getColumnName(i)).append("`")
                    if (cur.getString(i) != null) {
                        vals.append("'").append(cur.getString(i).replace("'", "''").replace("`", "''")).append("'")
                    } else {
                        vals.append("''")
                    }
                    // Commas go only between items, never after the last.
                    if (i < cur.columnCount - 1) {
                        cols.append(",")
                        vals.append(",")
                    }
                }
                cols.append(")")
                vals.append(")")
                roomDb.execSQL("INSERT INTO $tableName$cols$vals")
            }
            cur.close()
            // Marking success before ending the transaction makes endTransaction commit the
            // inserts instead of rolling them back.
            roomDb.setTransactionSuccessful()
            roomDb.endTransaction()
        }
    }
}
