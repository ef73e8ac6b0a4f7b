package com.brilatix.app.data.companies.entities

/**
 * offset and limit page through the list of companies; filteredTypes may be null.
 */
data class CompaniesRequest(
    val buildingUuid: String,
    val limit: Int,
    val offset: Int,
    val filteredTypes: String?
)
