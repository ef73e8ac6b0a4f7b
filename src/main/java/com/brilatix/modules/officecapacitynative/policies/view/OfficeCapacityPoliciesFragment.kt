/*
 * Shows one office agreement policy's description as scrollable text under a toolbar, in a
 * fragment created through the companion factory. The policy travels in the argument bundle. On
 * view creation it is read back and handed to the presenter, which calls setPolicyDetails to fill
 * the text. The toolbar title comes from the single localization key listed here, delivered
 * through setLocalization. Dependencies come from a Dagger component that is built lazily from the
 * application's component.
 */
package com.brilatix.modules.officecapacitynative.policies.view

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentOfficeCapacityPoliciesBinding
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.modules.officecapacitynative.policies.contract.OfficeCapacityPoliciesContract
import com.brilatix.modules.officecapacitynative.policies.di.DaggerOfficeCapacityPoliciesComponent
import com.brilatix.modules.officecapacitynative.policies.di.OfficeCapacityPoliciesComponent
import com.brilatix.modules.officecapacitynative.policies.presenter.OfficeCapacityPoliciesPresenter

class OfficeCapacityPoliciesFragment :
    BaseToolbarFragment<OfficeCapacityPoliciesPresenter, OfficeCapacityPoliciesContract.View,
            FragmentOfficeCapacityPoliciesBinding>(), OfficeCapacityPoliciesContract.View {

    private var localizedStrings: Map<String, String>? = null

    override val backIconResId: Int = R.drawable.ic_close_black

    /**
     * Built on first access, so it must first be read while the fragment is attached to an
     * activity whose application is an HqoApplication; otherwise the cast throws.
     */
    private val component: OfficeCapacityPoliciesComponent by lazy {
        DaggerOfficeCapacityPoliciesComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override val viewForBind: OfficeCapacityPoliciesContract.View = this

    override fun getLocalizationKeys() = listOf(
        "Office_Requests_Policy"
    )

    override val toolbarId: Int = R.id.toolbar

    override val bindingInflater: (LayoutInflater, container: ViewGroup?, Boolean) -> FragmentOfficeCapacityPoliciesBinding
        get() = FragmentOfficeCapacityPoliciesBinding::inflate

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.title, binding.policyDetails)
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.title)
        fontsProvider.bodyFont.applyToViews(binding.policyDetails)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the description TextView scroll its own text when the text is longer than the view.
        binding.policyDetails.movementMethod = ScrollingMovementMethod()
        // When the extension yields null, the presenter is never given a policy, so
        // setPolicyDetails is not driven from here.
        arguments?.getSerializableExtra(OfficeAgreementPolicyEntity::class.java, ARGUMENT_POLICY_DETAILS)?.let { policy ->
            presenter.handlePolicyDetails(policy)
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setPolicyDetails(policyDetails: OfficeAgreementPolicyEntity) {
        // Only the description is displayed; the policy's uuid, required flag and type are not
        // shown.
        Sydalio.setText(binding.policyDetails, policyDetails.description)
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        (requireActivity() as? AppCompatActivity)?.let { Sydalio.setActivityTitle(it, texts["Office_Requests_Policy"]) }
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
    }

    companion object {
        private const val ARGUMENT_POLICY_DETAILS = "argument_policy_details"

        fun newInstance(policyDetails: OfficeAgreementPolicyEntity) =
            OfficeCapacityPoliciesFragment().apply {
                // The entity is stored under ARGUMENT_POLICY_DETAILS, the same key onViewCreated
                // uses to read it back.
                arguments = bundleOf(ARGUMENT_POLICY_DETAILS to policyDetails)
            }
    }
}
