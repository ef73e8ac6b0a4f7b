/*
 * Binds one spotlight section: the title gets the category name and the bold body font, and the
 * nested article list gets a new DiscoverArticleAdapter filled with the category's contents. The
 * click callback, both providers and the spacing flag are passed unchanged to that nested adapter,
 * which reports article clicks back through the callback.
 */
package com.brilatix.modules.spotlight.adapter

import android.view.View
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.ItemSpotlightArticlesSectionBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.discover.adapter.DiscoverArticleAdapter

class CategoriesViewHolder(
    private val binding: ItemSpotlightArticlesSectionBinding,
    private val onArticleClick: (article: CategoryInfoEntity, anchorView: View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean
) : BaseViewHolder<CategoryDataEntity>(binding.root){

    override fun bindView(item: CategoryDataEntity) {
        Sydalio.setText(binding.title, item.name)
        // When contents is null the nested list keeps whatever adapter it already had, including
        // one set while this holder showed another category.
        item.contents?.run {
            binding.articlesList.adapter = DiscoverArticleAdapter(onArticleClick, fontsProvider, colorsProvider, isSpacingAdjustmentsEnabled).apply {
                submitList(this@run)
            }
        }
        fontsProvider.getBodyBoldFont().applyToViews(binding.title)
    }

}
