/*
 * Turns a list of CategoryInfoEntity items into article rows for a RecyclerView.
 * onCreateViewHolder builds a DiscoverArticleViewHolder from an inflated binding and the shared
 * font, colour and spacing settings. onBindViewHolder lets the base adapter bind the row, then
 * attaches a click listener that reports the item with its image view. ARTICLE_DIFF is handed to
 * the base adapter to compare list updates.
 */
package com.brilatix.modules.discover.adapter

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
import com.brilatix.databinding.ItemArticleDiscoveryBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity

class DiscoverArticleAdapter(
        private val onClick: (CategoryInfoEntity, View) -> Unit,
        private val fontsProvider: FontsProvider,
        private val colorsProvider: ColorsProvider,
        private val isSpacingAdjustmentsEnabled: Boolean
) : BaseAdapter<CategoryInfoEntity>(ARTICLE_DIFF) {

    /**
     * viewType is ignored, so every row uses this one layout. The spacing flag goes to each
     * holder, which uses it to choose corner radii and default backgrounds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverArticleViewHolder {
        return DiscoverArticleViewHolder(
                binding = ItemArticleDiscoveryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                fontsProvider = fontsProvider,
                colorsProvider = colorsProvider,
                isSpacingAdjustmentsEnabled = isSpacingAdjustmentsEnabled
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CategoryInfoEntity>, position: Int) {
        // The listener is set again on every bind, so a recycled row always reports through its
        // current holder.
        super.onBindViewHolder(holder, position)

        // Reads adapterPosition at click time rather than capturing position, so the item stays
        // correct after inserts or removals shift the row; a row being removed has no position.
        holder.itemView.setSingleClickListener {
            val adapterPosition = holder.adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // The cast holds because onCreateViewHolder creates only DiscoverArticleViewHolder
                // instances. The image passed out is the view whose transitionName the holder
                // builds from the item uuid.
                onClick(
                        getItem(adapterPosition),
                        (holder as DiscoverArticleViewHolder).binding.itemArticle.image
                )
            }
        }
    }

    companion object {
        val ARTICLE_DIFF = object : DiffUtil.ItemCallback<CategoryInfoEntity>() {
            override fun areItemsTheSame(oldItem: CategoryInfoEntity, newItem: CategoryInfoEntity): Boolean {
                // Rows are matched by uuid alone, so two items that both have a null uuid count as
                // the same item.
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: CategoryInfoEntity, newItem: CategoryInfoEntity): Boolean {
                // Contents are compared with whatever equals CategoryInfoEntity defines. When this
                // returns false, the row is rebound.
                return oldItem == newItem
            }
        }
    }
}
