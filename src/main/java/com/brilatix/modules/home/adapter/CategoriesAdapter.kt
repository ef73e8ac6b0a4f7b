/*
 * Lists home-content categories, one row per CategoryDataEntity, each with a see-more button; the
 * article click callback is handed to every CategoriesViewHolder. The see-more label and its
 * content description come from localizedStrings. That map can be replaced later through
 * setLocalizedStrings, which rebinds every row because the strings are not part of the diffed
 * items.
 */
package com.brilatix.modules.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.databinding.ItemArticlesSectionBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity

class CategoriesAdapter(
    private val onSeeMoreClick: (CategoryDataEntity) -> Unit,
    private val onArticleClick: (CategoryInfoEntity, View) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private var localizedStrings: Map<String, String>?,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean
) : BaseAdapter<CategoryDataEntity>(CategoriesDiff()) {

    override fun onBindViewHolder(holder: BaseViewHolder<CategoryDataEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        with((holder as CategoriesViewHolder).binding) {
            // The localized value stored under Home_Screen_see_more is passed along with
            // R.string.see_more; a null map or a missing key passes null.
            Sydalio.setText(viewAll, Sydalio.getStringNoDefaultValue(holder.itemView.context, R.string.see_more, localizedStrings?.get("Home_Screen_see_more")))
            // A null value leaves the button without a content description for accessibility
            // services.
            viewAll.contentDescription = localizedStrings?.get("Home_Screen_see_more")
            viewAll.setTextColor(primaryColor)
            // The position is read at tap time, so changes that do not rebind this row are respected.
            viewAll.setSingleClickListener {
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) onSeeMoreClick(getItem(currentPosition))
            }
        }
    }

    /**
     * Each holder receives onArticleClick and the font, color and spacing settings exactly as this
     * adapter was given them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        val binding = ItemArticlesSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoriesViewHolder(
            binding,
            onArticleClick,
            fontsProvider,
            colorsProvider,
            isSpacingAdjustmentsEnabled
        )
    }

    fun setLocalizedStrings(strings: Map<String, String>?) {
        localizedStrings = strings

        // A full refresh is needed because DiffUtil compares only items, so a new strings map
        // alone would not rebind any row.
        notifyDataSetChanged()
    }
}
