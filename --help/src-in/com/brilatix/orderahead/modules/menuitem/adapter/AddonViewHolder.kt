package com.brilatix.orderahead.modules.menuitem.adapter

import android.widget.Checkable
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.databinding.ItemAddonBinding
import com.brilatix.orderahead.utils.extensions.toLocalePrice
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder

class AddonViewHolder(private val binding: ItemAddonBinding,
                      private val fontsProvider: FontsProvider) :
    CheckableChildViewHolder(binding.root) {

    /**
     * The title view holds the check state, so the library toggles and reads the mark on the
     * title.
     */
    override fun getCheckable(): Checkable = binding.title

    fun bind(addon: Addon, hasDisabledChildren: Boolean) {
        with(binding) {
            title.apply {
                text = addon.addonEntity.displayInfo?.title
                setCheckMarkDrawable(
                    if (addon.isSingleChoice) R.drawable.abc_btn_radio_material else R.drawable.abc_btn_check_material
                )
            }

            (addon.addonEntity.price ?: 0).run {
                // A null or zero price hides the price label instead of showing a zero amount.
                if (this > 0) {
                    price.text = toLocalePrice(context = itemView.context)
                    price.setVisible(true)
                } else {
                    price.setVisible(false)
                }
            }

            // In a disabled group only the rows already checked stay enabled, so a choice can
            // still be undone. An INACTIVE addon is always disabled.
            itemView.isEnabled = (!hasDisabledChildren || checkable.isChecked) && addon.addonEntity.status != MenuStatus.INACTIVE
            // The title mirrors the row so its check mark greys out as well.
            this.title.isEnabled = itemView.isEnabled
        }

        fontsProvider.bodyFont.applyToViews(binding.title, binding.price)
    }
}
