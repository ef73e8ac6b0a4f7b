package com.brilatix.app.data.opensourcelicenses.entities

import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a JSON entry missing any key still parses;
 * consumers must handle null for each field.
 */
@JsonClass(generateAdapter = true)
data class OpenSourceLicense(
    @Json(name = "project") val project: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "version") val version: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "developers") val developers: List<String>? = null,
    @Json(name = "year") val year: String? = null,
    @Json(name = "licenses") val licenses: List<OpenSourceLicenseData>? = null
) : Serializable {

    /**
     * Nested licenses are converted one by one; a null list stays null rather than becoming empty.
     */
    fun toDomainEntity() = OpenSourceLicenseEntity(
        project, description, version, url, developers, year, licenses?.map { license -> license.toDomainEntity() }
    )
}
