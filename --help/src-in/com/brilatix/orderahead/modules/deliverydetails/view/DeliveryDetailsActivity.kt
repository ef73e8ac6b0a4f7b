package com.brilatix.orderahead.modules.deliverydetails.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.orderahead.entities.address.AddressEntity

class DeliveryDetailsActivity: BaseContentActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the restored fragment is kept, so a second one
        // is not stacked on top.
        if (savedInstanceState == null) {
            val address =
                intent?.extras?.let { it.getSerializableExtra(AddressEntity::class.java, "selected_address") }
            navigateToFragment(DeliveryDetailsFragment.newInstance(address))
        }
    }

    companion object {
        /**
         * With a null address no extra is written, so onCreate passes null to the fragment.
         */
        fun getIntent(context: Context?, address: AddressEntity?): Intent {
            return Intent(context, DeliveryDetailsActivity::class.java).apply {
                address?.let { putSerializableExtra(it, "selected_address") }
            }
        }
    }
}
