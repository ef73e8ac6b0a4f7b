/*
 * Shows the amenities of one category as a list and reports taps. Each row is an AmenityViewHolder
 * created without the click callback; the listener is attached in onBindViewHolder instead, and on
 * a tap it looks up the item at the holder's current position and passes it, with the row's image
 * view, to onClick.
 */
package com.brilatix.modules.amenities.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.databinding.ItemAmenityBinding
import com.brilatix.entities.amenities.AmenityEntity

open class AmenityAdapter(
    private val onClick: (AmenityEntity, view: View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean
) : BaseAdapter<AmenityEntity>(AMENITY_DIFF) {

    companion object {
        val AMENITY_DIFF = object : DiffUtil.ItemCallback<AmenityEntity>() {
            override fun areItemsTheSame(oldItem: AmenityEntity, newItem: AmenityEntity): Boolean =
                oldItem.uuid == newItem.uuid

            // A row is rebound when any of name, description, image URL, weight or user rating
            // differs.
            override fun areContentsTheSame(oldItem: AmenityEntity, newItem: AmenityEntity): Boolean =
                oldItem.name == newItem.name
                        && oldItem.description == newItem.description
                        && oldItem.imageUrl == newItem.imageUrl
                        && oldItem.amenityWeight == newItem.amenityWeight
                        && oldItem.userRating == newItem.userRating
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AmenityEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        (holder as AmenityViewHolder).apply {
            itemView.setSingleClickListener {
                // The position is read at tap time rather than captured at bind, because rows can
                // move after binding; NO_POSITION means the holder no longer maps to an item, so
                // the tap is dropped.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onClick.invoke(getItem(currentPosition), binding.image)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenityViewHolder {
        val binding = ItemAmenityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AmenityViewHolder(
            binding,
            this.fontsProvider,
            this.colorsProvider,
            this.isSpacingAdjustmentsEnabled
        )
    }
}
