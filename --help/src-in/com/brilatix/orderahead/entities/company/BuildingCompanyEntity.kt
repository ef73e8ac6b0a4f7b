package com.brilatix.orderahead.entities.company

import com.brilatix.orderahead.data.entities.company.BuildingCompany
import java.io.Serializable

/**
 * Every field is nullable, so a payload with any key absent still maps. Fields typed Any? keep
 * whatever shape arrives. Implementing Serializable means every value held in an Any? field must
 * itself be serializable for the object to be written out.
 */
data class BuildingCompanyEntity(
    val isServiceProvider: Boolean?,
    val id: Long?,
    val uuid: String?,
    val floor: Any?,
    val suite: Any?,
    val headquarters: Boolean?,
    val directions: Any?,
    val isGeneralProvider: Boolean?,
    val isWellnessProvider: Boolean?,
    val isTenant: Boolean?,
    val isVendor: Boolean?,
    val employeeCount: Any?,
    val occupiedSquareFeet: Any?,
    val leaseRenewalDate: Any?,
    val capacity: Any?,
    val cutoffTime: Any?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: Any?,
    val companyId: Int?,
    val buildingId: Int?,
    val businessSectorId: Any?
) : Serializable {

    /**
     * Copies each field one to one into BuildingCompany with no defaults or checks, so nulls and
     * Any? values pass through unchanged.
     */
    fun toDataEntity(): BuildingCompany = BuildingCompany(
        isServiceProvider = isServiceProvider,
        id = id,
        uuid = uuid,
        floor = floor,
        suite = suite,
        headquarters = headquarters,
        directions = directions,
        isGeneralProvider = isGeneralProvider,
        isWellnessProvider = isWellnessProvider,
        isTenant = isTenant,
        isVendor = isVendor,
        employeeCount = employeeCount,
        occupiedSquareFeet = occupiedSquareFeet,
        leaseRenewalDate = leaseRenewalDate,
        capacity = capacity,
        cutoffTime = cutoffTime,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        companyId = companyId,
        buildingId = buildingId,
        businessSectorId = businessSectorId
    )
}
