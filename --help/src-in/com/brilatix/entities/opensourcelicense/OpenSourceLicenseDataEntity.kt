package com.brilatix.entities.opensourcelicense

import com.brilatix.app.data.opensourcelicenses.entities.OpenSourceLicenseData
import java.io.Serializable

/**
 * Serializable so instances can be passed where Java serialization is required; both fields may be
 * null.
 */
data class OpenSourceLicenseDataEntity(
    val license: String?,
    val licenseUrl: String?
): Serializable {

    fun toDataEntity(): OpenSourceLicenseData =
        OpenSourceLicenseData(
            license, licenseUrl
        )

}
