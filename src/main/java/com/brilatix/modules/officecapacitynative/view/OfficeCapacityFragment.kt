/*
 * Shows an office attendance screen: a scrollable month calendar on top and, for the selected day,
 * either a capacity summary with a new-request button or the list of existing requests. The
 * fragment is a passive view for its presenter. Tapping a day in the calendar adapter calls
 * presenter.loadData, and the presenter answers through showLoading, hideLoading, setRequestsData
 * and showCompanyNotAssociatedDialog. Localized texts arrive in setLocalization and are kept in
 * localizedStrings, which later lookups, the request adapter and the dialog read. The recycler
 * only receives the calendar adapter inside setLocalization.
 */
package com.brilatix.modules.officecapacitynative.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.ui.fontsawesome.FontsAwesomeDrawable
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentOfficeCapacityBinding
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.brilatix.modules.officecapacitynative.adapter.OfficeCapacityCalendarAdapter
import com.brilatix.modules.officecapacitynative.adapter.OfficeRequestAdapter
import com.brilatix.modules.officecapacitynative.contract.OfficeCapacityContract
import com.brilatix.modules.officecapacitynative.di.DaggerOfficeCapacityComponent
import com.brilatix.modules.officecapacitynative.di.OfficeCapacityComponent
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OfficeCapacityFragment : BaseToolbarFragment<OfficeCapacityPresenter, OfficeCapacityContract.View, FragmentOfficeCapacityBinding>(), OfficeCapacityContract.View {
    override val toolbarId get() = R.id.toolbar

    override val viewForBind get() = this

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentOfficeCapacityBinding get() = FragmentOfficeCapacityBinding::inflate

    override fun applyFonts() = with(binding) {
        applyToViews(
            fontsProvider.bodyFont,
            monthName,
            homeTitle,
            homeDescription,
            newRequestButton,
            currentlyRequests,
            maxCapacity
        )
    }

    override fun applyColors() {
    }

    /**
     * Built on first use from the application-wide component plus this fragment. The cast fails if
     * the fragment has no activity or the application is not an HqoApplication.
     */
    private val component: OfficeCapacityComponent by lazy {
        val application = activity?.application as HqoApplication

        DaggerOfficeCapacityComponent.factory().create(
                application.component,
                this
        )
    }

    /**
     * Stays null until setLocalization runs, so every lookup goes through a safe call and yields
     * null for missing texts.
     */
    internal var localizedStrings: Map<String, String>? = null
    /**
     * The map later passed to setLocalization is looked up with these keys.
     */
    override fun getLocalizationKeys() =
        listOf(
            "Today",
            "Office_Requests_New_Request",
            "Office_Requests_Working_from",
            "Office_Requests_coming_into_office",
            "Office_Requests_approved_requests",
            "Office_Requests_maximum_capacity",
            "Office_Requests_Request_denied",
            "Office_Requests_Request_pending",
            "Office_Requests_Request_approved",
            "Office_Requests_Low",
            "Office_Requests_Medium",
            "Office_Requests_High",
            "Office_Requests_Priority",
            "Office_Requests_will_notify",
            "Office_Requests_looking_forward",
            "Office_Requests_request_cannot_be",
            "Office_Requests_here_link",
            "Office_Requests_Attendance_Request",
            "Office_Requests_Terms",
            "OK",
            "constants_Uh_Oh",
            "Office_Requests_company_not_associated"
        )

    /**
     * Created on first access, which onViewCreated already triggers through getSelectedDate. It
     * captures primaryColor and whatever localizedStrings holds at that moment, and each date
     * picked in it reloads data for that date.
     */
    internal val calendarAdapter: OfficeCapacityCalendarAdapter by lazy {
        OfficeCapacityCalendarAdapter({ selectedDate: Date ->
            presenter.loadData(selectedDate)
        }, primaryColor, localizedStrings, fontsProvider)
    }

    /**
     * Touching component here is what builds it, so injection depends on an attached activity.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * Hides all three content areas so results for the previous date never show during a load.
     * hideLoading does not bring them back; setRequestsData makes visible only the area that fits
     * the new data.
     */
    override fun showLoading() {
        showActivityProgress(true)
        binding.newRequest.setVisible(false)
        binding.bottomMetadata.setVisible(false)
        binding.requestsList.setVisible(false)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.title = arguments?.getString(PARAM_TOOLBAR_TITLE).orEmpty()
        (requireActivity() as? AppCompatActivity)?.let { it.enableBackButton(binding.toolbar) }
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // Loads for the date the adapter already has selected, falling back to now when it has
        // none.
        presenter.loadData(calendarAdapter.getSelectedDate() ?: Date())
        // Syncs the arrows with the adapter before any user navigation.
        updateScrollMonthButtonsVisibility(calendarAdapter.scrollMonthsButtonsVisibility)

        binding.homeIcon.setImageDrawable(
            FontsAwesomeDrawable.getDrawable(
                requireContext(),
                R.string.far_building,
                requireContext().getColor(R.color.default_secondary_text)
            )
        )

        binding.calendarRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast assumes the calendar recycler uses a LinearLayoutManager. The first
                // visible item decides the month, so the header follows free scrolling as well as
                // the arrow buttons.
                val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
                calendarAdapter.setSelectMonthByPosition(firstVisibleItemPosition)

                updateMonthName()
            }
        })
        binding.calendarLayout?.setBackgroundColor(primaryColor)
        binding.newRequestButton?.run {
            // Ripple background tinted with the theme's primary color; the click hands the
            // localized request title to the presenter.
            background = requireContext().getRippleDrawable(primaryColor)
            setOnClickListener { presenter.handleCreateClick(localizedStrings?.get("Office_Requests_Attendance_Request")) }
        }
        // The adapter scrolls the recycler itself. The arrows and label are refreshed afterwards
        // because the move may reach an end of the range and change which arrows apply.
        binding.previous?.setOnClickListener {
            calendarAdapter.setPreviousMonth(binding.calendarRecycler)
            updateScrollMonthButtonsVisibility(calendarAdapter.scrollMonthsButtonsVisibility)
            updateMonthName()
        }
        binding.next?.setOnClickListener {
            calendarAdapter.setNextMonth(binding.calendarRecycler)
            updateScrollMonthButtonsVisibility(calendarAdapter.scrollMonthsButtonsVisibility)
            updateMonthName()
        }
    }

    /**
     * Stores the texts first so later lookups and adapters see them, then attaches the calendar
     * adapter and fills the month label.
     */
    override fun setLocalization(texts: Map<String, String>) = with(binding) {
        localizedStrings = texts
        homeTitle?.setText(texts["Office_Requests_Working_from"])
        homeDescription?.setText(texts["Office_Requests_coming_into_office"])
        newRequestButton?.setText(texts["Office_Requests_New_Request"])
        calendarRecycler.adapter = calendarAdapter
        updateMonthName()
    }

    private fun updateMonthName() {
        // Pattern "MMMM yyyy" gives the full month name and four-digit year in the device locale
        // for the adapter's selected month.
        binding.monthName?.setText(SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendarAdapter.selectedMonth))
    }

    /**
     * first controls the previous arrow, second the next arrow.
     */
    internal fun updateScrollMonthButtonsVisibility(visibility: Pair<Boolean, Boolean>) {
        binding.previous?.setVisible(visibility.first)
        binding.next?.setVisible(visibility.second)
    }

    override fun setRequestsData(metadata: OfficeMetadataEntity?,
                                 requests: List<OfficeRequestEntity>?,
                                 priorities: List<OfficePriorityEntity>,
                                 approvalStatuses: List<OfficeApprovalStatusEntity>,
                                 selectedDate: Date,
                                 policy: OfficeAgreementPolicyEntity?): Unit = with(binding) {
        // With metadata present, both counters show their localized label followed by the number,
        // using 0 when a count is missing.
        metadata?.let {
            bottomMetadata.setVisible(true)
            val approvedRequestText = "${localizedStrings?.get("Office_Requests_approved_requests")} ${metadata.approvedRequestsCount ?: 0}"
            currentlyRequests?.text = approvedRequestText

            val maxCapacityText = "${localizedStrings?.get("Office_Requests_maximum_capacity")} ${metadata.buildingCapacity ?: 0}"
            maxCapacity?.text = maxCapacityText
        }
        // A null or empty list shows the new-request panel instead of the list.
        if (requests == null || requests.isEmpty()) {
            newRequest?.setVisible(true)
            newRequestButton?.let {
                // The button is enabled only while approved requests stay below capacity. For
                // example, with capacity 50, 49 approved enables it and 50 disables it; a capacity
                // of 0 always disables it. Without a capacity value it stays enabled.
                it.isEnabled = if (metadata?.buildingCapacity != null) {
                        (metadata.approvedRequestsCount?:0) < (metadata.buildingCapacity ?: 0)
                } else {
                    true
                }
            }
            newRequestButton?.setVisible(true)
        } else {
            requestsList.setVisible(true)

            // A fresh adapter is built on every load with a no-op item click. Policy clicks go to
            // a PolicyClickHandler holding the current policy and this fragment.
            val adapter = OfficeRequestAdapter(
                    {},
                    PolicyClickHandler(policy, this@OfficeCapacityFragment),
                    priorities,
                    approvalStatuses,
                    localizedStrings,
                    selectedDate,
                    fontsProvider,
                    colorsProvider
            )
            adapter.submitList(requests)
            requestsList.adapter = adapter
        }
    }

    override fun showCompanyNotAssociatedDialog() {
        // The dialog cannot be cancelled, so its OK button is the only way out, and it leaves the
        // screen through a back press.
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("constants_Uh_Oh"))
            .setMessage(localizedStrings?.get("Office_Requests_company_not_associated"))
            .setPositiveButton(localizedStrings?.get("OK")) { _, _ -> requireActivity().onBackPressed() }
            .setCancelable(false)
            .show()
    }

    companion object {
        private const val PARAM_TOOLBAR_TITLE = "toolbar_title"

        /**
         * The title travels in the arguments bundle and is read in onViewCreated, where a null
         * title becomes an empty one.
         */
        fun newInstance(toolbarTitle: String?) = OfficeCapacityFragment().apply {
            arguments = bundleOf(
                PARAM_TOOLBAR_TITLE to toolbarTitle
            )
        }
    }
}
