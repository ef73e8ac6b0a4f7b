/*
 * Binds one home section row: it sets the section title, gives the nested article list a new
 * adapter that holds up to four of the section's articles, and styles the title and the view-all
 * label. An article click goes to the callback given to this holder, together with the view to use
 * as the shared element.
 */
package com.brilatix.modules.home.adapter

import android.view.View
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemArticlesSectionBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity

class CategoriesViewHolder(val binding: ItemArticlesSectionBinding,
                           private val onArticleClick: (item: CategoryInfoEntity, sharedElement: View) -> Unit,
                           private val fontsProvider: FontsProvider, private val colorsProvider: ColorsProvider, private val isSpacingAdjustmentsEnabled: Boolean
) : BaseViewHolder<CategoryDataEntity>(binding.root) {
    override fun bindView(item: CategoryDataEntity) {
        Sydalio.setText(binding.title, item.name)

        // When contents is null the nested list is not touched, so a recycled holder keeps the
        // adapter it got on an earlier bind.
        item.contents?.let {
            val articlesList = binding.articlesList

            // A new adapter is built on every bind, and its click lambda passes the article and
            // the shared element on unchanged.
            val adapter = ArticleAdapter(
                onClick = { article, sharedElement ->
                    onArticleClick.invoke(article, sharedElement)
                },
                fontsProvider = fontsProvider,
                colorsProvider = colorsProvider,
                isSpacingAdjustmentsEnabled = isSpacingAdjustmentsEnabled
            )

            // Show at most the first four articles
            adapter.submitList(if (it.size > 4) it.subList(0, 4) else it)

            // With six articles, indices 0 to 3 are submitted; with three, all three are.
            articlesList.adapter = adapter
        }

        // Apply fonts
        fontsProvider.getBodyBoldFont().applyToViews(binding.title)
        fontsProvider.getBodyFont().applyToViews(binding.viewAll)

        // Only the title gets the default text color; the view-all label keeps its own.
        colorsProvider.getDefaultTextColor().setColorToViews(binding.title)
    }
}
