/*
 * Stores the chosen priority, which may be null, on the fragment and rechecks whether submit is
 * allowed.
 */
package com.brilatix.modules.officecapacitynative.create.view

import androidx.core.view.isVisible
import com.brilatix.entities.officecapacity.OfficePriorityEntity

internal class PrioritySelectionHandler(
    private val fragment: OfficeCapacityCreateFragment
) : (OfficePriorityEntity?) -> Unit {

    override fun invoke(priority: OfficePriorityEntity?) {
        fragment.priority = priority
        fragment.checkSubmitEnabled()
        // Full validation runs only when the priority error is already shown, so it can clear. A
        // null error view counts as hidden.
        if (fragment.binding.priorityError?.isVisible == true) {
            fragment.performValidationChecks()
        }
    }
}
