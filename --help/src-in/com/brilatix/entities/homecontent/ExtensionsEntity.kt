package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Extension
import java.io.Serializable

data class ExtensionsEntity(
    val tracingEntity: TracingEntity?,
    val cacheControl: CacheControlEntity?
) : Serializable {

    /**
     * Each part converts independently; either may be null without affecting the other.
     */
    fun toDataEntity() = Extension(
        tracingEntity?.toDataEntity(),
        cacheControl?.toDataEntity()
    )
}
