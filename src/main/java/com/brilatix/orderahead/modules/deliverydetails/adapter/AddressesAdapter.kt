/*
 * Shows addresses as tappable rows and puts a check icon on at most one of them. The checked row
 * is tracked as a position, starting at -1 for none. It can be seeded once from a default uuid
 * through setDefaultAddressUuid, and after that it follows taps. Each change rebinds every row so
 * the check is recomputed everywhere. Rows are matched by id for diffing, while the default is
 * matched by uuid.
 */
package com.brilatix.orderahead.modules.deliverydetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.orderahead.databinding.ItemAddressBinding
import com.brilatix.orderahead.entities.address.AddressEntity

class AddressesAdapter(
    private val onClick: (AddressEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
): BaseAdapter<AddressEntity>(ADDRESS_DIFF) {

    /**
     * Index of the checked row; -1 matches no position, so no row is checked until a default is
     * found or a row is tapped.
     */
    var selectedPosition = -1

    private var defaultAddressUuid: String? = null

    /**
     * Storing the uuid does not select anything by itself. The full rebind lets onBindViewHolder
     * find the row with that uuid. If that row is not bound yet, the uuid stays pending until it
     * is.
     */
    fun setDefaultAddressUuid(defaultAddressUuid: String?) {
        this.defaultAddressUuid = defaultAddressUuid
        notifyDataSetChanged()
    }

    /**
     * Items without a uuid all get id 0, and different uuids can share a hash.
     */
    override fun getItemId(position: Int) = getItem(position).uuid?.hashCode()?.toLong() ?: 0L

    override fun onBindViewHolder(holder: BaseViewHolder<AddressEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(position)
        val addressViewHolder = holder as AddressesViewHolder

        // The default address is applied once, then manual selection takes over
        if (defaultAddressUuid != null && item.uuid == defaultAddressUuid) {
            selectedPosition = position
            defaultAddressUuid = null
        }

        // Runs on every bind, so a recycled view that held the old check is cleared here.
        addressViewHolder.setDefaultAddress(selectedPosition == position)

        // onClick receives the tapped item before the selection and the check move.
        addressViewHolder.itemView.setOnClickListener { onClick.invoke(item)
            // Read from the holder at click time because the bound position can go stale after
            // items move. Rows are rebound so the check moves from the old row to the tapped one.
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): AddressesViewHolder {
        return AddressesViewHolder(
            ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider, colorsProvider)
    }

    companion object {
        private val ADDRESS_DIFF: DiffUtil.ItemCallback<AddressEntity> =
            object : DiffUtil.ItemCallback<AddressEntity>() {
                // Identity comes from id, not uuid. Two entries with equal ids are treated as the
                // same row, with its contents updated.
                override fun areItemsTheSame(
                    oldItem: AddressEntity,
                    newItem: AddressEntity
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: AddressEntity,
                    newItem: AddressEntity
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
