/*
 * Shows a list of buildings, marks at most one as selected with a check icon and forwards row taps
 * to the caller. setDefaultBuilding records the wanted building's uuid and, if it is already in
 * the list, its index, then redraws the old and new rows. onBindViewHolder turns a pending uuid
 * into a position when that row is bound, so a selection asked for before the list arrives still
 * appears. Taps go to noConnectionClick when offline; otherwise they go to onClick, with null when
 * the tapped row is already selected.
 */
package com.brilatix.modules.buildings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.databinding.ItemBuildingBinding

class BuildingsAdapter(
    private val onClick: (BuildingEntity?) -> Unit,
    private val noConnectionClick: () -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
) : BaseAdapter<BuildingEntity>(BUILDING_DIFF) {

    /**
     * Index of the checked row, or NO_POSITION (-1) when none is checked; the -1 comparisons in
     * setDefaultBuilding depend on that value.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION
    /**
     * Uuid still waiting to be matched to a row during binding; it stays set when
     * setDefaultBuilding finds no match, so the row is checked once it is bound later.
     */
    var defaultBuildingUuid: String? = null

    override fun getItemId(position: Int): Long {
        // The id comes from the uuid's hash, so different uuids can map to the same id, and a null
        // uuid gives 0.
        return getItem(position).uuid.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BuildingEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(position)
        val buildingsViewHolder = holder as BuildingsViewHolder

        // Example: setDefaultBuilding("b") while the list is empty leaves selectedPosition at -1;
        // when "b" later binds at position 3, selectedPosition becomes 3 and the pending uuid is
        // dropped.
        item.uuid?.takeIf { id -> id == defaultBuildingUuid }?.let {
            selectedPosition = position
            defaultBuildingUuid = null
        }

        buildingsViewHolder.setDefaultBuilding(selectedPosition == position)

        // The listener reads layoutPosition when the tap happens rather than reusing the bound
        // position, so rows that have moved since binding are still compared correctly.
        holder.itemView.setOnClickListener {
            if (holder.itemView.context.hasConnection()) {
                // Clicking the already selected building clears the selection
                if (selectedPosition == buildingsViewHolder.layoutPosition) {
                    onClick(null)
                } else {
                    onClick(item)
                }
            } else {
                noConnectionClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): BuildingsViewHolder {
        val binding = ItemBuildingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BuildingsViewHolder(binding, fontsProvider, colorsProvider)
    }

    /**
     * Example: with row 2 checked and the uuid at index 5, the selection becomes 5 and rows 5 and
     * 2 are both redrawn; if the uuid is absent, the selection is cleared and only row 2 is
     * redrawn.
     */
    fun setDefaultBuilding(buildingUuid: String?) {
        val currentSelected = selectedPosition
        val buildingPosition = currentList.indexOfFirst { building -> building.uuid == buildingUuid }
        defaultBuildingUuid = buildingUuid
        if (buildingPosition > -1) {
            selectedPosition = buildingPosition
            notifyItemChanged(buildingPosition)
        } else {
            selectedPosition = RecyclerView.NO_POSITION
        }
        if (currentSelected > -1) {
            notifyItemChanged(currentSelected)
        }
    }


    companion object {
        /**
         * Rows count as the same item when their ids match, and their contents count as unchanged
         * when the entities are equal.
         */
        val BUILDING_DIFF = object : DiffUtil.ItemCallback<BuildingEntity>() {
            override fun areContentsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity): Boolean =
                oldItem.id == newItem.id
        }
    }
}
