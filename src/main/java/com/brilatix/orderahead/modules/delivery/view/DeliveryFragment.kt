/*
 * Shows the delivery screen: the selected address with an icon, and a list of delivery companies
 * or an empty state. Dependencies come from a component built through the application context. The
 * fragment registers for the details-screen result in onCreate and asks the presenter to load the
 * default building on every resume. Address clicks go through the presenter to the router with the
 * launcher registered here. The returned "selected_address" goes back to the presenter, which
 * calls setSelectedAddress. Company clicks go to the parent fragment only when it implements
 * OrderAheadParentCallback.
 */
package com.brilatix.orderahead.modules.delivery.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.FragmentDeliveryBinding
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.common.companies.adapter.CompanyAdapter
import com.brilatix.orderahead.modules.delivery.contract.DeliveryContract
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponent
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponentProvider
import com.brilatix.orderahead.modules.delivery.presenter.DeliveryPresenter
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsActivityResultContract
import com.brilatix.orderahead.modules.parent.OrderAheadParentCallback
import com.brilatix.orderahead.utils.extensions.addDividerItemDecoration

class DeliveryFragment : BaseFragment<DeliveryPresenter, DeliveryContract.View, FragmentDeliveryBinding>(), DeliveryContract.View {

    override val viewForBind: DeliveryContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeliveryBinding
        get() = FragmentDeliveryBinding::inflate

    override fun getLocalizationKeys() = listOf(
        "Order_Ahead_In_App_Ordering",
        "Order_Ahead_No_Delivery_Found_Title",
        "Order_Ahead_No_Delivery_Found_Subtitle"
    )

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * Lazy, so requireActivity() is only reached when injectDependencies first uses it. The
     * application object must implement DeliveryComponentProvider, or the cast throws
     * ClassCastException.
     */
    private val component: DeliveryComponent by lazy {
        ((requireActivity().applicationContext) as DeliveryComponentProvider)
            .provideDeliveryComponent(this)
    }

    private val companyAdapter: CompanyAdapter by lazy {
        // A company click is dropped when the parent fragment is not an OrderAheadParentCallback.
        CompanyAdapter(
            { companyEntity ->
                (parentFragment as? OrderAheadParentCallback)?.onCompanyClick(companyEntity, true)
            },
            fontsProvider,
            colorsProvider
        )
    }

    private lateinit var activityResultLauncher: ActivityResultLauncher<Bundle>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment reaches STARTED. A null result bundle, or a value that is not an AddressEntity,
        // becomes null, which the presenter ignores.
        activityResultLauncher = registerForActivityResult(DeliveryDetailsActivityResultContract()) {
            presenter.handleDeliveryDetailsResult(it?.getSerializable("selected_address") as? AddressEntity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the details screen, so an address stored
        // in shared preferences there is read again.
        presenter.loadDefaultBuilding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The launcher is passed down so the router can start the details screen with the launcher
        // this fragment registered.
        binding.address.setOnClickListener { presenter.handleAddressClick(activityResultLauncher) }
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.address)
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(
            binding.address,
            binding.emptyStateTitle,
            binding.emptyStateSubtitle
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        // A missing key leaves the text null.
        companyAdapter.inAppOrderingText = texts["Order_Ahead_In_App_Ordering"]

        binding.emptyStateTitle.text = texts["Order_Ahead_No_Delivery_Found_Title"]
        binding.emptyStateSubtitle.text = texts["Order_Ahead_No_Delivery_Found_Subtitle"]
    }

    override fun setCompanies(companies: List<CompanyEntity>) {
        // A non-empty list swaps the empty state for the list. An empty list changes no visibility
        // here, which leaves that to handleEmptyCompaniesList.
        if (companies.isNotEmpty()) {
            binding.recyclerView.setVisible(true)
            binding.emptyStateGroup.setVisible(false)
        }
        binding.recyclerView.apply {
            // The same lazily created adapter is set again and given the new list through
            // submitList.
            adapter = companyAdapter.apply { submitList(companies) }
            addDividerItemDecoration()
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Only hides the list; setCompanies makes the list visible again when non-empty companies
     * later arrive.
     */
    override fun handleEmptyCompaniesList() {
        binding.recyclerView.setVisible(false)
        binding.emptyStateGroup.setVisible(true)
    }

    override fun setSelectedAddress(selectedAddress: AddressEntity) {
        val color = ContextCompat.getColor(requireContext(), R.color.address_icon)
        // An ownerType of "USER" gets the location-arrow icon. Any other value, including null,
        // gets the building icon. Only street1 is shown as the address text.
        val icon = requireContext().getFontsAwesomeIcon(
            if (selectedAddress.ownerType == "USER") "far_location_arrow" else "far_building",
            color)
        binding.addressIcon.setImageDrawable(icon)
        binding.address.text = selectedAddress.street1
    }

    companion object {
        /**
         * Takes no arguments. The fragment gets its dependencies through injection rather than
         * from a Bundle.
         */
        fun newInstance(): DeliveryFragment = DeliveryFragment()
    }
}
