package com.brilatix.miniappsdk.data.repositories

import com.brilatix.miniappsdk.data.api.entities.OfficeCreateRequest
import com.brilatix.miniappsdk.entities.AttendanceRequestPriorityEntity
import com.brilatix.miniappsdk.entities.AttendanceRequestsMetadataEntity
import com.brilatix.miniappsdk.entities.AttendanceTermEntity
import com.brilatix.miniappsdk.entities.OfficeRequestEntity
import com.brilatix.miniappsdk.services.OfficeProxyApiService
import com.brilatix.miniappsdk.services.OfficeRequestsRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Every call runs the network request on the io scheduler and delivers on the Android main thread,
 * so subscribers may update UI directly.
 */
internal class OfficeRequestsRepositoryImpl @Inject constructor(
    private val service: OfficeProxyApiService,
) : OfficeRequestsRepository {

    override fun loadAttendanceRequests(
        date: String,
        userUuid: String,
        companyUuid: String,
        buildingUuid: String
    ): Single<List<OfficeRequestEntity>> {
        return service.getAttendanceRequests(
            date,
            userUuid,
            companyUuid,
            buildingUuid,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { apiRequests -> apiRequests.toDomainEntities() }
    }

    override fun loadAttendancePriorities(): Single<List<AttendanceRequestPriorityEntity>> {
        return service.getAttendancePriorities()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { apiPriorities -> apiPriorities.toDomainEntities() }
    }

    /**
     * This reuses the priority entity type for approval statuses, so both lists share one domain
     * shape.
     */
    override fun getRequestsApprovalStatuses(): Single<List<AttendanceRequestPriorityEntity>> {
        return service.getRequestsApprovalStatuses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { apiTerms -> apiTerms.toDomainEntities() }
    }

    override fun loadAttendancePolicy(companyUuid: String): Single<List<AttendanceTermEntity>> {
        return service.getAttendancePolicy(companyUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { apiTerms -> apiTerms.toDomainEntities() }
    }

    /**
     * The same call serves creation and update; the service decides which from the request body.
     */
    override fun createOrUpdateOfficeRequest(officeRequest: OfficeCreateRequest): Single<OfficeRequestEntity> {
        return service.createOrUpdateOfficeRequest(officeRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { request -> request.toDomainEntity() }
    }

    override fun getAttendanceRequestsMetadata(
        date: String,
        companyUuid: String,
        buildingUuid: String,
    ): Single<AttendanceRequestsMetadataEntity> {
        // Unlike loadAttendanceRequests, metadata is not scoped to a user, only to date, company
        // and building.
        return service.getAttendanceRequestsMetadata(
            date,
            companyUuid,
            buildingUuid
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { metaData -> metaData.toDomainEntity() }
    }
}
