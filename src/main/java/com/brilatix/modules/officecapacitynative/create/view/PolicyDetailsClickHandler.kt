/*
 * Forwards a tapped policy to the fragment's presenter to show its details. A null policy is
 * ignored, so the tap does nothing.
 */
package com.brilatix.modules.officecapacitynative.create.view

import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity

internal class PolicyDetailsClickHandler(
    private val fragment: OfficeCapacityCreateFragment
) : (OfficeAgreementPolicyEntity?) -> Unit {

    override fun invoke(policy: OfficeAgreementPolicyEntity?) {
        policy?.let { fragment.presenter.handlePolicyDetailsClick(it) }
    }
}
