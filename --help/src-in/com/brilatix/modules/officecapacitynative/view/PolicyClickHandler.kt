package com.brilatix.modules.officecapacitynative.view

import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity

class PolicyClickHandler(
    private val policyDetails: OfficeAgreementPolicyEntity?,
    private val fragment: OfficeCapacityFragment,
) : () -> Unit {

    override fun invoke() {
        // With policy details present the presenter handles the click; only when they are null
        // does the fallback open the hosted terms document.
        policyDetails?.let { policy ->
            fragment.presenter.handlePolicyDetailsClick(policy)
        } ?: run {
            // A null map or missing key passes null on as the title; the URL is opened regardless.
            val termsUrl = fragment.localizedStrings?.get("Office_Requests_Terms")
            fragment.presenter.handleUrlClick(
                "https://docs.google.com/gview?embedded=true&amp;url=https://files.example/work-policy.pdf",
                termsUrl
            )
        }
    }
}
