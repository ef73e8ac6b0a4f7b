package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.UserUpdate
import java.io.Serializable

/**
 * All fields default to null, so a caller sets only the fields it means to change. Arguments to
 * UserUpdate are positional, so field order here must match its constructor.
 */
data class UserUpdateEntity(
    val avatarUrl: String? = null,
    var termsAccepted: Boolean? = null,
    var emailAccepted: Boolean? = null,
    var defaultBuildingUuid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val buildingsUuid: List<String>? = null,
    val setUserCompany: Boolean? = null
) : Serializable {
    fun toDataEntity(): UserUpdate {
        return UserUpdate(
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
}
