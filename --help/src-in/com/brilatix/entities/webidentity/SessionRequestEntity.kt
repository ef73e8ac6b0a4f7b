package com.brilatix.entities.webidentity

import androidx.annotation.Keep
import com.brilatix.app.data.webidentity.entities.SessionRequest
import java.io.Serializable

/**
 * The default null lets the request be built without a building.
 */
@Keep
data class SessionRequestEntity(
    var buildingUuid: String? = null
): Serializable {

    fun toDataEntity() = SessionRequest(buildingUuid)
}
