/*
 * Backs a RecyclerView of trait entities. BaseAdapter receives the lists and diffs them with
 * MODULE_DIFF. onCreateViewHolder wraps an inflated row binding in a ViewAllModuleViewHolder, and
 * onBindViewHolder lets the base class bind the item before it attaches the tap handler. The
 * entity's uuid serves as row identity, both for diffing and for getItemId.
 */
package com.brilatix.modules.viewall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.databinding.ItemViewAllModuleBinding
import com.brilatix.entities.trait.TraitEntity

/**
 * Lists trait entities; a tap forwards the entity at the row's current position to onClick. The class is
 * open for subclassing.
 */
open class ViewAllModuleAdapter(
    private val onClick: (TraitEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean
) :
    BaseAdapter<TraitEntity>(MODULE_DIFF) {

    override fun getItemId(position: Int): Long {
        // The id is derived from the uuid's hash, so it follows the entity rather than its
        // position in the list.
        return currentList[position].uuid.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set again on every bind because holders are recycled; the item is looked up by the holder's
        // current adapter position when tapped.
        holder.itemView.setSingleClickListener {
            val currentPosition = holder.bindingAdapterPosition
            // NO_POSITION means the holder was removed, or the list changed and layout has not
            // caught up, so the tap is dropped rather than reading a wrong index.
            if (currentPosition == RecyclerView.NO_POSITION) return@setSingleClickListener
            val entity = getItem(currentPosition)
            onClick.invoke(entity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewAllModuleViewHolder {
        val binding =
            ItemViewAllModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // No background drawable or icon color is passed, so the holder falls back to its
        // defaults: the image background is left untouched and the title and icons are black.
        return ViewAllModuleViewHolder(binding, fontsProvider = fontsProvider, gecinaIconsProvider = gecinaIconsProvider, isGecinaBuilding = isGecinaBuilding)
    }

    companion object {
        @JvmStatic
        private val MODULE_DIFF = object : DiffUtil.ItemCallback<TraitEntity>() {

            override fun areItemsTheSame(oldItem: TraitEntity, newItem: TraitEntity): Boolean {
                // A matching uuid marks the same row, so DiffUtil reports a move or change instead
                // of a removal plus an insertion.
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: TraitEntity, newItem: TraitEntity): Boolean {
                // This uses TraitEntity equality, so a row with an unchanged uuid is rebound only
                // when this returns false.
                return oldItem == newItem
            }
        }
    }
}
