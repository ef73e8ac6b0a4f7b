package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.ExecutionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Execution(
    @Json(name = "resolvers")
    val resolvers: List<Resolver>? = emptyList(),
) : Serializable {

    /**
     * A JSON null for resolvers passes null on to the entity rather than an empty list; the empty
     * default applies only when the key is absent.
     */
    fun toDomainEntity(): ExecutionEntity = ExecutionEntity(resolvers?.map { it.toDomainEntity() })
}
