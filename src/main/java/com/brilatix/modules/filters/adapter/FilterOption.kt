/*
 * Declares one selectable filter option, Parcelable so it can be a group child.
 */
package com.brilatix.modules.filters.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterOption(val title: String?, val originalType: String? = null) : Parcelable
