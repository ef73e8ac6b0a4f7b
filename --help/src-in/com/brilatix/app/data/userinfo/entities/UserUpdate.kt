package com.brilatix.app.data.userinfo.entities

import com.brilatix.entities.userinfo.UserUpdateEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All fields default to null so a partial update can be built and parsed. A null field means the
 * value was not supplied or was sent as JSON null.
 */
@JsonClass(generateAdapter = true)
data class UserUpdate(
    @Json(name = "avatar_url") val avatarUrl: String? = null,
    @Json(name = "is_term_accepted") val termsAccepted: Boolean? = null,
    @Json(name = "is_email_accepted") val emailAccepted: Boolean? = null,
    @Json(name = "default_building_uuid") val defaultBuildingUuid: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "buildings_uuid") val buildingsUuid: List<String>? = null,
    @Json(name = "set_user_company") val setUserCompany: Boolean? = null
) : Serializable {

    /**
     * The arguments are positional, so their order must match the UserUpdateEntity constructor. A
     * reordering between two same-typed fields would compile but swap the values.
     */
    fun toDomainEntity() = UserUpdateEntity(
        avatarUrl,
        termsAccepted,
        emailAccepted,
        defaultBuildingUuid,
        firstName,
        lastName,
        buildingsUuid,
        setUserCompany
    )
}
