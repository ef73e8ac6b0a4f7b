package com.brilatix.app.data.communityforum.entities

/**
 * Paging query for forum posts in one building; a null categoryUuid leaves the category
 * unfiltered.
 */
data class CommunityForumPostRequest(
    val buildingUuid: String,
    val limit: Int,
    val offset: Int,
    val categoryUuid: String?
)
