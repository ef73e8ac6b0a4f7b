/*
 * Implements the companies repository over a remote API service and a local DAO, running the
 * single-value calls on the schedulers inherited from NetworkBoundResource. Paged loading goes
 * through fetchResource with a binder that requests a page, stores it in the DAO and updates the
 * shared hasNext flag. loadCompanies reads that flag before deciding to fetch or to fail. Single
 * lookups either read the cache, or fetch and store the response before mapping it to the domain
 * entity.
 */
package com.brilatix.app.data.companies.repositories

import com.brilatix.app.data.companies.database.dao.CompanyDao
import com.brilatix.app.data.companies.entities.CompaniesRequest
import com.brilatix.app.data.companies.entities.Company
import com.brilatix.app.data.companies.services.CompaniesApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.services.CompaniesRepository

import io.reactivex.Observable
import io.reactivex.Single

abstract class BaseCompaniesRepositoryImpl(
    val service: CompaniesApiService,
    val companyDao: CompanyDao
) : NetworkBoundResource<CompaniesRequest, List<Company>>(), CompaniesRepository {

    /**
     * Shared by loadCompanies and the binder: set false once a page returns fewer items than
     * requested, and reset only when page 0 is asked for.
     */
    private var hasNext: Boolean = true

    override fun getAllCompanies(buildingUuid: String): Single<List<CompanyEntity>> =
        service.getCompanies(buildingUuid, null, null, null)
            .map { companies ->
                companies.data?.companies.orEmpty().map { it.toDomainEntity() }
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    override fun getCachedCompanyByUuid(uuid: String?): Single<CompanyEntity> =
        Single.defer {
            // A null uuid becomes an empty string, so the DAO query still runs rather than being
            // skipped.
            companyDao.getCompanyByUuid(uuid ?: "")
        }.subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    override fun getCompanyByUuid(uuid: String?): Single<CompanyEntity> {
        // The raw response is inserted before mapping, and a response with null data makes the map
        // step fail the Single with a NullPointerException.
        return service.getCompanyByUuid(uuid)
            .doOnSuccess { companyDao.insertCompany(it) }
            .map { it.data!!.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * A new binder object is created each time this property is read.
     */
    override val remoteResourceBinder: RemoteResourceBinder<CompaniesRequest, List<Company>>? get() =
        object : RemoteResourceBinder<CompaniesRequest, List<Company>> {
            override fun getResourceObservable(query: CompaniesRequest): Observable<List<Company>> =
                service.getCompanies(query.buildingUuid, query.limit, query.offset, query.filteredTypes)
                    .map { it.data?.companies.orEmpty() }
                    .flatMapObservable {
                        companyDao.insertAllCompanies(it)
                        // Example: limit 15 and 15 items keeps hasNext true, while 9 items sets it
                        // false so the next non-zero page errors without a request.
                        hasNext = it.size == query.limit
                        Observable.just(it)
                    }
        }

    override fun loadCompanies(buildingUuid: String, page: Int, filteredTypes: String?): Observable<Resource<List<CompanyEntity>>> {
        // Page 0 restarts paging, so a fresh load is allowed even after the end was reached.
        if (page == 0) hasNext = true
        return if (hasNext) {
            val limit = 15
            // With a fixed limit of 15, page 2 gives offset 30 and requests items 30 to 44.
            val offset = page * limit
            fetchResource(CompaniesRequest(buildingUuid, limit, offset, filteredTypes)).map { resource ->

                resource.map { companies ->
                    companies.map { it.toDomainEntity() }
                }
            }

        } else {
            // Emitted instead of a request once a short page has marked the end of the list.
            Observable.error(CompaniesAllEntitiesException())
        }
    }

    class CompaniesAllEntitiesException : RuntimeException()
}
