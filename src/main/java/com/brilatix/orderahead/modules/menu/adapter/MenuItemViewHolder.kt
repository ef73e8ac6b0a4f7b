/*
 * Fills a single menu item row with the title and first description text, an optional image and a
 * price. The price is shown only when it is positive and is formatted in the vendor's currency.
 * Body font and default text color from the providers are applied again on every bind, to the
 * title, description and price alike.
 */
package com.brilatix.orderahead.modules.menu.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.ItemMenuItemBinding
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.utils.extensions.toVendorCurrencyPrice

class MenuItemViewHolder(
    private val binding: ItemMenuItemBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val vendorEntity: VendorEntity?,
) : BaseViewHolder<MenuItemEntity>(binding.root) {

    override fun bindView(item: MenuItemEntity) {
        binding.title.text = item.displayInfo?.title
        binding.description.text = item.displayInfo?.description1
        loadImage(item)

        // Null, zero and negative prices hide the price view. For example, 0 hides it and 4.5
        // shows it formatted.
        if (item.price != null && item.price!! > 0) {
            binding.price.setVisible(true)
            // A null vendor gives a null currency code, which is handed to toVendorCurrencyPrice
            // unchanged.
            binding.price.text = item.price!!.toVendorCurrencyPrice(
                context = itemView.context,
                currencyCode = vendorEntity?.currency
            )
        } else {
            binding.price.setVisible(false)
        }

        fontsProvider.bodyFont.applyToViews(
            binding.title, binding.description, binding.price,
        )

        colorsProvider.defaultTextColor.setColorToViews(
            binding.title, binding.description, binding.price
        )
    }

    /**
     * image2 takes priority over image1; the error drawable is used if the chosen URL fails to
     * load. An item with neither is shown without the image view.
     */
    private fun loadImage(menuItemModel: MenuItemEntity) {
        (menuItemModel.displayInfo?.image2 ?: menuItemModel.displayInfo?.image1)?.let {
            binding.image.apply {
                setVisible(true)
                // The corner radius dimension is a float in pixels truncated by toInt, so 12.7
                // becomes 12.
                loadImage(
                    url = it,
                    cornerRadius = itemView.resources.getDimension(R.dimen.image_corners_radius).toInt(),
                    placeholderRes = R.drawable.loading_image_progress_medium,
                )
            }
        } ?: binding.image.setVisible(false)
    }
}
