/*
 * Fills one company row. The name goes into the title, and the tagline goes into the optional
 * description view, which is hidden when the tagline is null or blank. The logo goes into the
 * optional image view. The body font is applied to both text views, and the default text color
 * only to the title.
 */
package com.brilatix.orderahead.modules.common.inpersoncompanies.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.ItemOrderAheadCompanyInPersonBinding
import com.brilatix.orderahead.entities.company.CompanyEntity

class InPersonCompanyViewHolder(
    private val binding: ItemOrderAheadCompanyInPersonBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
): BaseViewHolder<CompanyEntity>(binding.root) {

    override fun bindView(item: CompanyEntity) {
        binding.run {
            title.text = item.name
            description?.text = item.tagline
            description?.setVisible(!item.tagline.isNullOrBlank())
        }
        loadImage(item)

        fontsProvider.bodyFont.applyToViews(binding.title, binding.description)
        colorsProvider.defaultTextColor.setColorToViews(binding.title)

    }

    private fun loadImage(item: CompanyEntity) {
        item.logoUrl?.let { url ->
            binding.image?.apply {
                // The logo URL is inserted into a string resource format, and the result is loaded
                // with the dimension-based corner radius and a progress placeholder.
                val defaultUrl = itemView.resources.getString(R.string.default_image_url_builder, url)
                this.loadImage(
                    defaultUrl,
                    itemView.resources.getDimension(R.dimen.image_corners_radius).toInt(),
                    placeholderRes = R.drawable.loading_image_progress_medium
                )
            }
        } ?: run {
            // Also reached when logoUrl is set but the image view is absent, because apply on a
            // null receiver yields null; this safe call then does nothing.
            binding.image?.setBackgroundResource(R.drawable.bg_default_image)
        }
    }
}
