package com.brilatix.modules.filters.adapter

import com.brilatix.modules.filters.FilterItemType
import com.thoughtbot.expandablecheckrecyclerview.models.MultiCheckExpandableGroup

/**
 * One expandable filter group whose options can each be checked independently; type tells callers
 * which filter the group applies to.
 */
class FilterItem(
    title: String?,
    val type: FilterItemType,
    items: List<FilterOption>?
) : MultiCheckExpandableGroup(title, items)
