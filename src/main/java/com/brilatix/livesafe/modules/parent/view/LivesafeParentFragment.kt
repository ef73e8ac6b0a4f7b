/*
 * Hosts the parent screen as a toolbar fragment whose presenter, contract view and view binding
 * types are set by its base class. It gets a DI component from the application object, injects
 * itself through that component, and returns itself as the view to bind. Localization, colors,
 * fonts, loading state and the report-incident callback all have empty bodies, so the screen adds
 * no behaviour of its own.
 */
package com.brilatix.livesafe.modules.parent.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.livesafe.R
import com.brilatix.livesafe.databinding.FragmentLivesafeParentBinding
import com.brilatix.livesafe.modules.parent.LivesafeParentCallback
import com.brilatix.livesafe.modules.parent.contract.LivesafeParentContract
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponentProvider
import com.brilatix.livesafe.modules.parent.presenter.LivesafeParentPresenter

class LivesafeParentFragment : BaseToolbarFragment<LivesafeParentPresenter, LivesafeParentContract.View, FragmentLivesafeParentBinding>(), LivesafeParentContract.View, LivesafeParentCallback {

    /**
     * Resolved lazily on first use, so it needs an attached fragment, because requireActivity
     * throws otherwise; the cast throws ClassCastException unless the application object
     * implements LivesafeParentComponentProvider.
     */
    private val component by lazy {
        (requireActivity().applicationContext as LivesafeParentComponentProvider).provideLivesafeParentComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLivesafeParentBinding get() =
        FragmentLivesafeParentBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override val toolbarId: Int get() = R.id.toolbar
    override val backIconResId: Int = R.drawable.ic_back
    override fun getLocalizationKeys(): List<String> = listOf()
    override fun setLocalization(texts: MutableMap<String, String>) {}

    override fun applyColors() {}
    override fun applyFonts() {}

    override fun showLoading() {}
    override fun hideLoading() {}

    override fun onReportIncidentClick() {}

    override val viewForBind: LivesafeParentContract.View get() {
        return this
    }

    companion object {
        /**
         * The trait name, including null, is stored under the "trait_name" argument key.
         */
        fun newInstance(traitName: String?): LivesafeParentFragment {
            return LivesafeParentFragment().apply {
                arguments = bundleOf("trait_name" to traitName)
            }
        }
    }
}
