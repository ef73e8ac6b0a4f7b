package com.brilatix.utils.entities

import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.HomeContentTypeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.articleview.typed.ArticleType
import com.brilatix.modules.home.ModuleRoutes

/**
 * A non-blank type takes precedence over contentType. Types matching none of the three map through
 * unchanged, so the result can be null or blank when type is.
 */
fun CategoryInfoEntity.getContentTypeForTracking() = when {
    type.isNullOrBlank() -> when (contentType) {
        HomeContentTypeEntity.OFFER -> TrackContentType.DEAL.displayName
        HomeContentTypeEntity.EVENT_POST -> TrackContentType.EVENT.displayName
        HomeContentTypeEntity.POST -> TrackContentType.POST.displayName
        else -> type
    }
    else -> when (type) {
        ArticleType.OFFER.typeName -> TrackContentType.DEAL.displayName
        ArticleType.EVENT_POST.typeName -> TrackContentType.EVENT.displayName
        ArticleType.POST.typeName -> TrackContentType.POST.displayName
        else -> type
    }
}

/**
 * Only the list-type trait and the native mobile access or proxy routes report no connection
 * needed. Any other type or route reports one, including a null type.
 */
fun TraitEntity.isConnectionRequired() = when {
    type == "V1_SEE_LIST_TYPE" -> false
    type == "NATIVE" && (route == ModuleRoutes.MOBILE_ACCESS.routeName ||
        route == ModuleRoutes.PROXY.routeName) -> false
    else -> true
}
