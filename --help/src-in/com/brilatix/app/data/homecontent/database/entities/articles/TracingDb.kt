package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.Tracing
import java.io.Serializable

@Entity(tableName = "tracings")
class TracingDb(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "version")
    val version: Int? = 0,
    @ColumnInfo(name = "startTime")
    val startTime: String? = "",
    @ColumnInfo(name = "endTime")
    val endTime: String? = "",
    @ColumnInfo(name = "duration")
    val duration: Long? = 0,
    @Ignore
    val execution: ExecutionDb? = null,
    @ColumnInfo(name = "article_id")
    val articleId: Long = 0L
) : Serializable {

    constructor(
        id: Long,
        version: Int?,
        startTime: String?,
        endTime: String?,
        duration: Long?,
        articleId: Long
    ) : this(
        id = id,
        version = version,
        startTime = startTime,
        endTime = endTime,
        duration = duration,
        execution = null,
        articleId = articleId
    )

    /**
     * Keeps the nested execution only in memory; it is not written by inserting this row, so it
     * needs its own insert with the generated tracing id.
     */
    constructor(
        tracing: Tracing,
        articleId: Long = 0L
    ) : this(
        id = 0,
        version = tracing.version,
        startTime = tracing.startTime,
        endTime = tracing.endTime,
        duration = tracing.duration,
        execution = tracing.execution?.let { ExecutionDb(it) },
        articleId = articleId
    )

    /**
     * execution is null for rows Room built, so the Tracing has no execution unless one was
     * attached.
     */
    fun toDataEntity(): Tracing = Tracing(
        version = version,
        startTime = startTime,
        endTime = endTime,
        duration = duration,
        execution = execution?.toDataEntity()
    )
}
