package com.brilatix.app.data.rkstorage.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.rkstorage.database.entities.RKStorageDb

@Dao
abstract class RKStorageDao {

    /**
     * REPLACE overwrites a row whose key already exists instead of failing on the conflict.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertValue(entity: RKStorageDb): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertValues(entity: List<RKStorageDb>): List<Long>

    @Transaction
    @Query("select * from catalystLocalStorage")
    abstract suspend fun getValues(): List<RKStorageDb>

    /**
     * Copies each row into a new entity; an empty table throws NullPointerException rather than
     * returning an empty list.
     */
    suspend fun readResource(): List<RKStorageDb> {
        return getValues().map {
            RKStorageDb(it.key, it.value)
        }.ifEmpty {
            throw NullPointerException("Database does not contain required data")
        }
    }

    suspend fun saveResource(values: List<RKStorageDb>) =
        run { insertValues(values) }

    @Query("delete from catalystLocalStorage")
    abstract fun clearRKStorageDatabase()
    
}
