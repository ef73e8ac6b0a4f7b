package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.InitDataResponse

import java.io.Serializable

data class InitDataResponseEntity (
    var sessionToken: String? = null,
    val user: InitDataResponseUserEntity?,
    val building: InitDataResponseBuildingEntity?
) : Serializable {

    /**
     * A null user or building passes through as null. sessionToken defaults to null when omitted.
     */
    fun toDataEntity() = InitDataResponse(
        sessionToken = sessionToken,
        user = user?.toDataEntity(),
        building = building?.toDataEntity()
    )

}
