package com.brilatix.entities.officecapacity

import com.brilatix.app.data.officecapacity.entities.OfficeMetadata
import java.io.Serializable

/**
 * Data class for the office meta data
 */
data class OfficeMetadataEntity(
    val buildingCapacity: Int?,
    val approvedRequestsCount: Int?,
    ) : Serializable {
    /**
     * Converts [OfficeMetadataEntity] to a [OfficeMetadata] data entity
     */
    fun toDataEntity() : OfficeMetadata {
        // Both counts pass through unchanged and may be null. No check is made that
        // approvedRequestsCount stays within buildingCapacity.
        return OfficeMetadata(
            buildingCapacity = buildingCapacity,
            approvedRequestsCount = approvedRequestsCount,
        )
    }
}
