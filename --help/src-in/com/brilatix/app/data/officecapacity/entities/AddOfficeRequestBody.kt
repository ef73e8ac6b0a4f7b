package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field defaults to null, so a partially filled request is still valid to build and
 * serialize.
 */
@JsonClass(generateAdapter = true)
data class AddOfficeRequestBody(
    @Json(name = "company_uuid") val companyUuid: String? = null,
    @Json(name = "building_uuid") val buildingUuid: String? = null,
    @Json(name = "department") val department: String? = null,
    @Json(name = "date_requested") val dateRequested: String? = null,
    @Json(name = "arrival_time") val arrivalTime: String? = null,
    @Json(name = "priority_id") val priorityId: Int? = null,
    @Json(name = "reason") val reason: String? = null,
    @Json(name = "agreements") val agreements: List<String>? = null
) : Serializable {

    /**
     * Maps field by field with no validation; nulls pass straight into the domain entity.
     */
    fun toDomainEntity(): AddOfficeRequestBodyEntity =
        AddOfficeRequestBodyEntity(
            companyUuid = companyUuid,
            buildingUuid = buildingUuid,
            department = department,
            dateRequested = dateRequested,
            arrivalTime = arrivalTime,
            priorityId = priorityId,
            reason = reason,
            agreements = agreements
        )

}
