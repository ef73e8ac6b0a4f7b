package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All fields are nullable, so a response missing any key still parses.
 */
@JsonClass(generateAdapter = true)
data class OfficeAgreement(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "is_required") val isRequired: Boolean? = null,
    @Json(name = "type") val type: String? = null,
) : Serializable {
    /**
     * isRequired stays nullable in the domain entity; callers must decide how to treat an absent
     * flag.
     */
    fun toDomainEntity() = OfficeAgreementEntity(
        uuid = uuid,
        description = description,
        isRequired = isRequired,
        type = type
    )
}
