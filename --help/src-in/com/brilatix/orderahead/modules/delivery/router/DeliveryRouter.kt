package com.brilatix.orderahead.modules.delivery.router

import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf

import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.delivery.contract.DeliveryContract
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment

import javax.inject.Inject

class DeliveryRouter @Inject constructor(private val fragment: DeliveryFragment) : DeliveryContract.Router {
    override fun finish() {
        fragment.activity?.finish()
    }

    override fun navigateToDeliveryDetails(selectedAddress: AddressEntity?, activityResultLauncher: ActivityResultLauncher<Bundle>) {
        // Sent under the key "selected_address"; a null address is still put into the bundle as a
        // null value.
        activityResultLauncher.launch(bundleOf("selected_address" to selectedAddress))
    }
}
