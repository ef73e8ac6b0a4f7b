package com.brilatix.modules.officecapacitynative.policies.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.modules.officecapacitynative.policies.contract.OfficeCapacityPoliciesContract
import com.brilatix.modules.officecapacitynative.policies.router.OfficeCapacityPoliciesRouter
import javax.inject.Inject

class OfficeCapacityPoliciesPresenter @Inject constructor(
    val localizationProvider: LocalizedStringsProvider,
    router: OfficeCapacityPoliciesRouter
) : OfficeCapacityPoliciesContract.Presenter {

    var view: OfficeCapacityPoliciesContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view not implementing the policies contract leaves view null, so later callbacks do
        // nothing.
        this.view = view as? OfficeCapacityPoliciesContract.View
    }

    override fun handlePolicyDetails(policyDetails: OfficeAgreementPolicyEntity) {
        view?.setPolicyDetails(policyDetails)
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the lookup and no localization is set.
        keys?.let {
            // The callback reads view when it fires, so strings arriving after unbindView are
            // dropped.
            localizationProvider.getValues(it) { strings ->
                view?.setLocalization(strings)
            }
        }
    }

    override fun onViewCreated() {
        // Must run after bindView; otherwise view is null and no keys are requested.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun unbindView() {
        // Clears the reference so pending callbacks cannot reach a destroyed view.
        view = null
    }

    override fun onViewDestroyed() {
    }
}
