package com.brilatix.miniappsdk.data.api

import com.brilatix.miniappsdk.OfficeRequirementsProxyManager
import com.brilatix.miniappsdk.data.api.entities.OfficeCreateRequest
import com.brilatix.miniappsdk.entities.AttendanceRequestPriorityEntity
import com.brilatix.miniappsdk.entities.AttendanceRequestsMetadataEntity
import com.brilatix.miniappsdk.entities.AttendanceTermEntity
import com.brilatix.miniappsdk.entities.OfficeRequestEntity
import com.brilatix.miniappsdk.services.OfficeRequestsRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Hands the office requirement calls of the host to the office requests repository. The proxy
 * reads requests and metadata for the day the range starts on; the account is the company, as in
 * the company's attendance agreements, and requests are not narrowed to one user.
 */
class OfficeRequirementsProxyManagerImpl @Inject constructor(
    private val repository: OfficeRequestsRepository
) : OfficeRequirementsProxyManager {

    override fun getOfficeRequirements(
        accountId: String,
        buildingId: String,
        from: String,
        to: String
    ): Single<List<OfficeRequestEntity>> = repository.loadAttendanceRequests(from, "", accountId, buildingId)

    override fun sendOfficeRequirement(officeCreateRequest: OfficeCreateRequest): Single<OfficeRequestEntity> =
        repository.createOrUpdateOfficeRequest(officeCreateRequest)

    override fun getAttendanceRequestsMetadata(
        buildingId: String,
        startDate: String,
        endDate: String
    ): Single<AttendanceRequestsMetadataEntity> = repository.getAttendanceRequestsMetadata(startDate, "", buildingId)

    override fun getOfficeCapacityPriorities(): Single<List<AttendanceRequestPriorityEntity>> =
        repository.loadAttendancePriorities()

    override fun getRequestsApprovalStatuses(): Single<List<AttendanceRequestPriorityEntity>> =
        repository.getRequestsApprovalStatuses()

    override fun getCompanyAttendanceAgreements(accountId: String): Single<List<AttendanceTermEntity>> =
        repository.loadAttendancePolicy(accountId)
}
