package com.brilatix.entities.homecontent

import java.io.Serializable

/**
 * Contents default to an empty list, but an explicit null is still allowed.
 */
data class PromotedArticleContentEntity(val contents: List<CategoryInfoEntity>? = listOf()) : Serializable
