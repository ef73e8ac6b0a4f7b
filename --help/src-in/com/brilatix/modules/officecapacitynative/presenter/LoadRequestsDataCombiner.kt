package com.brilatix.modules.officecapacitynative.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.utils.Quadruple
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity

/**
 * Bundles four results into one Quadruple so a zip of four streams passes them on together,
 * keeping each one's order and type.
 */
class LoadRequestsDataCombiner :
    Function4<List<OfficePriorityEntity>,
            List<OfficeApprovalStatusEntity>,
            Resource<List<OfficeRequestEntity>>,
            List<OfficeAgreementEntity>,
            Quadruple<List<OfficePriorityEntity>, List<OfficeApprovalStatusEntity>,
                    Resource<List<OfficeRequestEntity>>, List<OfficeAgreementEntity>>> {

    override fun invoke(officePriorities: List<OfficePriorityEntity>, officeApprovalStatuses: List<OfficeApprovalStatusEntity>,
                        officeRequests: Resource<List<OfficeRequestEntity>>, officeAgreements: List<OfficeAgreementEntity>) =
        Quadruple(officePriorities, officeApprovalStatuses, officeRequests, officeAgreements)
}
