package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.UserInfoAccount
import java.io.Serializable

data class UserInfoAccountEntity(
    val id: String?,
    val landlord: String?,
) : Serializable {
    /**
     * Both fields are String?, so the positional order id, landlord must match UserInfoAccount's
     * constructor.
     */
    fun toDataEntity(): UserInfoAccount {
        return UserInfoAccount(
            id,
            landlord
        )
    }
}
