package com.brilatix.modules.maintenance.adapter

import com.sydalio.android.Sydalio
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.databinding.ItemMaintenanceModuleBinding
import com.brilatix.entities.trait.TraitEntity

class MaintenanceModuleViewHolder(
    val binding: ItemMaintenanceModuleBinding,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider
) : BaseViewHolder<TraitEntity>(binding.root) {

    /**
     * Tile background always takes the primary colour, whatever the trait.
     */
    override fun bindView(item: TraitEntity) {
        binding.image.setBackgroundColor(primaryColor)

        Sydalio.setText(binding.title, item.text)
        // A null icon clears the logo, so a recycled view never shows the previous trait's icon.
        binding.partnerLogo.setImageDrawable(
            item.icon?.let {
                itemView.context.getFontsAwesomeIcon(
                    it,
                    -1
                )
            }
        )

        // Body font is applied after the text is set.
        fontsProvider.getBodyFont().applyToViews(binding.title)
    }
}
