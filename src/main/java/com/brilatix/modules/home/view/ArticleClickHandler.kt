/*
 * Forwards an article tap to the home fragment's presenter.
 */
package com.brilatix.modules.home.view

import android.view.View
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.entities.homecontent.CategoryInfoEntity

internal class ArticleClickHandler(private val fragment: HomeFragment) : ((CategoryInfoEntity, View?) -> Unit) {
    override fun invoke(articleEntity: CategoryInfoEntity, view: View?) {
        // A null view yields an empty transition map. Otherwise the map's single entry comes from
        // the tapped view's transition pair.
        fragment.presenter.handleArticleClick(
            articleEntity,
            view?.let { mapOf(it.toTransitionPair()) } ?: emptyMap()
        )
    }
}
