package com.brilatix.entities.officecapacity

import java.io.Serializable

/**
 * Data class for an agreement policy
 * @param uuid Agreement identifier
 * @param description Agreement description
 * @param isRequired Whether agreement is required
 * @param type Agreement type
 */

data class OfficeAgreementPolicyEntity(
    val uuid: String?,
    val description: String?,
    val isRequired: Boolean?,
    val type: String?,
): Serializable
