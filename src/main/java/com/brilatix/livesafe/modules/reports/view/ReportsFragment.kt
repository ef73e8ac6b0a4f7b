/*
 * Hosts the reports screen. It inflates its layout through FragmentReportsBinding, injects itself
 * through a component it gets from the application context, and hands itself to the base fragment
 * as the bound view. The color, font, loading and localization hooks do nothing, and it asks for
 * no localization keys.
 */
package com.brilatix.livesafe.modules.reports.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.livesafe.databinding.FragmentReportsBinding
import com.brilatix.livesafe.modules.reports.contract.ReportsContract
import com.brilatix.livesafe.modules.reports.di.ReportsComponent
import com.brilatix.livesafe.modules.reports.di.ReportsComponentProvider
import com.brilatix.livesafe.modules.reports.presenter.ReportsPresenter

class ReportsFragment : BaseFragment<ReportsPresenter, ReportsContract.View, FragmentReportsBinding>(),
    ReportsContract.View
{

    // Built on first use. The application context must implement ReportsComponentProvider or the
    // cast fails, and requireActivity throws if the fragment is not attached at that moment.
    private val component: ReportsComponent by lazy {
        (requireActivity().applicationContext as ReportsComponentProvider).provideReportsComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportsBinding
        get() = FragmentReportsBinding::inflate

    // No keys are requested, so there is no localized text to receive.
    override fun getLocalizationKeys(): List<String> {
        return emptyList()
    }

    override val viewForBind: ReportsContract.View get() {
        return this
    }

    // Reading component here triggers its lazy creation, so this call must happen while the
    // fragment is attached to an activity.
    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {

    }

    override fun applyFonts() {

    }

    override fun hideLoading() {

    }

    override fun setLocalization(texts: Map<String, String>) {

    }

    override fun showLoading() {
    }

    companion object {
        fun newInstance() = ReportsFragment()
    }
}
