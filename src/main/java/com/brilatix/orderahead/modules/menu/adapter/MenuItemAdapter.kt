/*
 * Shows menu items in a list, building each row's MenuItemViewHolder with the shared font, color
 * and vendor settings. The diff callback matches rows by id and treats a row as changed only when
 * its title or first description differs. After the base bind, a row gets a click listener that
 * calls onClick only when it has some description text; rows with neither description stay
 * unclickable.
 */
package com.brilatix.orderahead.modules.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.orderahead.databinding.ItemMenuItemBinding
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity

open class MenuItemAdapter(
    private val onClick: (item: MenuItemEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val vendorEntity: VendorEntity?
) : BaseAdapter<MenuItemEntity>(MENU_ITEM_DIFF) {

    companion object {
        val MENU_ITEM_DIFF = object : DiffUtil.ItemCallback<MenuItemEntity>() {
            override fun areItemsTheSame(oldItem: MenuItemEntity, newItem: MenuItemEntity): Boolean = oldItem.id == newItem.id

            // Only title and description1 are compared, so a change limited to other fields such
            // as price or images is not reported as a content change.
            override fun areContentsTheSame(oldItem: MenuItemEntity, newItem: MenuItemEntity): Boolean = oldItem.displayInfo?.title == newItem.displayInfo?.title && oldItem.displayInfo?.description1 == newItem.displayInfo?.description1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder =
        MenuItemViewHolder(
            binding = ItemMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider,
            vendorEntity = vendorEntity
        )

    override fun onBindViewHolder(holder: BaseViewHolder<MenuItemEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(position)
        // Null or blank in both descriptions counts as nothing to open. For example, description1
        // "  " with description2 null clears the listener and returns early.
        if (item.displayInfo?.description1.isNullOrBlank() && item.displayInfo?.description2.isNullOrBlank()) {
            holder.itemView.setOnClickListener(null)
            return
        }
        // A recycled holder's listener from its previous item is cleared before the early return
        // above.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
