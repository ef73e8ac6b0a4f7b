package com.brilatix.modules.opensourcelicenses.adapter

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemOpenSourceLisenseBinding
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity

class OpenSourceLicensesViewHolder(
    private val binding: ItemOpenSourceLisenseBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<OpenSourceLicenseEntity>(binding.root) {

    /**
     * The title string is formatted with project then version, so the resource's placeholders must
     * follow that order.
     */
    override fun bindView(item: OpenSourceLicenseEntity) {
        Sydalio.setText(
                binding.name,
                Sydalio.getStringNoDefaultValue(itemView.context, R.string.open_source_item_title, item.project, item.version)
        )
        // Font and colour are reapplied on every bind because recycled views may carry another
        // row's styling.
        fontsProvider.bodyFont.applyToViews(binding.name)
        colorsProvider.defaultTextColor.setColorToViews(binding.name)
    }
}
