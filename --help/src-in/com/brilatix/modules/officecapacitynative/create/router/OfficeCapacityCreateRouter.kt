package com.brilatix.modules.officecapacitynative.create.router

import androidx.core.os.bundleOf

import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.modules.officecapacitynative.create.contract.OfficeCapacityCreateContract
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import com.brilatix.modules.officecapacitynative.policies.view.OfficeCapacityPoliciesFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity

import javax.inject.Inject

/**
 * Navigation is done through the fragment, so its activity and context must exist when these
 * methods run.
 */
class OfficeCapacityCreateRouter @Inject constructor(private val fragment: OfficeCapacityCreateFragment): OfficeCapacityCreateContract.Router {
    override fun finish() {
        fragment.requireActivity().finish()
    }

    override fun openPolicyDetails(policyDetails: OfficeAgreementPolicyEntity) {
        // Added to the back stack so back returns to the create form.
        fragment.navigateToFragment(OfficeCapacityPoliciesFragment.newInstance(policyDetails), addToBackStack = true)
    }

    override fun openUrl(url: String, title: String?) {
        // Keys are plain strings that must match what the web view fragments read; a mismatch
        // drops that argument. Default script, navigation and microfrontend mode are all off.
        CombinedWebViewActivity.navigate(
            fragment.requireContext(),
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false,
            )
        )
    }
}
