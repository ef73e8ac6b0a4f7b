/*
 * Serves office capacity data by calling OfficeCapacityApiService and turning its results into
 * domain entities. Each Single method maps the response, then subscribes on subscribeOnScheduler
 * and delivers on observeOnScheduler, which are not declared in this class. Office requests take a
 * different path: getOfficeRequests calls the inherited fetchResource, which gets its data from
 * remoteResourceBinder and wraps it in Resource before it is mapped here.
 */
package com.brilatix.app.data.officecapacity.repositories

import com.brilatix.app.data.officecapacity.entities.OfficeRequest
import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.brilatix.services.OfficeCapacityRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * The type arguments make the inherited fetch take a GetOfficeRequestEntity query and yield
 * List<OfficeRequest>, which must match remoteResourceBinder below.
 */
class OfficeCapacityRepositoryImpl @Inject constructor(
        private val apiService: OfficeCapacityApiService
) : NetworkBoundResource<GetOfficeRequestEntity, List<OfficeRequest>>(), OfficeCapacityRepository {

    override fun addOfficeRequest(body: AddOfficeRequestBodyEntity): Single<OfficeRequestEntity> {
        // The domain body is converted with toDataEntity before sending, and the single returned
        // request is mapped back to the domain type.
        return apiService.addAttendanceOfficeRequest(body.toDataEntity())
                .map { it.toDomainEntity() }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    /**
     * The company id is passed through unchanged, and each returned agreement is mapped on its
     * own, so an empty list stays empty.
     */
    override fun getOfficeAgreements(companyUuid: String): Single<List<OfficeAgreementEntity>> {
        return apiService.getAttendanceOfficeAgreements(companyUuid)
                .map { agreements -> agreements.map { it.toDomainEntity() } }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    override fun getOfficeApprovalStatuses(): Single<List<OfficeApprovalStatusEntity>> {
        return apiService.getAttendanceOfficeApprovalStatuses()
                .map { statuses -> statuses.map { it.toDomainEntity() } }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    override fun getOfficePriorities(): Single<List<OfficePriorityEntity>> {
        return apiService.getAttendanceOfficePriorities()
                .map { priorities -> priorities.map { it.toDomainEntity() } }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    /**
     * No subscribeOn or observeOn is added here, so threading is whatever fetchResource provides;
     * resource.map changes only the payload list inside each emitted Resource.
     */
    override fun getOfficeRequests(entity: GetOfficeRequestEntity): Observable<Resource<List<OfficeRequestEntity>>> {
        return fetchResource(entity).map { resource ->
            resource.map { requests ->
                requests.map { it.toDomainEntity() }
            }
        }
    }

    /**
     * Unlike the fetch in remoteResourceBinder, this call sends no userUuid, only date, company
     * and building.
     */
    override fun getOfficeRequestsMetadata(entity: GetOfficeRequestEntity): Single<OfficeMetadataEntity> {
        return apiService.getAttendanceOfficeRequestsMetadata(
                entity.date,
                entity.companyUuid,
                entity.buildingUuid
        )
                .map { it.toDomainEntity() }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    /**
     * The getter builds a new anonymous binder on every access, and each binder captures
     * apiService.
     */
    override val remoteResourceBinder: RemoteResourceBinder<GetOfficeRequestEntity, List<OfficeRequest>>? get() {
        return (object : RemoteResourceBinder<GetOfficeRequestEntity, List<OfficeRequest>> {
            // Query fields go to the service in the order date, userUuid, companyUuid,
            // buildingUuid, which must match the service's parameter order.
            override fun getResourceObservable(query: GetOfficeRequestEntity): Observable<List<OfficeRequest>> {
                return apiService
                        .getAttendanceOfficeRequests(
                                query.date,
                                query.userUuid,
                                query.companyUuid,
                                query.buildingUuid
                        )
                        .flatMapObservable {
                            // The service's Single is turned into an Observable that emits its one
                            // list and then completes; errors pass through to fetchResource
                            // unchanged.
                            Observable.just(it)
                        }
            }
        })
    }
}
