package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.Execution

import java.io.Serializable

@Entity(tableName = "executions")
class ExecutionDb(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
    @Ignore val resolvers: List<ResolverDb>? = emptyList(),
    @ColumnInfo(name = "tracing_id") val tracingId: Long = 0
) : Serializable {
    /**
     * Id 0 lets Room assign the key; each resolver starts with the default link value and is tied
     * to this row only after insert.
     */
    constructor(
        execution: Execution,
        tracingId: Long = 0
    ) : this(
        0L,
        execution.resolvers?.map { ResolverDb(it) },
        tracingId
    )

    /**
     * Room-facing constructor: resolvers are ignored by Room and start empty after a load.
     */
    constructor(
        id: Long,
        tracingId: Long
    ) : this(
        id,
        emptyList(),
        tracingId
    )

    fun toDataEntity(): Execution = Execution(resolvers?.map { it.toDataEntity() })
}
