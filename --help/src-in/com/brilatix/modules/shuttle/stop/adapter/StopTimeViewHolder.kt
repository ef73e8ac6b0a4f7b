package com.brilatix.modules.shuttle.stop.adapter

import androidx.core.content.ContextCompat

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatUITimeWithoutTZOffset
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.databinding.ItemStopTimeBinding
import com.brilatix.entities.shuttle.CustomScheduleEntity

import java.util.Date

class StopTimeViewHolder(
    private val binding: ItemStopTimeBinding,
    private val fontsProvider: FontsProvider
) : BaseViewHolder<CustomScheduleEntity>(binding.root) {

    override fun bindView(item: CustomScheduleEntity) {
        // Parsing failures give null, which skips the colour and text update, so a recycled row
        // keeps the previous item's time and colour.
        val date = item.time.parseDate("yyyy-MM-dd'T'HH:mm:ssZZ")

        date?.let { time ->
            binding.time.run {
                // Past departures are shown in the subtitle colour
                setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (time.before(Date())) {
                            R.color.default_subtitle_text_color
                        } else {
                            R.color.default_text
                        }
                    )
                )

                Sydalio.setText(
                    this,
                    time.formatUITimeWithoutTZOffset()
                )
            }
        }

        // The font is applied even when the date fails to parse.
        fontsProvider.getBodyFont()
            .applyToViews(
                binding.time
            )
    }
}
