/*
 * Builds the outer list of spotlight sections. Each row inflates
 * ItemSpotlightArticlesSectionBinding and becomes a CategoriesViewHolder that gets this adapter's
 * click callback, providers and spacing flag. BaseAdapter uses CategoriesDiff to decide which rows
 * changed, and the holder does the binding.
 */
package com.brilatix.modules.spotlight.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemSpotlightArticlesSectionBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.home.adapter.CategoriesDiff

class SpotlightCategoriesAdapter(
    private val onArticleClick: (article: CategoryInfoEntity, anchorView: View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean
) : BaseAdapter<CategoryDataEntity>(CategoriesDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        return CategoriesViewHolder(
            ItemSpotlightArticlesSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onArticleClick,
            fontsProvider,
            colorsProvider,
            isSpacingAdjustmentsEnabled
        )
    }

}
