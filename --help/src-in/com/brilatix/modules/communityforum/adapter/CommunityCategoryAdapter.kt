package com.brilatix.modules.communityforum.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCommunityCategoryBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity

/**
 * Renders a single-selection row of categories; the selection is held by position, not by uuid.
 */
class CommunityCategoryAdapter(
    private val onClick: (CommunityForumCategoryEntity) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider
) : BaseAdapter<CommunityForumCategoryEntity>(CATEGORY_DIFF) {

    /**
     * Uuid waiting to be selected; kept until the matching row is bound, then cleared.
     */
    private var defaultCategoryUuid: String? = null
    /**
     * Position of the selected row; -1 means nothing is selected.
     */
    var selectedPosition: Int = -1

    companion object {
        private val CATEGORY_DIFF = object : DiffUtil.ItemCallback<CommunityForumCategoryEntity>() {
            override fun areContentsTheSame(
                oldItem: CommunityForumCategoryEntity,
                newItem: CommunityForumCategoryEntity
            ): Boolean = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: CommunityForumCategoryEntity,
                newItem: CommunityForumCategoryEntity
            ): Boolean = oldItem.uuid == newItem.uuid
        }
    }

    /**
     * Ids come from the uuid hash, so two uuids with equal hashes would share an id.
     */
    override fun getItemId(position: Int): Long {
        return currentList[position].uuid.hashCode().toLong()
    }

    /**
     * Redraws every row so that the row holding this uuid picks up the selection when it binds.
     */
    fun setDefaultSelecting(category: CommunityForumCategoryEntity) {
        defaultCategoryUuid = category.uuid
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CommunityForumCategoryEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        val categoriesHolder = holder as CommunityCategoryViewHolder
        val category = getItem(position)

        // The pending default category becomes the selection once its row is bound
        defaultCategoryUuid?.let {
            if (category.uuid == it) {
                selectedPosition = position
                defaultCategoryUuid = null
            }
        }
        // While a default is still pending, only the row holding it may show as selected, so a
        // stale selectedPosition does not highlight a second row.
        val isSelected = selectedPosition == position &&
            defaultCategoryUuid.let {
                it == null || it == category.uuid
            }
        categoriesHolder.selectCategory(isSelected)
        holder.itemView.setOnClickListener(
            View.OnClickListener {
                // Highlights this row at once; the previously selected row is redrawn through
                // notifyItemChanged.
                categoriesHolder.selectCategory(true)
                val previousPosition = selectedPosition
                // Read at click time because the bound position can be stale after items move.
                selectedPosition = holder.getAdapterPosition()
                // With no earlier selection this is -1.
                notifyItemChanged(previousPosition)
                // The callback is skipped when the holder is no longer in the adapter.
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    onClick.invoke(category)
                }
            }
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommunityCategoryViewHolder =
        CommunityCategoryViewHolder(
            ItemCommunityCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            primaryColor,
            fontsProvider
        )
}
