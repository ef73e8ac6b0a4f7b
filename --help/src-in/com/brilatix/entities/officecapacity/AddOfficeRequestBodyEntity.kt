package com.brilatix.entities.officecapacity

import com.brilatix.app.data.officecapacity.entities.AddOfficeRequestBody
import java.io.Serializable

/**
 * Implements Serializable so the request can be passed as a serialized value; every field stays
 * nullable and is forwarded unchanged.
 */
data class AddOfficeRequestBodyEntity(
    val companyUuid: String?,
    val buildingUuid: String?,
    val department: String?,
    val dateRequested: String?,
    val arrivalTime: String?,
    val priorityId: Int?,
    val reason: String?,
    val agreements: List<String>?,
) : Serializable {

    /**
     * Copies each field one to one into the data-layer body, with no defaults or validation
     * applied.
     */
    fun toDataEntity() = AddOfficeRequestBody(
        companyUuid = companyUuid,
        buildingUuid = buildingUuid,
        department = department,
        dateRequested = dateRequested,
        arrivalTime = arrivalTime,
        priorityId = priorityId,
        reason = reason,
        agreements = agreements,
    )
}
