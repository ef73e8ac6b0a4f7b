package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.InitDataResponseBuilding

import java.io.Serializable

data class InitDataResponseBuildingEntity (
    val name: String?,
    val uuid: String?,
    val address1: String?,
    val city: String?,
    val administrativeArea1: String?,
    val countryCode: String?,
    val theme: InitDataResponseThemeEntity?
) : Serializable {

    /**
     * A null theme stays null. Every other field is copied as it is.
     */
    fun toDataEntity() = InitDataResponseBuilding(
        name = name,
        uuid = uuid,
        address1 = address1,
        city = city,
        administrativeArea1 = administrativeArea1,
        countryCode = countryCode,
        theme = theme?.toDataEntity()
    )

}
