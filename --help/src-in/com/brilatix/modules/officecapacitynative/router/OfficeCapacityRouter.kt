package com.brilatix.modules.officecapacitynative.router

import androidx.core.os.bundleOf

import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.modules.officecapacitynative.contract.OfficeCapacityContract
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import com.brilatix.modules.officecapacitynative.policies.view.OfficeCapacityPoliciesFragment
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity

import java.util.Date

import javax.inject.Inject

/**
 * Routes screens for the office capacity feature; every call needs the injected fragment to be
 * attached, since it relies on requireActivity or requireContext.
 */
class OfficeCapacityRouter @Inject constructor(
    val fragment: OfficeCapacityFragment
) : OfficeCapacityContract.Router {

    override fun finish() {
        fragment.requireActivity().finish()
    }

    override fun goToCreateRequest(
        locationId: String?,
        date: Date
    ) {
        // Added to the back stack so pressing back returns to the capacity list.
        fragment.navigateToFragment(
            OfficeCapacityCreateFragment.newInstance(locationId, date),
            addToBackStack = true
        )
    }

    override fun openPolicyDetails(policyDetails: OfficeAgreementPolicyEntity) {
        fragment.navigateToFragment(
            OfficeCapacityPoliciesFragment.newInstance(policyDetails),
            addToBackStack = true
        )
    }

    /**
     * The bundle keys are plain strings that must match what the web view screen reads, so
     * renaming them breaks silently. Default script, in-page navigation and microfrontend mode are
     * all off, and a null title is passed through unchanged.
     */
    override fun openUrl(url: String, toolbarTitle: String?) {
        CombinedWebViewActivity.navigate(
            fragment.requireContext(),
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to toolbarTitle,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
        )
    }

}
