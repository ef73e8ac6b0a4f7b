package com.brilatix.entities.homecontent

/**
 * Only buildingUuid and categoryType are required; every URL, limit and offset may be null.
 */
data class LoadHomeContentRequestEntity(
    val buildingUuid: String,
    val categoriesRequestUrl: String?,
    val categoryType: CategoryTypeEntity,
    val categoriesLimit: Int?,
    val categoriesOffset: Int?,
    val contentRequestUrl: String?,
    val contentLimit: Int?,
    val contentOffset: Int?
)
