package com.brilatix.orderahead.entities.company

import com.brilatix.orderahead.data.entities.company.CompaniesResponse
import java.io.Serializable

data class CompaniesResponseEntity(
    val companies: List<CompanyEntity>?,
    val total: Int?,
    val count: Int?,
    val paging: PagingEntity?
) : Serializable {

    /**
     * A null companies list or paging stays null rather than becoming empty; each company is
     * converted in the order received.
     */
    fun toDataEntity(): CompaniesResponse = CompaniesResponse(
        companies = companies?.map { it.toDataEntity() },
        total = total,
        count = count,
        paging = paging?.toDataEntity()
    )
}
