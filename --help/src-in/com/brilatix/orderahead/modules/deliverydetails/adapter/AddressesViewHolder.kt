package com.brilatix.orderahead.modules.deliverydetails.adapter

import androidx.core.content.ContextCompat
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.ItemAddressBinding
import com.brilatix.orderahead.entities.address.AddressEntity

class AddressesViewHolder(private val binding: ItemAddressBinding,
                          private val fontsProvider: FontsProvider,
                          private val colorsProvider: ColorsProvider
): BaseViewHolder<AddressEntity>(binding.root) {

    fun setDefaultAddress(isDefault: Boolean) {
        binding.checkIcon.setVisible(isDefault)
    }

    override fun bindView(item: AddressEntity) {
        binding.apply {
            this.address.text = item.street1

            // The icon tint is always the fixed resource colour, while the label follows the
            // providers' text colour.
            val addressIconDrawable: Int = R.color.address_icon
            val color = ContextCompat.getColor(itemView.context, addressIconDrawable)

            // Addresses owned by the user get an arrow icon; any other owner type, including null,
            // gets the building icon.
            val iconName = if (item.ownerType == "USER") "far_location_arrow" else "far_building"
            icon.setImageDrawable(itemView.context.getFontsAwesomeIcon(iconName, color))

            // Font and colour are reapplied on every bind because recycled views may carry styling
            // from earlier rows.
            fontsProvider.bodyFont.applyToViews(this.address)
            colorsProvider.defaultTextColor.setColorToViews(this.address)
        }
    }
}
