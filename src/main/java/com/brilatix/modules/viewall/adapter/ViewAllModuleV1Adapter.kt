/*
 * A second list adapter for trait entities. It differs from ViewAllModuleAdapter in three ways: it
 * uses the V1 row layout, it passes a ColorsProvider to each holder, and it attaches the tap
 * handler to the binding's moduleItemView rather than to the whole row. Diffing matches rows by
 * uuid and rebinds them when the entities are unequal. There is no getItemId override.
 */
package com.brilatix.modules.viewall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.databinding.ItemViewAllModuleV1Binding
import com.brilatix.entities.trait.TraitEntity

class ViewAllModuleV1Adapter(
    private val onClick: (TraitEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false
) :
    BaseAdapter<TraitEntity>(MODULE_DIFF) {

    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as ViewAllModuleV1ViewHolder).binding.moduleItemView.setSingleClickListener {
            val currentPosition = holder.adapterPosition
            // Taps that land while the holder is detached or waiting for a layout pass are ignored
            // instead of resolving to a wrong or missing item.
            if (currentPosition == RecyclerView.NO_POSITION) return@setSingleClickListener
            val entity = getItem(currentPosition)
            onClick.invoke(entity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TraitEntity> {
        val binding =
            ItemViewAllModuleV1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        // isGecinaBuilding defaults to false, so callers that omit it get the holder's non-brand
        // icon and title colors.
        return ViewAllModuleV1ViewHolder(binding, fontsProvider, colorsProvider, gecinaIconsProvider = gecinaIconsProvider, isGecinaBuilding = isGecinaBuilding)
    }

    companion object {
        @JvmStatic
        private val MODULE_DIFF = object : DiffUtil.ItemCallback<TraitEntity>() {

            override fun areItemsTheSame(oldItem: TraitEntity, newItem: TraitEntity): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: TraitEntity, newItem: TraitEntity): Boolean {
                return oldItem == newItem
            }
        }
    }
}
