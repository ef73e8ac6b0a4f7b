package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only uuid defaults to null; other strings default to empty and flags to false when the key is
 * absent, but an explicit JSON null still yields null.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumPostSenderInfo(
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "first_name")
    val firstName: String? = "",
    @Json(name = "last_name")
    val lastName: String? = "",
    @Json(name = "email")
    val email: String? = "",
    @Json(name = "company_name")
    val companyName: String? = "",
    @Json(name = "avatar_url")
    val avatarUrl: String? = "",
    @Json(name = "is_contactable")
    val isContactable: Boolean? = false,
    @Json(name = "is_name_hidden")
    val isNameHidden: Boolean? = false
) : Serializable {
    fun toDomainEntity() =
        CommunityForumPostSenderInfoEntity(
            uuid = uuid,
            firstName = firstName,
            lastName = lastName,
            email = email,
            companyName = companyName,
            avatarUrl = avatarUrl,
            isContactable = isContactable,
            isNameHidden = isNameHidden
        )
}
