package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.InitDataResponseCompany

import java.io.Serializable

/**
 * name is var, so it can be changed after construction while uuid cannot.
 */
data class InitDataResponseCompanyEntity(
    val uuid: String?,
    var name: String?
) : Serializable {
    fun toDataEntity() = InitDataResponseCompany(uuid = uuid, name = name)
}
