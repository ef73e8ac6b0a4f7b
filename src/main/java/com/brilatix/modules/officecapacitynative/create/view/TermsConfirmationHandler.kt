/*
 * Stores whether all terms are confirmed, updates the submit state, then always reruns validation,
 * even when no error is shown.
 */
package com.brilatix.modules.officecapacitynative.create.view

internal class TermsConfirmationHandler(
    private val fragment: OfficeCapacityCreateFragment
) : (Boolean) -> Unit {

    override fun invoke(termsConfirmed: Boolean) {
        fragment.apply {
            allTermsConfirmed = termsConfirmed
            checkSubmitEnabled()
            performValidationChecks()
        }
    }
}
