/*
 * Turns a keyed map of categories into a list, and can drop categories whose contents are null or
 * empty.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.entities.homecontent.CategoryDataEntity

import io.reactivex.functions.Function

class CategoriesWithContentFilter(
    private val onlyWithContents:Boolean
) :Function<Map<String,CategoryDataEntity>,List<CategoryDataEntity>>{
    override fun apply(map: Map<String, CategoryDataEntity>): List<CategoryDataEntity> {
        // A LinkedHashMap keeps the input map's iteration order, so {a: two contents, b: none}
        // gives [a] when filtering and [a, b] otherwise.
        val withContents = LinkedHashMap<String, CategoryDataEntity>()
        map.forEach { (key, value) ->
            if (!value.contents.isNullOrEmpty()) {
                withContents.put(key, value)
            }
        }
        // When onlyWithContents is true, only categories with contents are returned; otherwise every value,
        // empty ones included.
        return onlyWithContents.getIfOrElse(withContents.values.toList(), map.values.toList()) as List<CategoryDataEntity>
    }
}
