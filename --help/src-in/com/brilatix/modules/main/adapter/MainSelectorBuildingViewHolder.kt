package com.brilatix.modules.main.adapter

import com.sydalio.android.Sydalio
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.ItemBuildingMainSelectorBinding

class MainSelectorBuildingViewHolder(
    val binding: ItemBuildingMainSelectorBinding,
    val fontsProvider: FontsProvider
) : BaseViewHolder<BuildingEntity>(binding.root) {

    /**
     * Selection is shown by the view's selected state plus full or dimmed name opacity.
     */
    fun selectBuilding(selected: Boolean) {
        itemView.isSelected = selected
        binding.buildingName.alpha = if (selected) SELECTED_ALPHA else NON_SELECTED_ALPHA
    }

    /**
     * The font is applied on every bind because recycled views may carry another row's state.
     */
    override fun bindView(item: BuildingEntity) {
        Sydalio.setText(binding.buildingName, item.name)
        fontsProvider.bodyRegularFont.applyToViews(binding.buildingName)
    }

    companion object {
        private const val SELECTED_ALPHA = 1f
        private const val NON_SELECTED_ALPHA = 0.6f
    }
}
