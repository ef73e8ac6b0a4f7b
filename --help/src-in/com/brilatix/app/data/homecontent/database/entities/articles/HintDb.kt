package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.Hint

import java.io.Serializable

/**
 * A Room entity can only store path, a list, if a type converter for List<String> is registered.
 */
@Entity(tableName = "hints")
class HintDb(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "maxAge") val maxAge: Int? = 0,
    @ColumnInfo(name = "path") val path: List<String>? = emptyList(),
    @ColumnInfo(name = "cache_control_id") val cacheControlId: Long = 0
) : Serializable {
    /**
     * Id 0 lets Room generate the key; cacheControlId defaults to 0 until the parent cache control
     * row has its id.
     */
    constructor(hint: Hint, cacheControlId: Long = 0) : this(0, hint.maxAge, hint.path, cacheControlId)

    fun toDataEntity(): Hint = Hint(maxAge, path)
}
