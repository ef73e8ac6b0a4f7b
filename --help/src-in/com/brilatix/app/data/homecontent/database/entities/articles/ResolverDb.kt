package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.Resolver
import java.io.Serializable

/**
 * Room needs a type converter to store the List<String> path column.
 */
@Entity(tableName = "resolvers")
class ResolverDb(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "parentType")
    val parentType: String? = "",
    @ColumnInfo(name = "fieldName")
    val fieldName: String? = "",
    @ColumnInfo(name = "returnType")
    val returnType: String? = "",
    @ColumnInfo(name = "startOffset")
    val startOffset: Long? = 0,
    @ColumnInfo(name = "duration")
    val duration: Long? = 0,
    @ColumnInfo(name = "path")
    val path: List<String>? = listOf(),
    @ColumnInfo(name = "execution_id")
    val executionId: Long = 0
) : Serializable {

    /**
     * The row id and executionId are not carried over, so a Resolver read back from the table
     * cannot be tied to its stored row.
     */
    fun toDataEntity(): Resolver = Resolver(
        parentType = parentType,
        fieldName = fieldName,
        returnType = returnType,
        startOffset = startOffset,
        duration = duration,
        path = path
    )

    /**
     * Builds a row from a Resolver with id 0 so Room's autoGenerate assigns the key on insert;
     * executionId links the row to its owning execution and defaults to 0 when not supplied.
     */
    constructor(
        resolverDb: Resolver,
        executionId: Long = 0L
    ) : this(
        id = 0,
        parentType = resolverDb.parentType,
        fieldName = resolverDb.fieldName,
        returnType = resolverDb.returnType,
        startOffset = resolverDb.startOffset,
        duration = resolverDb.duration,
        path = resolverDb.path,
        executionId = executionId
    )
}
