package com.brilatix.modules.officecapacitynative.policies.router

import com.brilatix.modules.officecapacitynative.policies.contract.OfficeCapacityPoliciesContract
import com.brilatix.modules.officecapacitynative.policies.view.OfficeCapacityPoliciesFragment
import javax.inject.Inject

class OfficeCapacityPoliciesRouter @Inject constructor(private val fragment: OfficeCapacityPoliciesFragment) :
    OfficeCapacityPoliciesContract.Router {

    override fun finish() {
        // Closes the whole host activity rather than popping this fragment, so the policy screen
        // must be the only content of that activity.
        fragment.requireActivity().finish()
    }
}
