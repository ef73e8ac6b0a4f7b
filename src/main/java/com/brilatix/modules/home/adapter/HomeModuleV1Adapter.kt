/*
 * Shows traits as home module tiles with the V1 layout and HomeModuleV1ViewHolder. Every holder
 * gets the same drawable, icon color, fonts, icon provider, building flag and localized strings
 * that were passed to this adapter. Construction submits an empty list, so currentList is empty
 * until real data arrives. Items are diffed by uuid and equals. A click turns into an item only at
 * click time, through the holder's bindingAdapterPosition.
 */
package com.brilatix.modules.home.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.databinding.ItemHomeModuleV1Binding
import com.brilatix.entities.trait.TraitEntity

/**
 * The list the module adapters start from, before real data is submitted.
 */
val emptyTraitsList: List<TraitEntity> = emptyList()

/**
 * Unlike HomeModuleAdapter, the background drawable and icon color are required and can't be null.
 */
open class HomeModuleV1Adapter(
    private val onClick: (entity: TraitEntity) -> Unit,
    private val backgroundDrawable: Drawable,
    private val iconColor: Int,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false,
    private var localizedStrings: Map<String, String>?
) : BaseAdapter<TraitEntity>(MODULE_DIFF) {

    companion object {
        /**
         * The same uuid means the same row; equals decides whether that row needs to be rebound.
         */
        private val MODULE_DIFF = object : DiffUtil.ItemCallback<TraitEntity>() {
            override fun areItemsTheSame(
                oldItem: TraitEntity,
                newItem: TraitEntity
            ) = oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(
                oldItem: TraitEntity,
                newItem: TraitEntity
            ) = oldItem == newItem
        }
    }

    init {
        // An empty list is submitted at construction, so the adapter reports zero items until
        // submitList is called with data.
        submitList(emptyTraitsList)
    }

    // The id is the hash of the uuid, so it stays the same for one trait across updates.
    override fun getItemId(position: Int) = currentList[position].uuid.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HomeModuleV1ViewHolder(
        binding = ItemHomeModuleV1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        backgroundDrawable = backgroundDrawable,
        iconColor = iconColor,
        fontsProvider = fontsProvider,
        gecinaIconsProvider = gecinaIconsProvider,
        isGecinaBuilding = isGecinaBuilding,
        localizedStrings = localizedStrings
    )

    // The click listener is replaced on every bind, so it always refers to the holder's current
    // item.
    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        // The click looks up the item at the holder's current position in the adapter.
        holder.itemView.setSingleClickListener {
            // bindingAdapterPosition is the position within this adapter, so it still finds the
            // right item when this adapter sits inside a ConcatAdapter. NO_POSITION clicks are
            // ignored.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onClick.invoke(getItem(currentPosition))
            }
        }
    }
}
