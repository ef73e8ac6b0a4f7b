/*
 * Shows the Dallanex registration screen and acts as the presenter's view. The base toolbar
 * fragment drives the lifecycle, and this class supplies its binding, injection component, toolbar
 * settings, fonts and colors. The submit button forwards to the presenter. The presenter's SDK
 * callbacks come back here to toggle progress, reveal the register form or error panel, or swap
 * the PIN or card fragment into child_container.
 */
package com.brilatix.mobileaccess.modules.dallanex.register.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentDallanexRegisterBinding
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.modules.dallanex.pin.DallanexCardCommunicator
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment
import com.brilatix.mobileaccess.modules.dallanex.register.contract.DallanexRegisterContract
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.register.presenter.DallanexRegisterPresenter

class DallanexRegisterFragment : BaseToolbarFragment<DallanexRegisterPresenter, DallanexRegisterContract.View, FragmentDallanexRegisterBinding>(), DallanexRegisterContract.View, DallanexCardCommunicator {

    /**
     * The application object must implement DallanexRegisterComponentProvider, or the cast throws on
     * first use.
     */
    private val component by lazy {
        (requireActivity().applicationContext as DallanexRegisterComponentProvider)
            .provideDallanexRegisterComponent(this)
    }

    /**
     * Building the lazy component here calls requireActivity, which throws if the fragment is not
     * yet attached.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDallanexRegisterBinding =
        { inflater, parent, isAttached ->
            FragmentDallanexRegisterBinding.inflate(inflater, parent, isAttached)
        }
    /**
     * The fragment itself serves as the contract View.
     */
    override val viewForBind by lazy { this }

    /**
     * No localization keys are requested, and setLocalization ignores whatever it receives.
     */
    override fun getLocalizationKeys(): List<String> = listOf()
    override val backIconResId = R.drawable.ic_back
    override val toolbarId = R.id.toolbar

    companion object {
        fun newInstance(): DallanexRegisterFragment {
            return DallanexRegisterFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter sends the email read from preferences, so edits to emailField are not
        // submitted.
        binding.submit.setOnClickListener { presenter.handleSubmitClick() }
    }

    override fun setEmail(email: String?) {
        binding.emailField.setText(email)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun showRegisterFragment() {
        // The presenter calls this when validation fails or the onboarding flag is not set;
        // nothing in this class hides the form again.
        binding.registerView.setVisible(true)
    }

    override fun showPinFragment() {
        replaceChildFragment(DallanexPinFragment.newInstance())
    }

    override fun showCardFragment() {
        replaceChildFragment(DallanexCardFragment.newInstance())
    }

    /**
     * replace drops whatever child is in child_container. commitAllowingStateLoss lets a presenter
     * callback that arrives after the state is saved still commit instead of throwing, though the
     * change can be lost if the state is restored.
     */
    private fun replaceChildFragment(fragment: BaseFragment<*, *, *>, tag: String? = null) {
        childFragmentManager.beginTransaction()
            .replace(R.id.child_container, fragment).commitAllowingStateLoss()
    }

    /**
     * Same as showCardFragment; this is the name the presenter calls.
     */
    override fun showDallanexCardFragment() {
        showCardFragment()
    }

    override fun showError(errorText: String) {
        // The message is set before the panel is made visible, so the panel appears with the new
        // text.
        binding.errorText.text = errorText
        binding.errorView.setVisible(true)
    }

    override fun hideError() {
        binding.errorView.setVisible(false)
    }

    override fun setLocalization(contentMap: MutableMap<String, String>) {

    }

    override fun applyFonts() {
        fontsProvider.titleFont.applyToViews(binding.toolbarTitle)
        fontsProvider.headerFont.applyToViews(binding.title)
        fontsProvider.bodyFont.applyToViews(binding.emailTitle, binding.emailField, binding.errorText, binding.submit)
    }

    /**
     * Only the title gets a color from the provider; other views keep their layout colors.
     */
    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.title)
    }
}
