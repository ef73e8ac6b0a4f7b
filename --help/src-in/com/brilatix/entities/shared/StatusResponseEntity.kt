package com.brilatix.entities.shared

import com.brilatix.app.data.shared.entities.StatusResponse
import java.io.Serializable

data class StatusResponseEntity(
    val status: ResponseStatusEntity
) : Serializable {

    /**
     * Converts the nested status too; status is non-null, so conversion never sees null.
     */
    fun toDataEntity() = StatusResponse(status.toDataEntity())
}
