package com.brilatix.orderahead.data.entities.company

import com.brilatix.orderahead.entities.company.BuildingCompanyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi JSON model for a building-company link; every field is nullable with a null default, so a
 * key missing from the payload decodes as null instead of failing. Fields typed Any? take whatever
 * JSON value arrives (string, number, map or list) without type checking.
 */
@JsonClass(generateAdapter = true)
data class BuildingCompany(
    @Json(name = "is_service_provider")
    val isServiceProvider: Boolean? = null,
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "floor")
    val floor: Any? = null,
    @Json(name = "suite")
    val suite: Any? = null,
    @Json(name = "headquarters")
    val headquarters: Boolean? = null,
    @Json(name = "directions")
    val directions: Any? = null,
    @Json(name = "is_general_provider")
    val isGeneralProvider: Boolean? = null,
    @Json(name = "is_wellness_provider")
    val isWellnessProvider: Boolean? = null,
    @Json(name = "is_tenant")
    val isTenant: Boolean? = null,
    @Json(name = "is_vendor")
    val isVendor: Boolean? = null,
    @Json(name = "employee_count")
    val employeeCount: Any? = null,
    @Json(name = "occupied_square_feet")
    val occupiedSquareFeet: Any? = null,
    @Json(name = "lease_renewal_date")
    val leaseRenewalDate: Any? = null,
    @Json(name = "capacity")
    val capacity: Any? = null,
    @Json(name = "cutoff_time")
    val cutoffTime: Any? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "deleted_at")
    val deletedAt: Any? = null,
    @Json(name = "company_id")
    val companyId: Int? = null,
    @Json(name = "building_id")
    val buildingId: Int? = null,
    @Json(name = "business_sector_id")
    val businessSectorId: Any? = null
) : Serializable {

    // Passes fields positionally, so this order must match the BuildingCompanyEntity constructor
    // parameter order; same-typed neighbours such as the Boolean flags or the Any? fields would
    // silently swap if either list is reordered.
    fun toDomainEntity() = BuildingCompanyEntity(
        isServiceProvider,
        id,
        uuid,
        floor,
        suite,
        headquarters,
        directions,
        isGeneralProvider,
        isWellnessProvider,
        isTenant,
        isVendor,
        employeeCount,
        occupiedSquareFeet,
        leaseRenewalDate,
        capacity,
        cutoffTime,
        createdAt,
        updatedAt,
        deletedAt,
        companyId,
        buildingId,
        businessSectorId
    )

}
