/*
 * Fills one company row: bindView sets the name, tagline, logo, typeface and title color, while
 * setInAppOrdering, called by the adapter after binding, sets the ordering label. The description,
 * image and ordering views are nullable in the binding, so each step skips them through ?. when
 * the inflated layout lacks them.
 */
package com.brilatix.orderahead.modules.common.companies.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.ItemOrderAheadCompanyBinding
import com.brilatix.orderahead.entities.company.CompanyEntity

internal class CompanyViewHolder(
    private val binding: ItemOrderAheadCompanyBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<CompanyEntity>(binding.root) {

    override fun bindView(item: CompanyEntity) {
        binding.title.text = item.name
        binding.description?.text = item.tagline
        // Null, empty or whitespace-only taglines hide the description.
        binding.description?.setVisible(!item.tagline.isNullOrBlank())
        loadImage(item)
        applyToViews(
            typeface = fontsProvider.getBodyFont(),
            textViews = arrayOf(
                binding.title,
                binding.description,
                binding.inAppOrderingAvailable
            )
        )
        // Only the title gets the default text color.
        setColorToViews(colorsProvider.getDefaultTextColor(), binding.title)
    }

    private fun loadImage(item: CompanyEntity) {
        // A non-null logoUrl, even an empty one, is formatted into a URL by a string resource and
        // loaded; a null logoUrl only sets a default background.
        item.logoUrl
            ?.let { itemImageUrl ->
                binding.image?.loadImage(
                    url = itemView.resources.getString(R.string.default_image_url_builder, itemImageUrl),
                    cornerRadius = itemView.resources.getDimension(R.dimen.image_corners_radius).toInt(),
                    placeholderRes = R.drawable.loading_image_progress_medium
                )
            } ?: binding.image?.setBackgroundResource(R.drawable.bg_default_image)
    }

    fun setInAppOrdering(item: CompanyEntity, inAppOrderingText: String?) {
        binding.inAppOrderingAvailable?.let {
            // Only exactly true shows the label; null and false both hide it.
            it.setVisible(item.isOrderingEnabled == true)
            it.text = inAppOrderingText
        }
    }
}
