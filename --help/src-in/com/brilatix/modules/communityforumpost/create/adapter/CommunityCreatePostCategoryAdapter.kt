package com.brilatix.modules.communityforumpost.create.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCommunityCreatePostCategoryBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity

internal class CommunityCreatePostCategoryAdapter(
    val onClick: (CommunityForumCategoryEntity) -> Unit,
    val primaryColor: Int,
    val fontsProvider: FontsProvider
) : BaseAdapter<CommunityForumCategoryEntity>(CATEGORY_DIFF) {
    companion object {
        private val CATEGORY_DIFF = object : DiffUtil.ItemCallback<CommunityForumCategoryEntity>() {
            override fun areContentsTheSame(
                oldItem: CommunityForumCategoryEntity,
                newItem: CommunityForumCategoryEntity
            ) = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: CommunityForumCategoryEntity,
                newItem: CommunityForumCategoryEntity
            ) = oldItem.uuid == newItem.uuid
        }
    }

    /**
     * Holds a list position, not a uuid, so it points at another item if the list changes;
     * NO_POSITION means nothing is selected.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    override fun onBindViewHolder(holder: BaseViewHolder<CommunityForumCategoryEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val categoryHolder = holder as CommunityCategoryViewHolder
        val categoryEntity = getItem(position)
        // Selection is set on every bind because recycled holders keep the previous item's
        // selected state.
        categoryHolder.selectCategory(selectedPosition == position)

        holder.itemView.setOnClickListener {
            // Reads the holder's position at click time, since the bound position can go stale
            // after list changes.
            selectedPosition = categoryHolder.adapterPosition
            // Rebinds every row so the previously selected row is cleared along with marking the
            // new one.
            notifyDataSetChanged()
            onClick(categoryEntity)
        }
    }

    override fun getItemId(position: Int): Long {
        val categoryEntity = currentList[position]
        // Ids come from the uuid hash, so different uuids can collide and a null uuid gives 0.
        return (categoryEntity.uuid?.hashCode() ?: 0).toLong()
    }

    /**
     * Returns null when nothing has been clicked yet.
     */
    fun getSelectedCategory(): CommunityForumCategoryEntity? = if (selectedPosition == RecyclerView.NO_POSITION) null
    else getItem(selectedPosition)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityCategoryViewHolder {
        val binding =
            ItemCommunityCreatePostCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommunityCategoryViewHolder(binding, primaryColor, fontsProvider)
    }
}
