package com.brilatix.miniappsdk.entities

import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestsMetadata

data class AttendanceRequestsMetadataEntity(
    var buildingCapacity: Int?,
    var approvedRequestsCount: Int?
) {
    /**
     * Both counts are copied as they are, so a null capacity or count reaches the API type
     * unchanged.
     */
    fun toDataEntity(): AttendanceRequestsMetadata =
        AttendanceRequestsMetadata(
            buildingCapacity = buildingCapacity,
            approvedRequestsCount = approvedRequestsCount
        )
}
