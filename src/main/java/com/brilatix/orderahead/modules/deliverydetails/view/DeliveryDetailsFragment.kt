/*
 * Shows the saved delivery addresses and forwards the close, apply, new-address and row taps to
 * the presenter, which works behind the View interface. Dependencies come from a component built
 * through the application context. Once the views exist, the fragment's arguments go to
 * presenter.loadAddresses. setAddresses, setLocalization and the loading methods then update the
 * bound views.
 */
package com.brilatix.orderahead.modules.deliverydetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.FragmentDeliveryDetailsBinding
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.deliverydetails.adapter.AddressesAdapter
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsContract
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponent
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponentProvider
import com.brilatix.orderahead.modules.deliverydetails.presenter.DeliveryDetailsPresenter

class DeliveryDetailsFragment :
    BaseToolbarFragment<DeliveryDetailsPresenter, DeliveryDetailsContract.View, FragmentDeliveryDetailsBinding>(),
    DeliveryDetailsContract.View {

	override val toolbarId = R.id.toolbar
	/**
	 * This is lazy so the activity is attached when it is first read. The cast requires the
	 * application class to implement DeliveryDetailsComponentProvider; otherwise it throws
	 * ClassCastException.
	 */
	private val component: DeliveryDetailsComponent by lazy {
		(requireActivity().applicationContext as DeliveryDetailsComponentProvider).provideDeliveryDetailsComponent(
			this
		)
	}

	/**
	 * The adapter is built on first use, and its click callback passes its argument straight to
	 * presenter.onAddressSelected.
	 */
	private val addressesAdapter by lazy {
		AddressesAdapter(
			{
				presenter.onAddressSelected(it)
			},
			fontsProvider,
			colorsProvider
		)
	}

	override fun applyColors() {
		setColorToViews(
			colorsProvider.defaultTextColor,
			binding.whereTitle,
			binding.tapToEnterNewAddress
		)
	}

	override fun applyFonts() {
		applyToViews(
			fontsProvider.titleFont,
			binding.title
		)
		applyToViews(
			fontsProvider.bodyFont,
			binding.apply,
			binding.whereTitle,
			binding.tapToEnterNewAddress
		)
	}

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeliveryDetailsBinding
		get() = FragmentDeliveryDetailsBinding::inflate
	/**
	 * These are the keys requested for the screen texts. setLocalization reads the same four keys,
	 * so a new text needs an entry in both places.
	 */
	override fun getLocalizationKeys(): List<String>
		= listOf(
			"Order_Ahead_Apply",
			"Order_Ahead_Delivery_Details",
			"Order_Ahead_Where",
			"Order_Ahead_Tap_To_Enter_New_Address"
		)

	override fun hideLoading() {
		showActivityProgress(false)
	}

	override fun injectDependencies() {
		component.inject(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.close.setOnClickListener {
			presenter.handleCloseClick()
		}
		binding.apply.setOnClickListener {
			presenter.handleApplyClick()
		}
		binding.tapToEnterNewAddress.setOnClickListener {
			presenter.handleNewAddressClick()
		}
		(activity as? AppCompatActivity)?.let {
			it.supportActionBar?.let { actionBar ->
				actionBar.setDisplayHomeAsUpEnabled(false)
			}
		}

		// This is called last, after every listener is attached, so later presenter calls find the
		// views ready.
		presenter.loadAddresses(arguments)
	}

	override fun setAddresses(addresses: List<AddressEntity?>, selectedAddressUuid: String) {
		binding.recyclerList.apply {
			addressesAdapter.apply {
				// The default uuid is set before submitList so that rows bound from the new list
				// show the selection.
				setDefaultAddressUuid(selectedAddressUuid)
				submitList(addresses)
				adapter = addressesAdapter
			}
		}
	}

	override fun setLocalization(texts: Map<String, String>) {
		binding.apply {
			// A key missing from the map yields null, which leaves the text empty.
			apply.text = texts["Order_Ahead_Apply"]
			title.text = texts["Order_Ahead_Delivery_Details"]
			whereTitle.text = texts["Order_Ahead_Where"]
			tapToEnterNewAddress.text = texts["Order_Ahead_Tap_To_Enter_New_Address"]
		}
	}

	override fun showLoading() {
		showActivityProgress(true)
	}

	companion object {
		fun newInstance(address: AddressEntity? = null) = DeliveryDetailsFragment().apply {
			// The address is stored under the key that loadAddresses later receives through
			// arguments. A null address still adds the key, with a null value.
			arguments = bundleOf("selected_address" to address)
		}
	}

	override val viewForBind: DeliveryDetailsContract.View get() = this
}
