package com.brilatix.app.data.userinfo.entities

import com.brilatix.entities.userinfo.UserInfoAccountEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UserInfoAccount(
    @Json(name = "id")
    val id: String?,
    @Json(name = "landlord")
    val landlord: String?
) : Serializable {
    /**
     * Both fields pass through unchanged, including nulls; no validation is done.
     */
    fun toDomainEntity(): UserInfoAccountEntity {
        return UserInfoAccountEntity(
            id = id,
            landlord = landlord
        )
    }
}
