package com.brilatix.orderahead.modules.deliverydetails.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsContract
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment
import javax.inject.Inject

class DeliveryDetailsRouter @Inject constructor(private val fragment: DeliveryDetailsFragment) : DeliveryDetailsContract.Router {
    override fun closeSelection() {
        // The result is set before finishing so the caller sees a cancelled selection; if the
        // fragment is detached both steps are skipped.
        fragment.activity?.setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun navigateToCreateNewAddress() {
        fragment.navigateToFragment(AddAddressDeliveryFragment.newInstance(), addToBackStack = true)
    }

    /**
     * The chosen address travels as a bundle under "result_data", and the caller must read that
     * key back.
     */
    override fun sendSelectedAddress(bundle: Bundle) {
        val intent = Intent().apply {
            putExtra("result_data", bundle)
        }
        fragment.activity?.setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
