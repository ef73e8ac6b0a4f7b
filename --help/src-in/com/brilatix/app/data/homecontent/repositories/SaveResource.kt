package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenPromotedContentDb
import com.brilatix.app.data.homecontent.entities.HomePromotedContent
import com.brilatix.core.utils.extensions.appLocale

/**
 * Stores the fetched list under the query's first element, tagging each row with the current app
 * locale.
 */
suspend fun BasePromotedContentRepositoryImpl.saveResource(
    resource: List<HomePromotedContent>,
    query: Pair<String, String>
): Long {

    val dbResource = resource.map {
        HomeScreenPromotedContentDb(it, query.first, sharedPreferences.appLocale)
    }

    // Falls back to Long.MIN_VALUE when nothing was inserted
    val ids = promotedContentDao.insertHomeScreenPromotedContent(dbResource)
    return ids.firstOrNull() ?: Long.MIN_VALUE
}
