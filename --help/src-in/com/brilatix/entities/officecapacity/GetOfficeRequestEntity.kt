package com.brilatix.entities.officecapacity

/**
 * Only date is non-null; the other identifiers may be absent.
 */
data class GetOfficeRequestEntity(
    val companyUuid: String?,
    val buildingUuid: String?,
    val date: String,
    val userUuid: String?
)
