package com.brilatix.entities.opensourcelicense

import com.brilatix.app.data.opensourcelicenses.entities.OpenSourceLicense
import java.io.Serializable

data class OpenSourceLicenseEntity(
    val project: String?,
    var description: String?,
    var version: String?,
    var url: String?,
    var developers: List<String>?,
    var year: String?,
    var licenses: List<OpenSourceLicenseDataEntity>?
) : Serializable {

    /**
     * Null licenses stays null rather than becoming an empty list; each present entry is
     * converted, keeping order. Other fields pass through unchanged.
     */
    fun toDataEntity(): OpenSourceLicense =
        OpenSourceLicense(
            project, description, version, url, developers, year, licenses?.map { it.toDataEntity() }
        )
}
