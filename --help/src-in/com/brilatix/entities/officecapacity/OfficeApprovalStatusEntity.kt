package com.brilatix.entities.officecapacity

import com.brilatix.app.data.officecapacity.entities.OfficeApprovalStatus
import java.io.Serializable

/**
 * Data class for the office approval status
 * @param id Approval status ID
 * @param uuid Unique approval status identifier
 * @param description Description of the approval status
 * @param name Name of the approval status
 */

data class OfficeApprovalStatusEntity(
    val id: Int?,
    val uuid: String?,
    val description: String?,
    val name: String?,
) : Serializable {
    /**
     * Converts the [OfficeApprovalStatusEntity] to a [OfficeApprovalStatus] data entity
     */
    fun toDataEntity(): OfficeApprovalStatus {
        // Every field is copied as is, nulls included, so a missing id or name in this entity
        // stays missing in the data entity. A field added to one class needs adding here too.
        return OfficeApprovalStatus(
            id = id,
            uuid = uuid,
            description = description,
            name = name,
        )
    }
}
