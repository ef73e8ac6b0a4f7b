package com.brilatix.modules.shuttle.inboundoutbound.adapter

import android.widget.TextView

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatUITimeWithoutTZOffset
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemStopBinding
import com.brilatix.entities.shuttle.StopEntity

import java.util.Date
import java.util.concurrent.TimeUnit

class StopsViewHolder(
    private val binding: ItemStopBinding,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<StopEntity>(binding.root) {

    companion object

    /**
     * The top connector is hidden on the first stop and the bottom one on the last, so the route
     * line has no loose ends.
     */
    fun isFirstStop(isFirst: Boolean) = binding.topLine.setVisible(isFirst.not())

    fun isLastStop(isLast: Boolean) = binding.bottomLine.setVisible(isLast.not())

    override fun bindView(item: StopEntity) {
        binding.title.text = item.name
        binding.description.text = item.description
        binding.description.setVisible(!item.description.isNullOrBlank())

        val cal = Date()
        // Only departures that are still ahead of the current time
        val nextStopTimes = item.customSchedule?.map { it.time.parseDate("yyyy-MM-dd'T'HH:mm:ssZZ") }?.filter { it?.after(cal) == true }

        // A missing schedule or no departures left today both show the not-active label instead of
        // times.
        if(nextStopTimes.isNullOrEmpty()){
            binding.notActiveToday.setVisible(true)
            binding.timeBlock.setVisible(false)

        } else {

            binding.notActiveToday.setVisible(false)
            binding.timeBlock.setVisible(true)

            // This takes the first entry in schedule order, which is the soonest departure only if
            // the schedule is sorted.
            val nextStopTime = nextStopTimes.first()

            binding.time.text = nextStopTime?.formatUITimeWithoutTZOffset()
            val diff = nextStopTime?.time?.minus(cal.time) ?: 0L
            // The minutes are truncated: 90 seconds away gives 1, and under 60 seconds gives 0,
            // which hides the countdown.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            if (minutes in 1..10) {
                binding.arriveMinutes.setVisible(true)
                binding.arriveMinutes.text = Sydalio.getStringNoDefaultValue(itemView.context, R.string.mins_format, minutes, localizedStrings?.get("shuttle_screen_min"))
            } else {
                binding.arriveMinutes.setVisible(false)
            }
            // The second remaining departure is shown as the following time.
            if (nextStopTimes.size > 1) {
                binding.nextTime.setVisible(true)
                binding.nextTime.text = Sydalio.getStringNoDefaultValue(itemView.context, R.string.next_at_format, localizedStrings?.get("shuttle_screen_next_at"), nextStopTimes[1]?.formatUITimeWithoutTZOffset())
            } else {
                binding.nextTime.setVisible(false)
            }
        }

        // The label text is set on every bind, even when it is hidden.
        binding.notActiveToday.text = localizedStrings?.get("shuttle_screen_not_active")

        fontsProvider.getBodyFont().applyToViews(
            binding.title,
            binding.description,
            binding.notActiveToday,
            binding.time,
            binding.arriveMinutes,
            binding.nextTime
        )
        colorsProvider.getDefaultTextColor().setColorToViews(
            binding.title,
            binding.description,
            binding.notActiveToday,
            binding.time,
            binding.nextTime
        )
    }
}
