package com.brilatix.app.data.opensourcelicenses.entities

import com.brilatix.entities.opensourcelicense.OpenSourceLicenseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both fields may be absent in the JSON and then stay null.
 */
@JsonClass(generateAdapter = true)
data class OpenSourceLicenseData(
    @Json(name = "license") val license: String? = null,
    @Json(name = "license_url") val licenseUrl: String? = null
) : Serializable {

    /**
     * Passes fields positionally, so the entity's constructor order must stay license, then URL.
     */
    fun toDomainEntity() = OpenSourceLicenseDataEntity(
        license, licenseUrl
    )
}
