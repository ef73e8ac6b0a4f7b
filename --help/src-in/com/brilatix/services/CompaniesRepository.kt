package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.company.CompanyEntity
import io.reactivex.Observable
import io.reactivex.Single

interface CompaniesRepository {
    /**
     * The query is nullable, and the page starts at 0.
     */
    fun loadCompanies(buildingUuid: String, page: Int = 0, query: String?): Observable<Resource<List<CompanyEntity>>>

    /**
     * Accepts a null uuid; the result on null depends on the implementation.
     */
    fun getCompanyByUuid(uuid: String?): Single<CompanyEntity>

    fun getCachedCompanyByUuid(uuid: String?): Single<CompanyEntity>

    fun getAllCompanies(buildingUuid: String): Single<List<CompanyEntity>>
}
