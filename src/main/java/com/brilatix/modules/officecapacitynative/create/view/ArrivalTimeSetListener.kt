/*
 * Applies a time chosen in the picker dialog. It writes the hour and minute into the shared
 * calendar, stores the resulting date on the fragment, shows it formatted, and then rechecks
 * whether submit is allowed.
 */
package com.brilatix.modules.officecapacitynative.create.view

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.sydalio.android.Sydalio
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class ArrivalTimeSetListener(
    private val calendar: Calendar,
    private val fragment: OfficeCapacityCreateFragment
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(timePicker: TimePicker?, hourOfDay: Int, minute: Int) {
        with(fragment) {
            // Only the hour and minute change, so the calendar keeps its date and seconds.
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            arrivalDate = calendar.time
            binding.arrivalTimeValueEdit?.let {
                // The text reads like "9:05 PM" followed by the zone, in the device locale. This
                // step is skipped when the field view is null.
                Sydalio.setText(
                    it,
                    SimpleDateFormat(
                        "h:mm a z",
                        Locale.getDefault()
                    ).format(calendar.time)
                )
            }
            checkSubmitEnabled()
        }
    }
}
