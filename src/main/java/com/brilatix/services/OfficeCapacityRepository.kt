package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import io.reactivex.Observable
import io.reactivex.Single

/**
 * What the screens ask of the OfficeCapacity data; OfficeCapacityRepositoryImpl implements it.
 */
interface OfficeCapacityRepository {
    fun addOfficeRequest(body: AddOfficeRequestBodyEntity): Single<OfficeRequestEntity>

    fun getOfficeAgreements(companyUuid: String): Single<List<OfficeAgreementEntity>>

    fun getOfficeApprovalStatuses(): Single<List<OfficeApprovalStatusEntity>>

    fun getOfficePriorities(): Single<List<OfficePriorityEntity>>

    fun getOfficeRequests(entity: GetOfficeRequestEntity): Observable<Resource<List<OfficeRequestEntity>>>

    fun getOfficeRequestsMetadata(entity: GetOfficeRequestEntity): Single<OfficeMetadataEntity>
}
