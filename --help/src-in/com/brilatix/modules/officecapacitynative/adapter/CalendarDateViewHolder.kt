package com.brilatix.modules.officecapacitynative.adapter

import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.databinding.ItemCalendarDateBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Binds one day cell showing the weekday name (or "Today") and the two-digit day of month.
 */
class CalendarDateViewHolder(
    val binding: ItemCalendarDateBinding,
    val primaryColor: Int,
    val todayDate: Date,
    val localizedStrings: Map<String, String>?,
    val fontsProvider: FontsProvider
) : BaseViewHolder<Date>(binding.root) {
    /**
     * Sets the view's selected state, which picks the background from the StateListDrawable built
     * in bindView, and colours both texts to match.
     */
    fun selectDate(isSelected: Boolean) {
        itemView.isSelected = isSelected
        val textColor =
            if (itemView.isSelected) primaryColor else ContextCompat.getColor(
                itemView.context,
                R.color.white
            )
        binding.calendarDayWeekName.setTextColor(textColor)
        binding.calendarDayNum.setTextColor(textColor)
    }

    override fun bindView(item: Date) {
        // The white rounded background is used when selected and the primary colour otherwise,
        // while selectDate sets the text to the opposite colour so it stays readable.
        val backgroundDrawable = StateListDrawable()
        backgroundDrawable.addState(
            intArrayOf(android.R.attr.state_selected),
            itemView.context.getCornerDrawable(
                R.dimen.default_corners_radius, ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
        )
        backgroundDrawable.addState(
            intArrayOf(-android.R.attr.state_selected),
            itemView.context.getCornerDrawable(R.dimen.default_corners_radius, primaryColor)
        )

        binding.calendarDayRoot.background = backgroundDrawable
        Sydalio.setText(
            binding.calendarDayWeekName,
            if (item == todayDate) localizedStrings?.get("Today") else SimpleDateFormat(
                "EEE",
                Locale.getDefault()
            ).format(item)
        )
        Sydalio.setText(
            binding.calendarDayNum,
            SimpleDateFormat("dd", Locale.getDefault()).format(item)
        )
        fontsProvider.bodyFont.applyToViews(
            binding.calendarDayWeekName,
            binding.calendarDayNum
        )
    }

    companion object
}
