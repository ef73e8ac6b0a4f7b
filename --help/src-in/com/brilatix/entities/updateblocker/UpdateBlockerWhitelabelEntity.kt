package com.brilatix.entities.updateblocker

import com.brilatix.app.data.updateblocker.entities.UpdateBlockerWhitelabel
import java.io.Serializable

/**
 * Every field is nullable, and toDataEntity copies each one positionally into the data-layer type,
 * so nulls pass through unchanged.
 */
data class UpdateBlockerWhitelabelEntity(
    val uuid: String?,
    val iosUrl: String?,
    val androidUrl: String?,
    val iconUrl: String?,
    val brandIdentifier: String?
) : Serializable {

    fun toDataEntity(): UpdateBlockerWhitelabel {
        return UpdateBlockerWhitelabel(
            uuid,
            iosUrl,
            androidUrl,
            iconUrl,
            brandIdentifier
        )
    }
}
