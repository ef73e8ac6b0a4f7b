package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.entities.HomePromotedContent

/**
 * Fetches using the query's second element; a missing data payload yields an empty list.
 */
suspend fun BasePromotedContentRepositoryImpl.getResource(query: Pair<String, String>): List<HomePromotedContent> {
    return service.getPromotedContentCustomUrl(query.second).data?.contents ?: emptyList()
}
