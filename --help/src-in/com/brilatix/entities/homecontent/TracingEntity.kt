package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Tracing
import java.io.Serializable

data class TracingEntity(
    val version: Int?,
    val startTime: String?,
    val endTime: String?,
    val duration: Long?,
    val execution: ExecutionEntity?
) : Serializable {

    /**
     * Nested execution is converted only when present; a null execution stays null in Tracing.
     */
    fun toDataEntity() = Tracing(version, startTime, endTime, duration, execution?.toDataEntity())
}
