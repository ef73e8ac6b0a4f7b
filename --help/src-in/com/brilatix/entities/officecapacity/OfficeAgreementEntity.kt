package com.brilatix.entities.officecapacity

import com.brilatix.app.data.officecapacity.entities.OfficeAgreement
import java.io.Serializable

data class OfficeAgreementEntity(
    val uuid: String?,
    val description: String?,
    val isRequired: Boolean?,
    val type: String?,
    val urlPlaceholder: String? = null,
    val urlText: String? = null,
    val url: String? = null,
    val agreementPolicyDetails: OfficeAgreementPolicyEntity? = null
) : Serializable {

    /**
     * Only uuid, description, isRequired and type are carried over; the URL fields and
     * agreementPolicyDetails are dropped in the data entity.
     */
    fun toDataEntity() = OfficeAgreement(
        uuid = uuid,
        description = description,
        isRequired = isRequired,
        type = type
    )
}
