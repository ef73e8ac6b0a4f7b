package com.brilatix.orderahead.modules.addaddressdelivery.router

import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.modules.addaddressdelivery.contract.AddAddressDeliveryContract
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet

import javax.inject.Inject

internal class AddAddressDeliveryRouter @Inject constructor(private val fragment: AddAddressDeliveryFragment) :
    AddAddressDeliveryContract.Router {

    /**
     * The picker opens on the fragment's child manager under a fixed tag, so it is scoped to this
     * fragment.
     */
    override fun goToCountryPicker(countryEntity: CountryEntity?) {
        CountryPickerBottomSheet
                .newInstance(countryEntity)
                .show(fragment.childFragmentManager, "CountryPickerBottomSheet")
    }

    /**
     * The activity is null once the fragment is detached, and then nothing is closed.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
