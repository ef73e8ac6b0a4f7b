package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumProfileEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Missing strings default to "" and missing flags to false; an explicit JSON null stays null
 * because the types are nullable.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumProfile constructor(
    @Json(name = "first_name")
    val firstName: String? = "",
    @Json(name = "last_name")
    val lastName: String? = "",
    @Json(name = "email")
    val email: String? = "",
    @Json(name = "avatar_url")
    val avatarUrl: String? = "",
    @Json(name = "is_name_hidden")
    val isNameHidden: Boolean? = false,
    @Json(name = "is_contactable")
    val isContactable: Boolean? = false
) : Serializable {
    /**
     * The order of the arguments is positional, so it must match the parameter order of
     * CommunityForumProfileEntity.
     */
    fun toDomainEntity() = CommunityForumProfileEntity(firstName, lastName, email, avatarUrl,
        isNameHidden, isContactable)
}
