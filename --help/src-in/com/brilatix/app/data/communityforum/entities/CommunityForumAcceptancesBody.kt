package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field has a default, so missing keys in the JSON fall back to the defaults: an empty uuid
 * and a null user id.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumAcceptancesBody(
    @Json(name = "uuid") val uuid: String? = "",
    @Json(name = "user_id") val userUuid: String? = null
) : Serializable {

    /**
     * Copies the fields one to one; nulls pass through unchanged.
     */
    fun toDomainEntity(): CommunityForumAcceptancesBodyEntity {
        return CommunityForumAcceptancesBodyEntity(
            uuid = uuid,
            userUuid = userUuid,
        )
    }
}
