package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumAcceptancesBody
import java.io.Serializable

/**
 * Both fields are nullable, and userUuid defaults to null, so callers may omit it.
 */
data class CommunityForumAcceptancesBodyEntity(
    val uuid: String?,
    val userUuid: String? = null
) : Serializable {

    fun toDataEntity() = CommunityForumAcceptancesBody(uuid, userUuid)
}
