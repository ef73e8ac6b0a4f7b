package com.brilatix.modules.email.view

import android.app.TimePickerDialog
import android.view.View

import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import com.brilatix.modules.officecapacitynative.create.view.ArrivalTimeSetListener
import com.brilatix.modules.officecapacitynative.create.view.ArrivalTimePickerDismissListener

import java.util.Calendar

/**
 * Arrival time field of the office request form: opens a time picker on the requested date; the
 * picked time is set by ArrivalTimeSetListener, and dismissing reruns the checks.
 */
class ArrivalTimeClickListener(
    private val fragment: OfficeCapacityCreateFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val calendar = Calendar.getInstance().apply { time = fragment.date }
        TimePickerDialog(
            fragment.requireContext(),
            ArrivalTimeSetListener(calendar, fragment),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            false
        ).apply {
            setOnDismissListener(ArrivalTimePickerDismissListener(fragment))
        }.show()
    }
}
