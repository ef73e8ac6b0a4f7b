/*
 * Hosts the report-incident screen as a toolbar fragment whose presenter, contract view and view
 * binding types are set by its base class. It gets a DI component from the application object,
 * injects itself through that component, and returns itself as the view to bind. Localization,
 * colors, fonts and loading state all have empty bodies, so the screen adds no behaviour beyond
 * injection and its arguments.
 */
package com.brilatix.livesafe.modules.reportincident.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.livesafe.R
import com.brilatix.livesafe.data.organizations.entities.Organization
import com.brilatix.livesafe.databinding.FragmentReportIncidentBinding
import com.brilatix.livesafe.modules.reportincident.contract.ReportIncidentContract
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponentProvider
import com.brilatix.livesafe.modules.reportincident.presenter.ReportIncidentPresenter

class ReportIncidentFragment : BaseToolbarFragment<ReportIncidentPresenter, ReportIncidentContract.View, FragmentReportIncidentBinding>(), ReportIncidentContract.View {

    /**
     * Built on first access, which requires an attached fragment; the cast throws
     * ClassCastException when the application object does not implement
     * ReportIncidentComponentProvider.
     */
    private val component by lazy {
        (requireActivity().applicationContext as ReportIncidentComponentProvider).provideReportIncidentComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportIncidentBinding get() =
            FragmentReportIncidentBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override val toolbarId: Int get() = R.id.toolbar
    override fun getLocalizationKeys(): List<String> = listOf()
    override fun setLocalization(texts: MutableMap<String, String>) {}

    override fun applyColors() {}
    override fun applyFonts() {}

    override fun showLoading() {}
    override fun hideLoading() {}

    override val viewForBind: ReportIncidentContract.View get() {
        return this
    }

    companion object {
        /**
         * bundleOf accepts only value types a Bundle can hold, so Organization must be Parcelable
         * or Serializable, or this call throws IllegalArgumentException at runtime.
         */
        fun newInstance(organization: Organization): ReportIncidentFragment {
            return ReportIncidentFragment().apply {
                arguments = bundleOf("organization" to organization)
            }
        }
    }
}
