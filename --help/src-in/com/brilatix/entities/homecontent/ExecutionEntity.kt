package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Execution
import java.io.Serializable

data class ExecutionEntity(
    val resolvers: List<ResolverEntity>?
) : Serializable {

    /**
     * A null resolver list stays null instead of becoming empty, so absence remains
     * distinguishable downstream.
     */
    fun toDataEntity() = Execution(
        resolvers?.map { it.toDataEntity() }
    )
}
