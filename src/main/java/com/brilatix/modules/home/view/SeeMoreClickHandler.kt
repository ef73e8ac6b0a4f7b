/*
 * Passes a "view all" tap for a category to the fragment's callback. Nothing happens while that
 * callback is null.
 */
package com.brilatix.modules.home.view

import com.brilatix.entities.homecontent.CategoryDataEntity

internal class SeeMoreClickHandler(private val fragment: HomeFragment) : ((CategoryDataEntity) -> Unit) {
    override fun invoke(categoryDataEntity: CategoryDataEntity) {
        fragment.callback?.onViewAllClick(categoryDataEntity)
    }
}
