/*
 * Binds one amenity tile: the title text, an image loaded from a URL or else a default background,
 * and the font and text color from the providers. The image view's transition name is unique per
 * amenity uuid, and binding is public so that AmenityAdapter can pass binding.image to its click
 * callback.
 */
package com.brilatix.modules.amenities.adapter

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemAmenityBinding
import com.brilatix.entities.amenities.AmenityEntity

class AmenityViewHolder(
    binding: ItemAmenityBinding,
    private val fontProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean
) : BaseViewHolder<AmenityEntity>(binding.root) {
    val binding: ItemAmenityBinding = binding

    override fun bindView(item: AmenityEntity) {
        Sydalio.setText(binding.title, item.name)

        binding.image.transitionName = "transition_amenity_image_${item.uuid}"

        // The URL is the fixed host prefix with imageUrl appended, and the corner radius comes
        // from one of two dimensions depending on isSpacingAdjustmentsEnabled.
        if (item.imageUrl != null) {
            binding.image.apply {
                loadImage(
                    String.format("https://images.example/%s", item.imageUrl),
                    getIfOrElse(
                        isSpacingAdjustmentsEnabled,
                        itemView.resources.getDimension(R.dimen.module_radius_v1),
                        itemView.resources.getDimension(R.dimen.image_corners_radius)
                    ).toInt(),
                    placeholderRes = R.drawable.loading_image_progress_medium
                )
            }
        } else {
            // Clearing the drawable stops a recycled holder from still showing the previous
            // amenity's image.
            binding.image.setImageDrawable(null)
            binding.image.setBackgroundResource(
                getIfOrElse(
                    isSpacingAdjustmentsEnabled,
                    R.drawable.bg_default_image_adjusted_corners,
                    R.drawable.bg_default_image
                )
            )
        }

        fontProvider.getBodyFont().applyToViews(binding.title)
        colorsProvider.getDefaultTextColor().setColorToViews(binding.title)
    }
}
