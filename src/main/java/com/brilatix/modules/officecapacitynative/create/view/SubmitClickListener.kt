package com.brilatix.modules.officecapacitynative.create.view

import android.view.View

import com.brilatix.core.utils.extensions.formatUIDateTime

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
                    date.formatUIDateTime(REQUEST_DATE_FORMAT),
                    arrivalDate.formatUIDateTime(REQUEST_TIME_FORMAT),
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
