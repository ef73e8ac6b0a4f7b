package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.CacheControl
import java.io.Serializable

/**
 * Null hints stay null rather than becoming an empty list.
 */
data class CacheControlEntity(
    val version: Int?,
    val hints: List<HintEntity>?
) : Serializable {

    /**
     * Each hint is converted individually; an empty list maps to empty.
     */
    fun toDataEntity() = CacheControl(version, hints?.map { it.toDataEntity() })
}
