package com.brilatix.modules.officecapacitynative.create.view

import android.view.View

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Submit button of the office request form: sends the request once every condition is met,
 * otherwise turns on validation so the missing fields show their errors.
 */
class SubmitClickListener(
    private val fragment: OfficeCapacityCreateFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(fragment) {
            if (submitConditionsMet()) {
                presenter.handleSubmitClick(
                    binding.departmentInputField?.text?.toString(),
                    SimpleDateFormat(REQUEST_DATE_FORMAT, Locale.US).format(date),
                    SimpleDateFormat(REQUEST_TIME_FORMAT, Locale.US).format(arrivalDate),
                    priorityAdapter.getSelectedPriority()?.id,
                    binding.reasonInputField?.text?.toString(),
                    termsAdapter.getSelectedUuid()
                )
            } else {
                validationMode = true
                priorityAdapter.enableValidationMode()
                termsAdapter.enableValidationMode()
                performValidationChecks()
            }
        }
    }

    private companion object {
        const val REQUEST_DATE_FORMAT = "yyyy-MM-dd"
        const val REQUEST_TIME_FORMAT = "HH:mm"
    }
}
