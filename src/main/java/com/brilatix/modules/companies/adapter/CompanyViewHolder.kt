/*
 * Fills one company row in this order: title text, a transition name for the image, the logo or a
 * default background, then the body font and the default text colour from the providers.
 */
package com.brilatix.modules.companies.adapter

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemCompanyBinding
import com.brilatix.entities.company.CompanyEntity

class CompanyViewHolder(val binding: ItemCompanyBinding,
                        val fontsProvider: FontsProvider,
                        val colorsProvider: ColorsProvider): BaseViewHolder<CompanyEntity>(binding.root) {

    override fun bindView(item: CompanyEntity) {
        Sydalio.setText(binding.title, item.name)

        // Building the name from uuid gives each row's image a distinct transition name, so a
        // shared-element transition can pair it with a view that has the same name.
        binding.image.transitionName = "transition_company_image_%s".format(item.uuid)

        if (!item.logoUrl.isNullOrEmpty()) {
            binding.image.loadImage(
                "https://images.example/%s".format(item.logoUrl),
                placeholderRes = R.drawable.loading_image_progress_medium
            )
        } else {
            // Holders are recycled, so clearing the drawable stops a previous row's logo from
            // staying over the default background.
            binding.image.setImageDrawable(null)
            binding.image.setBackgroundResource(R.drawable.bg_default_image)
        }

        // When getBodyFont returns null, the title keeps its current typeface, which on a recycled
        // row is whatever was applied before.
        fontsProvider.getBodyFont()?.let { binding.title.applyTypeface(it) }
        setColorToViews(colorsProvider.defaultTextColor, binding.title)
    }
}
