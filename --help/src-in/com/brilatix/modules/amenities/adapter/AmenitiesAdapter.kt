package com.brilatix.modules.amenities.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemAmenitySectionBinding
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.entities.amenities.AmenityEntity

class AmenitiesAdapter(
    onClick: (AmenityEntity, view: View) -> Unit,
    fontsProvider: FontsProvider,
    colorsProvider: ColorsProvider,
    isSpacingAdjustmentsEnabled: Boolean
) : BaseAdapter<AmenityCategoryEntity>(AMENITY_DIFF) {

    companion object {
        /**
         * Rows are matched by uuid, so a category that keeps its uuid but is renamed is rebound in
         * place rather than removed and re-inserted.
         */
        val AMENITY_DIFF = object : DiffUtil.ItemCallback<AmenityCategoryEntity>() {
            override fun areItemsTheSame(oldItem: AmenityCategoryEntity, newItem: AmenityCategoryEntity): Boolean =
                oldItem.uuid == newItem.uuid

            // Only the number of amenities is compared, so a change inside an amenity that keeps
            // the count equal does not rebind the category row.
            override fun areContentsTheSame(oldItem: AmenityCategoryEntity, newItem: AmenityCategoryEntity): Boolean =
                oldItem.name == newItem.name && oldItem.categoryWeight == newItem.categoryWeight && oldItem.amenities?.size == newItem.amenities?.size
        }
    }

    private val onClick = onClick
    private val fontsProvider = fontsProvider
    private val colorsProvider = colorsProvider
    private val isSpacingAdjustmentsEnabled = isSpacingAdjustmentsEnabled

    /**
     * Every row holder gets the same click callback, providers and spacing flag, which are passed
     * down to the nested amenity list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenityCategoriesViewHolder {
        val binding =
            ItemAmenitySectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AmenityCategoriesViewHolder(
            binding,
            this.onClick,
            this.fontsProvider,
            this.colorsProvider,
            this.isSpacingAdjustmentsEnabled
        )
    }
}
