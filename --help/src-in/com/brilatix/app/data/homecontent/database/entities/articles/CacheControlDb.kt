package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.CacheControl

import java.io.Serializable

/**
 * Hints are not a column; they live in the hints table, tied by cache_control_id.
 */
@Entity(tableName = "cache_controls")
class CacheControlDb(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "version") val version: Int? = 0,
    @Ignore val hints: List<HintDb>? = emptyList(),
    @ColumnInfo(name = "article_id") val articleId: Long = 0
) : Serializable {
    /**
     * Passes id 0 so Room assigns the key on insert; the hints are built with cacheControlId 0 and
     * must be linked once that id is known.
     */
    constructor(cacheControl: CacheControl, articleId: Long = 0) : this(
        0L,
        cacheControl.version,
        cacheControl.hints?.map { HintDb(it) },
        articleId
    )

    //Just for room
    constructor(id: Long, version: Int?, articleId: Long) : this(id, version, emptyList(), articleId)

    /**
     * Hints are empty unless filled after loading, since Room builds this through the
     * three-argument constructor.
     */
    fun toDataEntity(): CacheControl = CacheControl(version, hints?.map { it.toDataEntity() })
}
