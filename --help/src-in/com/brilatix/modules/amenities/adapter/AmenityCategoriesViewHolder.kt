package com.brilatix.modules.amenities.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemAmenitySectionBinding
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.entities.amenities.AmenityEntity

class AmenityCategoriesViewHolder(
    binding: ItemAmenitySectionBinding,
    private val onAmenityClick: (AmenityEntity, view: View) -> Unit,
    private val fontProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean
) : BaseViewHolder<AmenityCategoryEntity>(binding.root) {
    /**
     * One decoration per holder, built from default_margin, so recycled holders reuse it instead
     * of creating a new one on every bind.
     */
    private val itemDecorator = GridSpacingItemDecoration(
        itemView.context.resources.getDimensionPixelSize(
            R.dimen.default_margin
        )
    )
    private val binding: ItemAmenitySectionBinding = binding

    // Splits the spacing between the columns of a two-column grid, scaled by 1.5 horizontally
    inner class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        private val spanCount = 2
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position >= 0) {
                // Integer division happens before scaling. With spacing 16, column 0 gets left 24
                // and right 12, and column 1 gets left 12 and right 24.
                val column = position % spanCount
                outRect.left = ((spacing - column * spacing / spanCount) * 1.5f).toInt()
                outRect.right = ((column + 1) * spacing / spanCount * 1.5).toInt()
                // Only the first row gets top spacing, so gaps between rows are not doubled.
                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0
            }
        }
    }

    override fun bindView(item: AmenityCategoryEntity) {
        Sydalio.setText(binding.title, item.name)

        // When amenities is null, the nested list is left as it is and only the title is styled.
        item.amenities?.apply {
            val adapter =
                AmenityAdapter(
                    { amenity, view -> onAmenityClick.invoke(amenity, view) },
                    this@AmenityCategoriesViewHolder.fontProvider,
                    this@AmenityCategoriesViewHolder.colorsProvider,
                    this@AmenityCategoriesViewHolder.isSpacingAdjustmentsEnabled
                )

            // A new adapter is built on each bind, so the list shown always comes from the current
            // category.
            adapter.submitList(this)
            binding.amenitiesList.adapter = adapter
            // The holder is recycled, so this check keeps the decoration from being added again on
            // each rebind and stacking the offsets.
            if (binding.amenitiesList.itemDecorationCount == 0) {
                binding.amenitiesList.addItemDecoration(itemDecorator)
            }
        }

        fontProvider.getBodyBoldFont().applyToViews(binding.title)
        colorsProvider.getDefaultTextColor().setColorToViews(binding.title)
    }
}
