package com.brilatix.modules.communityforum.adapter

import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.databinding.ItemCommunityCategoryBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity

/**
 * Category chip whose background and text color follow the view's selected state.
 */
class CommunityCategoryViewHolder(
    private val binding: ItemCommunityCategoryBinding,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider
) : BaseViewHolder<CommunityForumCategoryEntity>(binding.root) {

    companion object

    /**
     * Sets the selected flag first, because the text color is read back from it.
     */
    fun selectCategory(isSelected: Boolean) {
        itemView.isSelected = isSelected
        binding.communityCategoryName.setTextColor(
            if (itemView.isSelected) {
                ContextCompat.getColor(itemView.context, R.color.white)
            } else {
                ContextCompat.getColor(itemView.context, R.color.bottom_nav_menu_inactive)
            }
        )
    }

    override fun bindView(item: CommunityForumCategoryEntity) {

        // Built on every bind so that the current primaryColor applies; the unselected state is
        // white and the selected state is primaryColor, both with the default corner radius.
        val stateListDrawable = StateListDrawable()
        // The negated attribute matches any state that is not selected.
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_selected),
            itemView.context.getCornerDrawable(
                R.dimen.default_corners_radius,
                ContextCompat.getColor(itemView.context, R.color.white)
            )
        )
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_selected),
            itemView.context.getCornerDrawable(R.dimen.default_corners_radius, primaryColor)
        )
        binding.communityCategoryName.background = stateListDrawable
        Sydalio.setText(binding.communityCategoryName, item.name)
        // Without a body font the view keeps its current typeface.
        fontsProvider.bodyFont?.let {
            binding.communityCategoryName.applyTypeface(it)
        }
    }
}
