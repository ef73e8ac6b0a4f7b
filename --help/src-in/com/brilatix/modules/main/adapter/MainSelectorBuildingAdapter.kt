package com.brilatix.modules.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemBuildingMainSelectorBinding

open class MainSelectorBuildingAdapter(
    val onClick: (BuildingEntity) -> Unit,
    val noConnectionClick: () -> Unit,
    val fontsProvider: FontsProvider
) : BaseAdapter<BuildingEntity>(BUILDING_DIFF) {

    var selectedPosition = -1
    var defaultBuildingUuid: String? = ""

    val selectedBuildingPosition: Int get() {
        // A non-negative selectedPosition wins; otherwise the default building's index is looked
        // up, and a null default uuid matches nothing.
        val currentSelectedPosition = if (selectedPosition >= 0) selectedPosition else currentList?.indexOfFirst { defaultBuildingUuid != null && it.uuid == defaultBuildingUuid } ?: -1
        // Any out-of-range result, e.g. -1 when the default uuid is absent or a stale index after
        // the list shrank, falls back to the first row.
        return if (currentSelectedPosition < 0 || currentSelectedPosition >= currentList.size) DEFAULT_SELECTED_POSITION else currentSelectedPosition
    }

    fun setDefaultBuilding(defaultBuildingUuid: String?) {
        this.defaultBuildingUuid = defaultBuildingUuid
        // A full rebind is needed because the default row is resolved inside onBindViewHolder, not
        // from the data.
        notifyDataSetChanged()
    }

    override fun submitList(list: MutableList<BuildingEntity>?) {
        // Lists holding the same items in any order are ignored, so a reorder alone never reaches
        // DiffUtil and the selection index is kept.
        if (list?.containsAll(currentList) == true && currentList.containsAll(list)) return
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BuildingEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        with(holder as MainSelectorBuildingViewHolder) {
            val item = getItem(position)!!
            // The first bind of the default building turns it into selectedPosition and clears the
            // uuid, so later binds rely on the index only.
            if (defaultBuildingUuid != null && item.uuid == defaultBuildingUuid) {
                selectedPosition = position
                defaultBuildingUuid = null
            }
            selectBuilding(selectedPosition == position && (defaultBuildingUuid == null || defaultBuildingUuid == item.uuid))
            itemView.setOnClickListener {
                // adapterPosition is read at click time because the bound position may be stale
                // after list changes.
                selectedPosition = holder.adapterPosition
                selectBuilding(true)
                // Every row is rebound so the previously selected row loses its highlight.
                notifyDataSetChanged()
                onClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainSelectorBuildingViewHolder {
        val binding = ItemBuildingMainSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainSelectorBuildingViewHolder(binding, fontsProvider)
    }

    companion object {
        private const val DEFAULT_SELECTED_POSITION = 0
        private val BUILDING_DIFF = object : DiffUtil.ItemCallback<BuildingEntity>() {
            override fun areItemsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity): Boolean {
                // Contents compare only the uuid, so a renamed building with the same uuid is not
                // rebound by the diff.
                return oldItem.uuid == newItem.uuid
            }

        }
    }
}
