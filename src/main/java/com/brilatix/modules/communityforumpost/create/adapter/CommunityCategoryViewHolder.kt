/*
 * Shows one forum category chip with its name, the body font, and a background that switches
 * between a white rounded shape and a primary-coloured one. The adapter drives selection through
 * selectCategory, which also swaps the text colour. bindView builds the state-list drawable that
 * reacts to that selection state.
 */
package com.brilatix.modules.communityforumpost.create.adapter

import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.databinding.ItemCommunityCreatePostCategoryBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity

internal class CommunityCategoryViewHolder(
    val binding: ItemCommunityCreatePostCategoryBinding,
    val primaryColor: Int,
    val fontsProvider: FontsProvider
) : BaseViewHolder<CommunityForumCategoryEntity>(
    binding.root
) {
    companion object {
    }

    /**
     * The adapter calls this on every bind, so a recycled holder always shows the current
     * selection.
     */
    fun selectCategory(isSelected: Boolean) {
        // A view's selected state is passed down to its children, so the name view's state-list
        // background follows this flag.
        itemView.isSelected = isSelected
        binding.communityCategoryName.setTextColor(
            if (itemView.isSelected) ContextCompat.getColor(itemView.context, R.color.white)
            else ContextCompat.getColor(itemView.context, R.color.bottom_nav_menu_inactive)
        )
    }

    override fun bindView(categoryEntity: CommunityForumCategoryEntity) {
        val selectorDrawable = StateListDrawable()
        // The negated attribute matches only when the view is not selected.
        selectorDrawable.addState(
            intArrayOf(-android.R.attr.state_selected),
            itemView.context.getCornerDrawable(cornerRadiusRes = R.dimen.default_corners_radius, color = ContextCompat.getColor(itemView.context, R.color.white))
        )
        selectorDrawable.addState(
            intArrayOf(android.R.attr.state_selected),
            itemView.context.getCornerDrawable(cornerRadiusRes = R.dimen.default_corners_radius, color = primaryColor)
        )
        binding.communityCategoryName.background = selectorDrawable
        Sydalio.setText(binding.communityCategoryName, categoryEntity.name)
        fontsProvider.bodyFont.applyToViews(binding.communityCategoryName)
    }
}
