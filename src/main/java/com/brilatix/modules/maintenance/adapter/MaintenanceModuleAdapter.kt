/*
 * Shows trait entities as maintenance module cells in a RecyclerView, starting from the
 * placeholder list and matching items across updates by uuid. Cells come from the view holder, and
 * a tap on a cell's image is resolved to the item at its current position and passed to onClick.
 */
package com.brilatix.modules.maintenance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemMaintenanceModuleBinding
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.home.adapter.emptyTraitsList

open class MaintenanceModuleAdapter(
    private val onClick: (TraitEntity) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider
) :
    BaseAdapter<TraitEntity>(MODULE_DIFF) {

    init {
        // Seeds the list with the shared placeholder until real data is submitted.
        submitList(emptyTraitsList)
    }

    /**
     * The id is the uuid's hash widened to Long, so the same uuid yields the same id across list
     * updates.
     */
    override fun getItemId(position: Int) = currentList[position].uuid.hashCode().toLong()

    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as MaintenanceModuleViewHolder).binding.image.setOnClickListener {
            // The position is read at click time because items may have moved after binding;
            // NO_POSITION means the holder is no longer bound to an item, so the tap is dropped.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onClick.invoke(
                getItem(
                    currentPosition
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MaintenanceModuleViewHolder {
        val binding =
            ItemMaintenanceModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MaintenanceModuleViewHolder(binding, primaryColor, fontsProvider)
    }

    companion object {
        private val MODULE_DIFF = object : DiffUtil.ItemCallback<TraitEntity>() {
            override fun areItemsTheSame(oldItem: TraitEntity, newItem: TraitEntity) =
                oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: TraitEntity, newItem: TraitEntity) =
                oldItem == newItem
        }
    }
}
