package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficeCreateRequest(
    @field:Json(name = "company_uuid") var companyUuid: String?,
    @field:Json(name = "building_uuid") var buildingUuid: String?,
    @field:Json(name = "date_requested") var dateRequested: String?,
    @field:Json(name = "arrival_time") var arrivalTime: String?,
    @field:Json(name = "priority_id") var priorityId: Int?,
    @field:Json(name = "reason") var reason: String?,
    @field:Json(name = "department") var department: String?,
    @field:Json(name = "agreements") var agreements: Array<String>?
) {
    // Equality and hash cover only company, building, requested date and priority.
    override fun equals(other: Any?): Boolean {
        // Arrival time, reason, department and agreements are ignored, so requests differing only
        // there compare equal.
        if (this === other) return true
        // Exact class match keeps equals symmetric with any subclass instance.
        if (javaClass != other?.javaClass) return false

        other as OfficeCreateRequest

        if (companyUuid != other.companyUuid) return false
        if (buildingUuid != other.buildingUuid) return false
        if (dateRequested != other.dateRequested) return false
        if (priorityId != other.priorityId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash uses the same four fields as equals, so equal requests always hash alike; each null
        // contributes 0.
        var result = companyUuid?.hashCode() ?: 0
        result = 31 * result + (buildingUuid?.hashCode() ?: 0)
        result = 31 * result + (dateRequested?.hashCode() ?: 0)
        // The Int id itself is added as its hash; a null id and an id of 0 give the same result.
        result = 31 * result + (priorityId ?: 0)
        return result
    }
}
