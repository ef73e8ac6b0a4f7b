package com.brilatix.entities.homecontent

import java.io.Serializable

/**
 * Wraps a nullable payload, so callers must handle a missing data object.
 */
data class PromotedArticleContentDataEntity(val data: PromotedArticleContentEntity?) : Serializable
