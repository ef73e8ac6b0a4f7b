package com.brilatix.orderahead.data.entities.company

import com.brilatix.orderahead.entities.company.CompaniesResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * generateAdapter makes Moshi use CompaniesResponseJsonAdapter instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class CompaniesResponse(
    @Json(name = "data")
    val companies: List<Company>? = null,
    @Json(name = "total")
    val total: Int? = null,
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "paging")
    val paging: Paging? = null
) : Serializable {
    /**
     * Nulls pass through unchanged. A null company list stays null rather than becoming empty.
     */
    fun toDomainEntity(): CompaniesResponseEntity =
        CompaniesResponseEntity(
            companies = companies?.map { it.toDomainEntity() },
            total = total,
            count = count,
            paging = paging?.toDomainEntity()
        )
}
