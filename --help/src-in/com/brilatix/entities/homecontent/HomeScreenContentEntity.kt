package com.brilatix.entities.homecontent

import java.io.Serializable

/**
 * Null categories and an empty list are distinct states here; nothing normalises one into the
 * other.
 */
data class HomeScreenContentEntity(
    val categories: List<CategoryDataEntity>?
) : Serializable
