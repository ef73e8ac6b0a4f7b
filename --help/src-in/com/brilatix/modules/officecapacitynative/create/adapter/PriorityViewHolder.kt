package com.brilatix.modules.officecapacitynative.create.adapter

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemOfficeCapacityPriorityBinding
import com.brilatix.entities.officecapacity.OfficePriorityEntity

class PriorityViewHolder(
    private val binding: ItemOfficeCapacityPriorityBinding,
    @ColorInt private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<OfficePriorityEntity>(binding.root) {

    /**
     * Sets only the radio state; colours come from setColors.
     */
    fun selectPriority(isSelected: Boolean) {
        binding.radioButton.isChecked = isSelected
    }

    /**
     * Unchecked tint is pink on error and grey otherwise; checked rows always use primaryColor.
     */
    fun setColors(isError: Boolean) {
        binding.radioButton.context.getColor(R.color.admin_pink).let { pink ->
            binding.radioButton.context.getColor(R.color.bottom_nav_menu_inactive)
                .let { grey ->
                    val checkBoxColorStateList = ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_checked),
                            intArrayOf(android.R.attr.state_checked)
                        ),
                        intArrayOf(
                            getIfOrElse(isError, pink, grey),
                            primaryColor
                        )
                    )
                    // A state list with a negated state_checked entry covers every unchecked
                    // state; the checked entry applies otherwise.
                    binding.radioButton.buttonTintList = checkBoxColorStateList
                }
        }
        binding.run {
            applyToViews(fontsProvider.bodyFont, description)
            applyToViews(fontsProvider.bodyLightFont, title)
            setColorToViews(
                colorsProvider.defaultTextColor,
                title
            )
        }
    }

    override fun bindView(item: OfficePriorityEntity) {
        binding.run {
            Sydalio.setText(title, item.name)
            Sydalio.setText(description, item.description)
        }
        // Each bind resets to the non-error tint; the adapter reapplies the error state afterwards
        // when needed.
        setColors(isError = false)
        with(binding) {
            applyToViews(fontsProvider.bodyFont, description)
            applyToViews(fontsProvider.bodyLightFont, title)
            setColorToViews(
                colorsProvider.defaultTextColor,
                title
            )
        }
    }
}
