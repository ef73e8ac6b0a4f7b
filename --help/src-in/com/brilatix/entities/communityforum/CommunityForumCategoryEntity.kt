package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumCategory
import java.io.Serializable

/**
 * Every field is nullable and is passed through unchanged, so missing or deleted timestamps stay
 * null.
 */
data class CommunityForumCategoryEntity(
    val id: Long?,
    val uuid: String?,
    val name: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?
) : Serializable {

    fun toDataEntity() = CommunityForumCategory(id, uuid, name, createdAt, updatedAt, deletedAt)
}
