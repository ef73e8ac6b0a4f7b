/*
 * Binds a card row by loading its image. A non-empty override URL takes the place of the card's
 * own photo, and the default background is used when the card has no photo.
 */
package com.brilatix.mobileaccess.modules.proxy.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.ItemProxyCardBinding
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity

class ProxyCardViewHolder(val binding: ItemProxyCardBinding, val vornadoCardUrl: String) : BaseViewHolder<ProxyCardEntity>(binding.root) {

    /**
     * The null check is on the photo, not on the override. With photo null the default background
     * is set even when vornadoCardUrl is non-empty. With a photo and an empty override, the photo
     * URL itself is loaded.
     */
    private fun loadImage(item: ProxyCardEntity) {
        item.photo.run {
            this?.let {
                binding.image.loadImage(
                    if (vornadoCardUrl.isNotEmpty()) vornadoCardUrl else it,
                    binding.root.resources.getDimension(R.dimen.image_corners_radius).toInt(),
                    placeholderRes = R.drawable.loading_image_progress_medium
                )
            } ?: binding.image.setBackgroundResource(R.drawable.bg_default_image)
        }
    }

    override fun bindView(item: ProxyCardEntity) {
        loadImage(item)
    }
}
