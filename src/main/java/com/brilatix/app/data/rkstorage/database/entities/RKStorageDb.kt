package com.brilatix.app.data.rkstorage.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One key/value pair of the local storage table; a second value under the same key replaces the
 * first.
 */
@Entity(tableName = "catalystLocalStorage")
class RKStorageDb(
    @PrimaryKey
    @ColumnInfo(name = "key") val key: String,
    @ColumnInfo(name = "value") val value: String
)
