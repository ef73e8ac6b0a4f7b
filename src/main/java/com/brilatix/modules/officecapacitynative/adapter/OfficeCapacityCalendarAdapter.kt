/*
 * Builds a list of days from today to the last day of the sixth month ahead, and tracks two
 * separate things: the tapped day (selectedPosition) and the month being browsed (selectedMonth),
 * which starts on the first of the current month. setNextMonth and setPreviousMonth move
 * selectedMonth by one month, look up that month's first day in the list, scroll to it and return
 * which month buttons to show. setSelectMonthByPosition sets the month from a list position. Every
 * list date and month boundary keeps today's clock time, so these lookups can match by equality.
 */
package com.brilatix.modules.officecapacitynative.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCalendarDateBinding
import com.brilatix.utils.extensions.smoothSnapToPosition
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class OfficeCapacityCalendarAdapter constructor(
    val onClick: (Date) -> Unit,
    val primaryColor: Int,
    val localizedStrings: Map<String, String>?,
    val fontsProvider: FontsProvider,
) :
    BaseAdapter<Date>(CALENDAR_DIFF) {
    /**
     * -1 means nothing is highlighted; init sets this to 0, so the first day, today, starts
     * selected.
     */
    private var selectedPosition = -1

    lateinit var selectedMonth: Date
    /**
     * This is created before the init block runs, so it is at or just before todayDate and marks
     * the earliest month that can be browsed back to.
     */
    val minDate = Date()
    lateinit var maxFirstDay: Calendar
    lateinit var todayDate: Date
    /**
     * The first value says whether an earlier month can be shown and the second whether a later
     * one can; both compare full instants, including clock time.
     */
    val scrollMonthsButtonsVisibility: Pair<Boolean, Boolean>
        get() = Pair(selectedMonth.after(minDate), maxFirstDay.time.after(selectedMonth))

    init {
        todayDate = Date()
        val endCalendar = Calendar.getInstance().apply {
            time = todayDate
            set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
        }
        // For example, today 15 March 10:00 gives selectedMonth 1 March 10:00, then endCalendar 30
        // September 10:00 after the next step, and maxFirstDay 1 September 10:00.
        selectedMonth = endCalendar.time
        selectedPosition = 0
        endCalendar.apply {
            add(Calendar.MONTH, 6)
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        // One entry per day from today up to the last day of the sixth month ahead
        val calList = ArrayList<Date>()
        Calendar.getInstance().apply {
            time = todayDate
            // The bound is inclusive, so in the example the list runs from 15 March through 30
            // September.
            while (time <= endCalendar.time) {
                calList.add(time)
                // Steps by one calendar day from the current time of day, so every item keeps
                // today's clock time rather than midnight, also past a daylight-saving change.
                add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        maxFirstDay = Calendar.getInstance().apply {
            this.time = endCalendar.time
            this.set(Calendar.DAY_OF_MONTH, this.getActualMinimum(Calendar.DAY_OF_MONTH))
        }
        submitList(calList)
    }

    fun getSelectedDate(): Date? {
        return if (selectedPosition == -1) {
            null
        } else {
            getItem(selectedPosition)
        }
    }

    fun scrollRecyclerToPosition(recyclerView: RecyclerView?, position: Int) {
        val itemPosition = recyclerView?.adapter?.itemCount
        // The count comes from the adapter attached to the RecyclerView, and any index outside it
        // is ignored, including -1 from a failed lookup.
        if (recyclerView != null && itemPosition != null && position in 0 until itemPosition) {
            recyclerView.smoothSnapToPosition(position)
        }
    }

    fun setNextMonth(recyclerView: RecyclerView?): Pair<Boolean, Boolean> {
        if (maxFirstDay.time.after(selectedMonth)) {
            val nextDateCalender = Calendar.getInstance().apply {
                time = selectedMonth
                add(Calendar.MONTH, 1)
                set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
            }
            selectedMonth = nextDateCalender.time
            // The first of the month is found because it has the same clock time as the list
            // items. Moving from 1 August to 1 September also makes the returned forward flag
            // false.
            val index = currentList.indexOf(nextDateCalender.time)
            scrollRecyclerToPosition(recyclerView, index)
        }

        return Pair(true, maxFirstDay.time.after(selectedMonth))
    }

    fun setPreviousMonth(recyclerView: RecyclerView?): Pair<Boolean, Boolean> {
        if (selectedMonth.after(minDate)) {
            val previousDateCalender = Calendar.getInstance().apply {
                time = selectedMonth
                add(Calendar.MONTH, -1)
                set(Calendar.DAY_OF_MONTH, this.getActualMinimum(Calendar.DAY_OF_MONTH))
            }
            selectedMonth = previousDateCalender.time
            val index = currentList.indexOf(previousDateCalender.time)
            // The current month's first day usually comes before today and is then not in the
            // list, so the strip falls back to its first item.
            if (index == -1) {
                scrollRecyclerToPosition(recyclerView, 0)
            } else {
                scrollRecyclerToPosition(recyclerView, index)
            }
        }
        // After stepping back, a later month can always be shown again, so only the back flag is
        // computed.
        return Pair(true && selectedMonth.after(minDate), true)
    }

    fun setSelectMonthByPosition (position: Int) {
        val calendar = Calendar.getInstance().apply {
            // position must be a valid index into currentList, or the lookup throws.
            time = currentList[position]
            set(Calendar.DAY_OF_MONTH, this.getActualMinimum(Calendar.DAY_OF_MONTH))
        }
        selectedMonth = calendar.time
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Date>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        val viewHolder = holder as CalendarDateViewHolder
        viewHolder.selectDate(selectedPosition == position)
        // item is captured at bind time, so the callback reports the date this cell was last bound
        // with.
        holder.itemView.setOnClickListener {
            onClick(item)
            // The earlier selected cell is rebound without its highlight.
            notifyItemChanged(selectedPosition)
            // The comparison is true right after the assignment, so the tapped cell is highlighted
            // at once without waiting for a rebind.
            selectedPosition = viewHolder.adapterPosition
            viewHolder.selectDate(selectedPosition == viewHolder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDateViewHolder {
        return CalendarDateViewHolder(
            ItemCalendarDateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            primaryColor,
            todayDate,
            localizedStrings,
            fontsProvider
        )
    }

    companion object {
        val CALENDAR_DIFF: DiffUtil.ItemCallback<Date> =
            object : DiffUtil.ItemCallback<Date>() {
                override fun areItemsTheSame(oldItem: Date, newItem: Date): Boolean {
                    // Date equality also compares milliseconds, so the identity and content checks
                    // agree for these items.
                    return oldItem.time == newItem.time
                }

                override fun areContentsTheSame(
                    oldItem: Date,
                    newItem: Date
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

}
