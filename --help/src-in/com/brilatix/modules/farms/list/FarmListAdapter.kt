package com.brilatix.modules.farms.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.databinding.ItemFarmBinding
import com.brilatix.entities.farm.FarmEntity

class FarmListAdapter(private val onClick: ((Int) -> Unit)) :
    BaseAdapter<FarmEntity>(FARM_DIFF) {
    /**
     * -1 matches no row, so no check mark is shown until a position is set.
     */
    private var selectedPosition: Int = -1

    fun setDefaultFarmPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    companion object {
        private val FARM_DIFF = object : DiffUtil.ItemCallback<FarmEntity>() {
            // Farms are matched by description, so two farms sharing a description count as the
            // same item for diffing.
            override fun areItemsTheSame(oldItem: FarmEntity, newItem: FarmEntity) = oldItem.description == newItem.description
            override fun areContentsTheSame(oldItem: FarmEntity, newItem: FarmEntity) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FarmListViewHolder(ItemFarmBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<FarmEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as FarmListViewHolder).setSelectedFarm(selectedPosition == position)
        holder.itemView.setOnClickListener {
            // Position is read at click time, so it reflects moves since binding; it can be
            // NO_POSITION (-1) while the row is detached.
            onClick(holder.adapterPosition)
        }
    }
}
