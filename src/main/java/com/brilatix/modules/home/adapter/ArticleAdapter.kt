/*
 * Feeds a RecyclerView with article rows built from CategoryInfoEntity items, handing each new
 * ArticleViewHolder the font, color and spacing settings it draws with. On bind, the base class
 * fills the row first, and then this adapter adds a tap handler that reports the item and its
 * image view. List updates are diffed by uuid.
 */
package com.brilatix.modules.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.databinding.ItemArticleBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity

class ArticleAdapter(
    private val onClick: (CategoryInfoEntity, View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean
) : BaseAdapter<CategoryInfoEntity>(ARTICLE_DIFF) {

    override fun onBindViewHolder(holder: BaseViewHolder<CategoryInfoEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is reinstalled on every bind and reads the position only at tap time;
        // NO_POSITION, meaning the row was removed or is not laid out yet, is ignored.
        holder.itemView.setSingleClickListener {
            val adapterPosition = holder.adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // The cast holds because onCreateViewHolder builds only ArticleViewHolder; the
                // image view passed on carries the per-uuid transition name set in bindView.
                onClick(getItem(adapterPosition), (holder as ArticleViewHolder).binding.image)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val binding = ItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticleViewHolder(binding, fontsProvider, colorsProvider, isSpacingAdjustmentsEnabled)
    }

    companion object {
        @JvmField
        val ARTICLE_DIFF = object : DiffUtil.ItemCallback<CategoryInfoEntity>() {
            override fun areItemsTheSame(oldItem: CategoryInfoEntity, newItem: CategoryInfoEntity) =
                oldItem.uuid == newItem.uuid

            // Rows with the same uuid count as the same item, and their contents are compared with
            // equals, so any changed field rebinds the row.
            override fun areContentsTheSame(oldItem: CategoryInfoEntity, newItem: CategoryInfoEntity) =
                oldItem == newItem
        }
    }
}
