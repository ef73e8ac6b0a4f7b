package com.brilatix.modules.buildings.adapter

import com.sydalio.android.Sydalio
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemBuildingBinding

class BuildingsViewHolder(
    private val binding: ItemBuildingBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
) : BaseViewHolder<BuildingEntity>(binding.root) {

    /**
     * Only the check icon reflects selection; the adapter calls this on every bind so recycled
     * rows never keep a stale icon.
     */
    fun setDefaultBuilding(isPinnedBuilding: Boolean) {
        binding.checkIcon.setVisible(isPinnedBuilding)
    }

    override fun bindView(item: BuildingEntity) {
        Sydalio.setText(binding.name, item.name)
        // A null street number or route renders as the text "null", because string templates print
        // null.
        Sydalio.setText(binding.address, "${item.streetNumber} ${item.route}")

        applyToViews(
            fontsProvider.bodyBoldFont,
            binding.name
        )

        applyToViews(
            fontsProvider.bodyRegularFont,
            binding.address
        )

        // Only the name gets the provider text colour; the address keeps its layout colour.
        val textColor = colorsProvider.defaultTextColor
        setColorToViews(
            textColor,
            binding.name
        )
    }
}
