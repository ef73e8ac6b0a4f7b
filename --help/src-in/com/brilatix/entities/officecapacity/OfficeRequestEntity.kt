package com.brilatix.entities.officecapacity

import com.brilatix.app.data.officecapacity.entities.OfficeRequest
import java.io.Serializable

/**
 * Every field is nullable, so a partial record still builds.
 */
data class OfficeRequestEntity(
    val uuid: String?,
    val userUuid: String?,
    val userFirstName: String?,
    val companyUuid: String?,
    val buildingUuid: String?,
    val department: String?,
    val dateRequested: String?,
    val arrivalTime: String?,
    val priorityId: Int?,
    val approvalStatusId: Int?,
    val reason: String?,
    val agreements: List<String>?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
) : Serializable {

    /**
     * Copies every field positionally into OfficeRequest, so the argument order must match that
     * constructor's parameter order; a swapped pair of same-typed fields such as the String
     * timestamps would compile silently.
     */
    fun toDataEntity() = OfficeRequest(
        uuid,
        userUuid,
        userFirstName,
        companyUuid,
        buildingUuid,
        department,
        dateRequested,
        arrivalTime,
        priorityId,
        approvalStatusId,
        reason,
        agreements,
        createdAt,
        updatedAt,
        deletedAt,
    )
}
