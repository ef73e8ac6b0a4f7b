/*
 * Named, nullable-field group of category items, which can be passed as a Parcelable through
 * Parcelize or as a Serializable.
 */
package com.brilatix.entities.homecontent

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryDataEntity(
    val uuid: String?,
    val name: String?,
    val contents: List<CategoryInfoEntity>?
) : Serializable, Parcelable
