package com.brilatix.modules.signup.congrats.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpVerifyAccountBinding
import com.brilatix.modules.home.view.HomeFragmentClickListener
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.congrats.contract.CongratsContract
import com.brilatix.modules.signup.congrats.di.CongratsComponent
import com.brilatix.modules.signup.congrats.di.DaggerCongratsComponent
import com.brilatix.modules.signup.congrats.presenter.CongratsPresenter

/**
 * Closing screen of sign-up. It shows the same title, description and button as the verify step,
 * with the progress bar full; Go enters the app.
 */
class CongratsFragment :
    BaseSignUpFragment<CongratsPresenter, CongratsContract.View, FragmentSignUpVerifyAccountBinding>(),
    CongratsContract.View {

    private val component: CongratsComponent by lazy {
        DaggerCongratsComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpVerifyAccountBinding
        get() = FragmentSignUpVerifyAccountBinding::inflate

    override val viewForBind: CongratsContract.View
        get() = this

    override val toolbarId: Int
        get() = R.id.toolbar

    override val cancelView: TextView?
        get() = binding.cancel

    override fun getLocalizationKeys(): List<String> = listOf("signup_Congratulations", "signup_account_ready", "auth_Go", "Cancel")

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar.progress = 100
        binding.next.background = requireContext().getRippleDrawable(primaryColor)
        binding.next.setOnClickListener(HomeFragmentClickListener(this))
    }

    override fun onNavigateBack() {
        presenter.handleNavigationBack()
    }

    override fun applyColors() {
        super.applyColors()
        setColorToViews(colorsProvider.defaultTextColor, binding.title, binding.description)
    }

    override fun applyFonts() {
        super.applyFonts()
        fontsProvider.titleFont.applyToViews(binding.title)
        fontsProvider.bodyFont.applyToViews(binding.description, binding.next)
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        Sydalio.setText(binding.cancel, texts["Cancel"])
        Sydalio.setText(binding.title, texts["signup_Congratulations"])
        Sydalio.setText(binding.description, texts["signup_account_ready"])
        Sydalio.setText(binding.next, texts["auth_Go"])
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    companion object {
        fun newInstance(fromSso: Boolean): CongratsFragment = CongratsFragment().apply {
            arguments = bundleOf(ARGUMENT_FROM_SSO to fromSso)
        }
    }
}
