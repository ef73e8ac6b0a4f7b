/*
 * Re-runs the fragment's validation when the arrival time picker closes, so an arrival time error
 * already on screen can clear.
 */
package com.brilatix.modules.officecapacitynative.create.view

import android.content.DialogInterface
import androidx.core.view.isVisible

internal class ArrivalTimePickerDismissListener(
    private val fragment: OfficeCapacityCreateFragment
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        with(fragment) {
            // A null error view counts as hidden.
            if (binding.arrivalTimeError?.isVisible == true) {
                performValidationChecks()
            }
        }
    }
}
