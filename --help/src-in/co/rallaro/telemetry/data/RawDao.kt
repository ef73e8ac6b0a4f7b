package co.rallaro.telemetry.data

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * RawDao is a DAO for performing administrative tasks directly on the
 * underlying SQLite database, such as vacuuming the database.
 */
@Dao
internal interface RawDao {

    /**
     * Runs the given raw query, used to VACUUM the database.
     */
    @RawQuery
    suspend fun vacuumDb(query: SupportSQLiteQuery): Int
}
