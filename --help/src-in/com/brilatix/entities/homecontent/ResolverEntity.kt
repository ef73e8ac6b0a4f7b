package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Resolver
import java.io.Serializable

data class ResolverEntity(
    val parentType: String?,
    val fieldName: String?,
    val returnType: String?,
    val startOffset: Long?,
    val duration: Long?,
    val path: List<String>?
) : Serializable {

    /**
     * Copies every field unchanged into the data-layer Resolver; nulls pass straight through, with
     * no defaults applied.
     */
    fun toDataEntity() = Resolver(parentType, fieldName, returnType, startOffset, duration, path)
}
